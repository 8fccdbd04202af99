/*
 * Declares the typed view holder for the authentication layout. It has a final field for each
 * view: the input EditTexts and their wrappers, several plain View fields, a gender RadioGroup
 * with two RadioButtons, a company RecyclerView with its container, a submit Button and text
 * views. It also has one bindable AuthenticationViewModel. The constructor receives every view in
 * one fixed order and stores it, while a concrete subclass resolves the views from the inflated
 * layout and implements setAuthenticationVM. Inflate overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_authentication. bind wraps a view already
 * inflated from that layout.
 */
package com.zalrara.jyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalrara.jyb.R;
import com.zalrara.jyb.vm.user.AuthenticationViewModel;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImg;
    @NonNull
    public final EditText cityEdit;
    @NonNull
    public final TextInputLayout cityLayout;
    /**
     * cityView, companyView, identityView and nameView are typed only as View, so callers get no
     * widget-specific methods through these fields.
     */
    @NonNull
    public final View cityView;
    @NonNull
    public final EditText companyEdit;
    @NonNull
    public final TextInputLayout companyLayout;
    @NonNull
    public final LinearLayout companyListLayout;
    /**
     * This class sets no adapter or layout manager on companyRv, so the caller must supply both
     * before anything is listed.
     */
    @NonNull
    public final RecyclerView companyRv;
    @NonNull
    public final View companyView;
    @NonNull
    public final EditText identityEdit;
    @NonNull
    public final TextInputLayout identityLayout;
    @NonNull
    public final View identityView;
    @NonNull
    public final EditText messageEdit;
    @NonNull
    public final TextInputLayout messageLayout;
    @NonNull
    public final EditText nameEdit;
    /**
     * nameLayout is a ConstraintLayout, unlike the TextInputLayout wrappers for city, company,
     * identity and message. Hint and error calls available on those wrappers do not exist on it.
     */
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final View nameView;
    @NonNull
    public final RadioButton radioMan;
    @NonNull
    public final RadioButton radioWomen;
    @NonNull
    public final RadioGroup sexRadioGroup;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView title1;
    /**
     * Holds the view model last passed to the subclass setter. It is null until that happens and
     * is read back through getAuthenticationVM.
     */
    @Bindable
    protected AuthenticationViewModel mAuthenticationVM;

    /**
     * The parameter order is the contract with the subclass, which passes views in this sequence.
     * A mismatch would place views in the wrong fields.
     */
    protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backImg, EditText cityEdit, TextInputLayout cityLayout,
        View cityView, EditText companyEdit, TextInputLayout companyLayout,
        LinearLayout companyListLayout, RecyclerView companyRv, View companyView,
        EditText identityEdit, TextInputLayout identityLayout, View identityView,
        EditText messageEdit, TextInputLayout messageLayout, EditText nameEdit,
        ConstraintLayout nameLayout, View nameView, RadioButton radioMan, RadioButton radioWomen,
        RadioGroup sexRadioGroup, Button submitBtn, TextView tipsTv, TextView title,
        TextView title1) {
        // The base constructor receives the component, the root and the observed local field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.cityEdit = cityEdit;
        this.cityLayout = cityLayout;
        this.cityView = cityView;
        this.companyEdit = companyEdit;
        this.companyLayout = companyLayout;
        this.companyListLayout = companyListLayout;
        this.companyRv = companyRv;
        this.companyView = companyView;
        this.identityEdit = identityEdit;
        this.identityLayout = identityLayout;
        this.identityView = identityView;
        this.messageEdit = messageEdit;
        this.messageLayout = messageLayout;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.nameView = nameView;
        this.radioMan = radioMan;
        this.radioWomen = radioWomen;
        this.sexRadioGroup = sexRadioGroup;
        this.submitBtn = submitBtn;
        this.tipsTv = tipsTv;
        this.title = title;
        this.title1 = title1;
    }

    /**
     * Setting this is how a view model is attached. The subclass decides whether doing so marks
     * the binding dirty.
     */
    public abstract void setAuthenticationVM(@Nullable AuthenticationViewModel authenticationVM);

    @Nullable
    public AuthenticationViewModel getAuthenticationVM() {
        return mAuthenticationVM;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view tree, so the caller must place
        // the binding's root view itself.
        return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated view to it. With false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
    }

    public static ActivityAuthenticationBinding bind(@NonNull View view) {
        // Uses the default component, so bind(view) and inflate(inflater) differ only in where the
        // view comes from.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_authentication. Otherwise the
        // binding returned for it is not this type.
        return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
    }
}
