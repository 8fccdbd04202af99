/*
 * Binds the activity_investment_purpose layout to an InvestmentPurposeViewModel. An id-less
 * TextView (mboundView1) shows a checked or unchecked radio drawable driven by the model's checked
 * LiveData, and sends its clicks to onChecked(). A new model, a change in checked, or
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then applies only the
 * updates those bits call for.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class ActivityInvestmentPurposeBindingImpl extends ActivityInvestmentPurposeBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root LinearLayout and slot 1 is the id-less
        // TextView that the expressions bind. That gives five slots in all.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback40;

    public ActivityInvestmentPurposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInvestmentPurposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because local field 0 observes viewModel.checked.
        super(bindingComponent, root, 1
            , (com.zalrara.jyb.widget.Header) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zalrara.jyb.base.BaseWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is a full rebind. It is the only flag that also attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setInvestmentPurposeViewModel((com.zalrara.jyb.vm.project.InvestmentPurposeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvestmentPurposeViewModel(@Nullable com.zalrara.jyb.vm.project.InvestmentPurposeViewModel InvestmentPurposeViewModel) {
        this.mInvestmentPurposeViewModel = InvestmentPurposeViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks a new model. Property listeners are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class request a rebind. Any other local field id
                // returns false.
                return onChangeInvestmentPurposeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvestmentPurposeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InvestmentPurposeViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The LiveData's value changed, so flag 0 (0x1) is set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked block. A change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.vm.project.InvestmentPurposeViewModel viewModel = mInvestmentPurposeViewModel;
        java.lang.Boolean viewModelCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetError = false;
        android.graphics.drawable.Drawable viewModelCheckedGetError = null;

        // Masking with 0x7 covers flags 0 to 2, so a new model, a new checked value or a full
        // rebind each recompute the drawable.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Moves the observer in slot 0 to the current checked LiveData, dropping any
                // earlier one. A null model passes null, so nothing is observed.
                updateLiveDataRegistration(0, viewModelChecked);


                // A null model, LiveData or value each end as false after safeUnbox, which gives
                // icon_radio_unchecked. For example, checked holding true gives
                // icon_radio_checked.
                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue()) ? @drawable/icon_radio_checked : @drawable/icon_radio_unchecked
                viewModelCheckedGetError = androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetError ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_radio_checked) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_radio_unchecked);
        }
        // mCallback40 never changes after construction, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback40);
        }
        // This applies the drawable whenever it was recomputed. It also applies the unchecked icon
        // when there is no model.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, viewModelCheckedGetError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrara.jyb.vm.project.InvestmentPurposeViewModel viewModel = mInvestmentPurposeViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onChecked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue()) ? @drawable/icon_radio_checked : @drawable/icon_radio_unchecked
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue()) ? @drawable/icon_radio_checked : @drawable/icon_radio_unchecked
    flag mapping end*/
}
