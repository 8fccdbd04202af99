/*
 * Abstract binding type for the news layout. It holds its seven views in final fields and one
 * bindable NewsViewModel. Callers get an instance from the static inflate or bind factories. The
 * non-deprecated overloads pass DataBindingUtil's default component and all of them use
 * R.layout.fragment_news. FragmentNewsBindingImpl supplies the views through the protected
 * constructor and implements setNewsVM.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.main.NewsViewModel;
import com.zalrara.jyb.widget.BannerLayout;

/**
 * Binding for R.layout.fragment_news: the news tab: search bar, banner and the news list in a
 * refresh layout.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout banner;
    @NonNull
    public final TextView bottomTipTv;
    @NonNull
    public final ImageView codeImg;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView newsRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout searchLayout;

    /**
     * Written only by a subclass's setNewsVM and read back by getNewsVM. It is null until it is
     * set.
     */
    @Bindable
    protected NewsViewModel mNewsVM;

    /**
     * The view parameters follow the alphabetical order of the field names. contentLayout and
     * searchLayout are both LinearLayouts, so passing them the wrong way round still compiles but
     * wires the wrong view. Each field is assigned once here and never changes after that.
     */
    protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerLayout banner, TextView bottomTipTv, ImageView codeImg,
            LinearLayout contentLayout, RecyclerView newsRv, SmartRefreshLayout refreshLayout,
            LinearLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bottomTipTv = bottomTipTv;
        this.codeImg = codeImg;
        this.contentLayout = contentLayout;
        this.newsRv = newsRv;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    /**
     * Abstract, so whether setting the view model marks the binding dirty or schedules a rebind is
     * up to the subclass.
     */
    public abstract void setNewsVM(@Nullable NewsViewModel newsVM);

    @Nullable
    public NewsViewModel getNewsVM() {
        return mNewsVM;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component. When attachToRoot is
        // true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload builds this same layout no matter
        // which overload is called.
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The LayoutInflater does not attach the
        // view to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the ViewDataBinding bind lookup for R.layout.fragment_news is cast to this
        // type.
        return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
    }
}
