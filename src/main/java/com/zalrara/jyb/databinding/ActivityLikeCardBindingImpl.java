/*
 * Keeps a card-preferences form in step with a LikeCardViewModel. Eleven LiveData fields of the
 * view model feed texts, picker setups, an input length limit and a character counter. Two
 * EditTexts write typed text back into inputPeriod and inputContent, and two clicks call save and
 * startFromPreference. All pending work lives in one bitmask, mDirtyFlags: bit n belongs to
 * LiveData slot n, bit 11 to a new view model and bit 12 to full invalidation. onFieldChange and
 * setViewModel set bits; executeBindings takes and clears them under the lock, re-reads only the
 * dirty groups, re-registers their observers, then writes only the affected views.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

/**
 * Implements the callback listener so that the two OnClickListener objects built in the
 * constructor, with ids 1 and 2, route their clicks back into _internalCallbackOnClick on this
 * instance.
 */
public class ActivityLikeCardBindingImpl extends ActivityLikeCardBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression get fixed slots in the bindings array: header
     * goes to 11 and demand_rv to 12. The private constructor reads those slots back when it calls
     * the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.demand_rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with bound expressions but no id are found by tag. The number in each field name is
     * its slot in the bindings array, so mboundView1 is bindings[1]. Slots 4 and 10 have no field
     * here because those views are handed to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView7 and mboundView8 are the two-way fields: executeBindings writes inputPeriod and
     * inputContent into them, and the inverse listeners above copy the user's edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * Shows the counter string computed from inputContent, such as "4/100字".
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher that executeBindings attaches to mboundView7 runs this after each edit.
        // It reads the current text and stores it in viewModel.inputPeriod with setValue, which,
        // like any LiveData setValue, must run on the main thread, where text watchers fire.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPeriod.get()
            String meboundView7androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.zalrara.jyb.vm.user.LikeCardViewModel viewModel = mViewModel;
            // viewModel.inputPeriod != null
            boolean viewModelInputPeriodJavaLangObjectNull = false;
            // viewModel.inputPeriod
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPeriod1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model and its LiveData field are re-read on every edit rather than cached,
            // so a view model set later is used. If either one is null, the edit is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputPeriod1 = viewModel.inputPeriod;

                viewModelInputPeriodJavaLangObjectNull = (viewModelInputPeriod1) != (null);
                if (viewModelInputPeriodJavaLangObjectNull) {




                    // The cast is a no-op on a String. If this value is later bound back into
                    // mboundView7, the setText adapter sees equal text and skips it, so the
                    // watcher is not fired again.
                    viewModelInputPeriod1.setValue(((java.lang.String) meboundView7androidTextAttrChanged));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for mboundView7, but from mboundView8 into viewModel.inputContent.
        // The stored text is what executeBindings later measures for the counter and the max
        // length.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            String meboundView8androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull = false;
            // viewModel
            com.zalrara.jyb.vm.user.LikeCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputContent1 = null;



            // A null view model or a null inputContent drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputContent1 = viewModel.inputContent;

                viewModelInputContentJavaLangObjectNull = (viewModelInputContent1) != (null);
                if (viewModelInputContentJavaLangObjectNull) {




                    viewModelInputContent1.setValue(((java.lang.String) meboundView8androidTextAttrChanged));
                }
            }
        }
    };
    // dirty flags, all set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 13-slot array: slots 0 to 10 come from view tags and
     * slots 11 and 12 from sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityLikeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLikeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots this binding can observe, one for each onFieldChange
        // case from 0 to 10. The RecyclerView, the Header and the TextViews at slots 4 and 10
        // become superclass fields.
        super(bindingComponent, root, 11
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zalrara.jyb.widget.Header) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to find the view,
        // which leaves the tag free for other code.
        this.industryTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback32 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        // Id 1 is the industryTv click and id 2 the submit click. Both objects must exist before
        // the first executeBindings attaches them under flag 12.
        mCallback31 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        // Sets flag 12 and schedules the first pass, which reads every group and installs the
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame share one pass.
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
        if (87 == variableId) {
            setViewModel((com.zalrara.jyb.vm.user.LikeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrara.jyb.vm.user.LikeCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel property changed, using the id that
        // setVariable accepts.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWhetherListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.jyb.model.CommonCodeInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLegalRegisterSelected((androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelCommissionRegisterSelected((androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelTaxDemandsMaxSelected((androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelTaxDemandLevelLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.jyb.model.CommonCodeInfo>>) object, fieldId);
            case 5 :
                return onChangeViewModelIndustryTypeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInputPeriod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTaxDemandsMinSelected((androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo>) object, fieldId);
            case 8 :
                return onChangeViewModelExpectRegisterSelected((androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo>) object, fieldId);
            case 9 :
                return onChangeViewModelRegisterTypeLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.jyb.model.CommonCodeInfo>>) object, fieldId);
            case 10 :
                return onChangeViewModelInputContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule: only a BR._all change counts, and it ORs bit 1 << slot and
     * returns true. Here that is 1 << 0 = 0x1, which refreshes the pickers on mboundView5 and
     * mboundView6.
     */
    private boolean onChangeViewModelWhetherListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.jyb.model.CommonCodeInfo>> ViewModelWhetherListLiveData, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes mboundView5's text from the selected item's value.
     */
    private boolean onChangeViewModelLegalRegisterSelected(androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> ViewModelLegalRegisterSelected, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes mboundView6's text.
     */
    private boolean onChangeViewModelCommissionRegisterSelected(androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> ViewModelCommissionRegisterSelected, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes mboundView3's text.
     */
    private boolean onChangeViewModelTaxDemandsMaxSelected(androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> ViewModelTaxDemandsMaxSelected, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: this one list feeds both the min picker on mboundView2 and the max picker
     * on mboundView3.
     */
    private boolean onChangeViewModelTaxDemandLevelLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.jyb.model.CommonCodeInfo>> ViewModelTaxDemandLevelLiveData, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes industryTv's text.
     */
    private boolean onChangeViewModelIndustryTypeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIndustryTypeLiveData, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: refreshes mboundView7, the same EditText whose watcher writes inputPeriod.
     */
    private boolean onChangeViewModelInputPeriod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPeriod, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: refreshes mboundView2's text.
     */
    private boolean onChangeViewModelTaxDemandsMinSelected(androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> ViewModelTaxDemandsMinSelected, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: refreshes mboundView1's text.
     */
    private boolean onChangeViewModelExpectRegisterSelected(androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> ViewModelExpectRegisterSelected, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: refreshes the picker on mboundView1.
     */
    private boolean onChangeViewModelRegisterTypeLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.jyb.model.CommonCodeInfo>> ViewModelRegisterTypeLiveData, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes mboundView8's text and max length, and the counter in
     * mboundView9.
     */
    private boolean onChangeViewModelInputContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputContent, int fieldId) {
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and earns another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.taxDemandsMaxListener
        com.bigkoo.pickerview.listener.OnOptionsSelectListener viewModelTaxDemandsMaxListener = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.industryTypeLiveData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIndustryTypeLiveData = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.inputPeriod
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPeriod = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.whetherListLiveData
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.jyb.model.CommonCodeInfo>> viewModelWhetherListLiveData = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.legalRegisterSelected
        androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> viewModelLegalRegisterSelected = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.legalRegisterListener
        com.bigkoo.pickerview.listener.OnOptionsSelectListener viewModelLegalRegisterListener = null;
        // field com.zalrara.jyb.model.CommonCodeInfo.value
        java.lang.String viewModelTaxDemandsMaxSelectedValueValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.taxDemandLevelLiveData
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.jyb.model.CommonCodeInfo>> viewModelTaxDemandLevelLiveData = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.registerTypeListener
        com.bigkoo.pickerview.listener.OnOptionsSelectListener viewModelRegisterTypeListener = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.commissionRegisterSelected
        androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> viewModelCommissionRegisterSelected = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.taxDemandsMinListener
        com.bigkoo.pickerview.listener.OnOptionsSelectListener viewModelTaxDemandsMinListener = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.registerTypeLiveData
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.jyb.model.CommonCodeInfo>> viewModelRegisterTypeLiveData = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.taxDemandsMinSelected
        androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> viewModelTaxDemandsMinSelected = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.commissionRegisterListener
        com.bigkoo.pickerview.listener.OnOptionsSelectListener viewModelCommissionRegisterListener = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.whetherListLiveData
        java.util.List<com.zalrara.jyb.model.CommonCodeInfo> viewModelWhetherListLiveDataValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.legalRegisterSelected
        com.zalrara.jyb.model.CommonCodeInfo viewModelLegalRegisterSelectedValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.inputPeriod
        java.lang.String viewModelInputPeriodValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.inputContent
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputContent = null;
        // field com.zalrara.jyb.model.CommonCodeInfo.value
        java.lang.String viewModelCommissionRegisterSelectedValueValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.taxDemandsMaxSelected
        androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> viewModelTaxDemandsMaxSelected = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.expectRegisterSelected
        androidx.lifecycle.MutableLiveData<com.zalrara.jyb.model.CommonCodeInfo> viewModelExpectRegisterSelected = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel
        com.zalrara.jyb.vm.user.LikeCardViewModel viewModel = mViewModel;
        // field com.zalrara.jyb.model.CommonCodeInfo.value
        java.lang.String viewModelLegalRegisterSelectedValueValue = null;
        // field com.zalrara.jyb.model.CommonCodeInfo.value
        java.lang.String viewModelTaxDemandsMinSelectedValueValue = null;
        // field com.zalrara.jyb.model.CommonCodeInfo.value
        java.lang.String viewModelExpectRegisterSelectedValueValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.industryTypeLiveData
        java.lang.String viewModelIndustryTypeLiveDataValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.registerTypeLiveData
        java.util.List<com.zalrara.jyb.model.CommonCodeInfo> viewModelRegisterTypeLiveDataValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.taxDemandsMaxSelected
        com.zalrara.jyb.model.CommonCodeInfo viewModelTaxDemandsMaxSelectedValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.expectRegisterSelected
        com.zalrara.jyb.model.CommonCodeInfo viewModelExpectRegisterSelectedValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.commissionRegisterSelected
        com.zalrara.jyb.model.CommonCodeInfo viewModelCommissionRegisterSelectedValue = null;
        // length of the content without spaces
        int viewModelInputContentValueReplaceAllLength = 0;
        // length of the content
        int viewModelInputContentValueLength = 0;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.taxDemandsMinSelected
        com.zalrara.jyb.model.CommonCodeInfo viewModelTaxDemandsMinSelectedValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.taxDemandLevelLiveData
        java.util.List<com.zalrara.jyb.model.CommonCodeInfo> viewModelTaxDemandLevelLiveDataValue = null;
        // field com.zalrara.jyb.vm.user.LikeCardViewModel.inputContent
        java.lang.String viewModelInputContentValue = null;
        // Locals for the counter: the space-free copy of the content, the counter text, and a
        // value that first holds the space count and then the max length.
        java.lang.String viewModelInputContentValueReplaceAll = null;
        java.lang.String viewModelInputContentValueLengthInt = null;
        int viewModelInputContentValueLengthIntAndLi = 0;

        // 0x1fff covers all 13 bits. With no bit set, the reads are skipped and every write check
        // below also fails, so nothing changes.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group mask is its own field bit plus 0x1800, the view-model and
            // full-invalidation bits; here 0x1801 = 0x1000 | 0x800 | 0x1. Listeners are plain
            // fields read only inside the group of the LiveData they pair with, so they are
            // refreshed only when that group runs.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // With a null view model every local stays null, so the slot is left
                    // unregistered below and the views get null texts and lists.
                    if (viewModel != null) {
                        // read viewModel.whetherListLiveData
                        viewModelWhetherListLiveData = viewModel.whetherListLiveData;
                        // read viewModel.legalRegisterListener
                        viewModelLegalRegisterListener = viewModel.legalRegisterListener;
                        // read viewModel.commissionRegisterListener
                        viewModelCommissionRegisterListener = viewModel.commissionRegisterListener;
                    }
                // Points observer slot 0 at the current LiveData, replacing any object it watched
                // before; null leaves the slot empty. This must run on every pass of the group, or
                // changes made through a new LiveData object would go unseen.
                updateLiveDataRegistration(0, viewModelWhetherListLiveData);


                // A LiveData with no value yet yields null, which is passed to showPicker as the
                // list.
                if ((viewModelWhetherListLiveData) != (null)) {
                    // read viewModel.whetherListLiveData.getValue()
                    viewModelWhetherListLiveDataValue = viewModelWhetherListLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legalRegisterSelected
                        viewModelLegalRegisterSelected = viewModel.legalRegisterSelected;
                    }
                updateLiveDataRegistration(1, viewModelLegalRegisterSelected);


                if ((viewModelLegalRegisterSelected) != (null)) {
                    // read viewModel.legalRegisterSelected.getValue()
                    viewModelLegalRegisterSelectedValue = viewModelLegalRegisterSelected.getValue();
                }


                // If either the LiveData or the selected item is null, the displayed string stays
                // null.
                if ((viewModelLegalRegisterSelectedValue) != (null)) {
                    // read viewModel.legalRegisterSelected.getValue().value
                    viewModelLegalRegisterSelectedValueValue = viewModelLegalRegisterSelectedValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commissionRegisterSelected
                        viewModelCommissionRegisterSelected = viewModel.commissionRegisterSelected;
                    }
                updateLiveDataRegistration(2, viewModelCommissionRegisterSelected);


                if ((viewModelCommissionRegisterSelected) != (null)) {
                    // read viewModel.commissionRegisterSelected.getValue()
                    viewModelCommissionRegisterSelectedValue = viewModelCommissionRegisterSelected.getValue();
                }


                if ((viewModelCommissionRegisterSelectedValue) != (null)) {
                    // read viewModel.commissionRegisterSelected.getValue().value
                    viewModelCommissionRegisterSelectedValueValue = viewModelCommissionRegisterSelectedValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxDemandsMaxSelected
                        viewModelTaxDemandsMaxSelected = viewModel.taxDemandsMaxSelected;
                    }
                updateLiveDataRegistration(3, viewModelTaxDemandsMaxSelected);


                if ((viewModelTaxDemandsMaxSelected) != (null)) {
                    // read viewModel.taxDemandsMaxSelected.getValue()
                    viewModelTaxDemandsMaxSelectedValue = viewModelTaxDemandsMaxSelected.getValue();
                }


                if ((viewModelTaxDemandsMaxSelectedValue) != (null)) {
                    // read viewModel.taxDemandsMaxSelected.getValue().value
                    viewModelTaxDemandsMaxSelectedValueValue = viewModelTaxDemandsMaxSelectedValue.getValue();
                }
            }
            // One list serves two pickers, so the min and max listeners are re-read together with
            // taxDemandLevelLiveData.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxDemandsMaxListener
                        viewModelTaxDemandsMaxListener = viewModel.taxDemandsMaxListener;
                        // read viewModel.taxDemandLevelLiveData
                        viewModelTaxDemandLevelLiveData = viewModel.taxDemandLevelLiveData;
                        // read viewModel.taxDemandsMinListener
                        viewModelTaxDemandsMinListener = viewModel.taxDemandsMinListener;
                    }
                updateLiveDataRegistration(4, viewModelTaxDemandLevelLiveData);


                if ((viewModelTaxDemandLevelLiveData) != (null)) {
                    // read viewModel.taxDemandLevelLiveData.getValue()
                    viewModelTaxDemandLevelLiveDataValue = viewModelTaxDemandLevelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.industryTypeLiveData
                        viewModelIndustryTypeLiveData = viewModel.industryTypeLiveData;
                    }
                updateLiveDataRegistration(5, viewModelIndustryTypeLiveData);


                if ((viewModelIndustryTypeLiveData) != (null)) {
                    // read viewModel.industryTypeLiveData.getValue()
                    viewModelIndustryTypeLiveDataValue = viewModelIndustryTypeLiveData.getValue();
                }
            }
            // inputPeriod's value goes into mboundView7 unchanged.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputPeriod
                        viewModelInputPeriod = viewModel.inputPeriod;
                    }
                updateLiveDataRegistration(6, viewModelInputPeriod);


                if ((viewModelInputPeriod) != (null)) {
                    // read viewModel.inputPeriod.get()
                    viewModelInputPeriodValue = viewModelInputPeriod.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxDemandsMinSelected
                        viewModelTaxDemandsMinSelected = viewModel.taxDemandsMinSelected;
                    }
                updateLiveDataRegistration(7, viewModelTaxDemandsMinSelected);


                if ((viewModelTaxDemandsMinSelected) != (null)) {
                    // read viewModel.taxDemandsMinSelected.getValue()
                    viewModelTaxDemandsMinSelectedValue = viewModelTaxDemandsMinSelected.getValue();
                }


                if ((viewModelTaxDemandsMinSelectedValue) != (null)) {
                    // read viewModel.taxDemandsMinSelected.getValue().value
                    viewModelTaxDemandsMinSelectedValueValue = viewModelTaxDemandsMinSelectedValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expectRegisterSelected
                        viewModelExpectRegisterSelected = viewModel.expectRegisterSelected;
                    }
                updateLiveDataRegistration(8, viewModelExpectRegisterSelected);


                if ((viewModelExpectRegisterSelected) != (null)) {
                    // read viewModel.expectRegisterSelected.getValue()
                    viewModelExpectRegisterSelectedValue = viewModelExpectRegisterSelected.getValue();
                }


                if ((viewModelExpectRegisterSelectedValue) != (null)) {
                    // read viewModel.expectRegisterSelected.getValue().value
                    viewModelExpectRegisterSelectedValueValue = viewModelExpectRegisterSelectedValue.getValue();
                }
            }
            // registerTypeListener is read in the same group as registerTypeLiveData, so both
            // reach the picker on mboundView1 together.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerTypeListener
                        viewModelRegisterTypeListener = viewModel.registerTypeListener;
                        // read viewModel.registerTypeLiveData
                        viewModelRegisterTypeLiveData = viewModel.registerTypeLiveData;
                    }
                updateLiveDataRegistration(9, viewModelRegisterTypeLiveData);


                if ((viewModelRegisterTypeLiveData) != (null)) {
                    // read viewModel.registerTypeLiveData.getValue()
                    viewModelRegisterTypeLiveDataValue = viewModelRegisterTypeLiveData.getValue();
                }
            }
            // Computes the counter and the limit so that spaces do not count against 100
            // characters. For content "ab c d", the length is 6 and the space-free "abcd" has
            // length 4. The counter then reads "4/100字", the space count is 6 - 4 = 2, and the max
            // length is 2 + 100 = 102. For null content both lengths stay 0, giving "0/100字" and a
            // max length of 100.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputContent
                        viewModelInputContent = viewModel.inputContent;

                    }
                updateLiveDataRegistration(10, viewModelInputContent);


                if ((viewModelInputContent) != (null)) {
                    // read viewModel.inputContent.get()
                    viewModelInputContentValue = viewModelInputContent.getValue();
                }


                // replaceAll takes a regular expression. A single space matches only the plain
                // space character, so tabs and other whitespace still count toward the counter.
                if ((viewModelInputContentValue) != (null)) {
                    // read viewModel.inputContent.get().replaceAll( , )
                    viewModelInputContentValueReplaceAll = viewModelInputContentValue.replaceAll(" ", "");
                }


                if ((viewModelInputContentValue) != (null)) {
                    // read viewModel.inputContent.get().length()
                    viewModelInputContentValueLength = viewModelInputContentValue.length();
                }


                // This is null only when the content is null, in which case the length stays 0.
                if ((viewModelInputContentValueReplaceAll) != (null)) {
                    // read viewModel.inputContent.get().replaceAll( , ).length()
                    viewModelInputContentValueReplaceAllLength = viewModelInputContentValueReplaceAll.length();
                }


                // read (viewModel.inputContent.get().length()) - (viewModel.inputContent.get().replaceAll( , ).length())
                viewModelInputContentValueLengthIntAndLi = (viewModelInputContentValueLength) - (viewModelInputContentValueReplaceAllLength);
                // read viewModel.inputContent.get().replaceAll( , ).length() + "/100字"
                viewModelInputContentValueLengthInt = (viewModelInputContentValueReplaceAllLength) + ("/100字");
                // read (viewModel.inputContent.get().length()) - (viewModel.inputContent.get().replaceAll( , ).length()) + 100
                viewModelInputContentValueLengthIntAndLi = (viewModelInputContentValueLengthIntAndLi) + (100);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {

            // Write phase: each block repeats a read-phase mask, so a view is written only when
            // one of its inputs was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryTv, viewModelIndustryTypeLiveDataValue);
        }
        // Flag 12 alone: the listeners and text watchers are installed once, after invalidateAll,
        // and are not reinstalled when the view model changes. They read mViewModel when the event
        // happens instead.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.industryTv.setOnClickListener(mCallback31);
            // Only the after-change slot is filled, so the watcher just calls the inverse
            // listener, which writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.submit.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Shows the value of the selected expectRegister item in mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelExpectRegisterSelectedValueValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Hands mboundView1, the register-type list and its listener to
            // LikeCardActivity.showPicker; a null list or listener is passed on as is.
            com.zalrara.jyb.ui.user.LikeCardActivity.showPicker(this.mboundView1, viewModelRegisterTypeLiveDataValue, viewModelRegisterTypeListener);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTaxDemandsMinSelectedValueValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // mboundView2 and mboundView3 share one list and differ only in the listener: min for
            // mboundView2, max for mboundView3.
            com.zalrara.jyb.ui.user.LikeCardActivity.showPicker(this.mboundView2, viewModelTaxDemandLevelLiveDataValue, viewModelTaxDemandsMinListener);
            com.zalrara.jyb.ui.user.LikeCardActivity.showPicker(this.mboundView3, viewModelTaxDemandLevelLiveDataValue, viewModelTaxDemandsMaxListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTaxDemandsMaxSelectedValueValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLegalRegisterSelectedValueValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // mboundView5 and mboundView6 share whetherListLiveData's list, with the legal and
            // commission listeners respectively.
            com.zalrara.jyb.ui.user.LikeCardActivity.showPicker(this.mboundView5, viewModelWhetherListLiveDataValue, viewModelLegalRegisterListener);
            com.zalrara.jyb.ui.user.LikeCardActivity.showPicker(this.mboundView6, viewModelWhetherListLiveDataValue, viewModelCommissionRegisterListener);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCommissionRegisterSelectedValueValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The setText adapter skips the view when its text already matches, so text written
            // back by the watcher is not set again and does not fire the watcher a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInputPeriodValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelInputContentValue);
            // The limit is recomputed from the current content on every inputContent change, so
            // each space in the content raises it by one.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView8, viewModelInputContentValueLengthIntAndLi);
            // Writes the counter text to mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelInputContentValueLengthInt);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Both callbacks are final and built in the constructor; executeBindings only attaches them.
     */
    private final android.view.View.OnClickListener mCallback32;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrara.jyb.vm.user.LikeCardViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor. The view model is
        // read once per click, and when it is null the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Submit click: passes the clicked view to save.
                    viewModel.save((callbackArg_0));
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // industryTv click: passes the clicked view to startFromPreference.
                    viewModel.startFromPreference((callbackArg_0));
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.whetherListLiveData
//   flag 1 (0x2L): viewModel.legalRegisterSelected
//   flag 2 (0x4L): viewModel.commissionRegisterSelected
//   flag 3 (0x8L): viewModel.taxDemandsMaxSelected
//   flag 4 (0x10L): viewModel.taxDemandLevelLiveData
//   flag 5 (0x20L): viewModel.industryTypeLiveData
//   flag 6 (0x40L): viewModel.inputPeriod
//   flag 7 (0x80L): viewModel.taxDemandsMinSelected
//   flag 8 (0x100L): viewModel.expectRegisterSelected
//   flag 9 (0x200L): viewModel.registerTypeLiveData
//   flag 10 (0x400L): viewModel.inputContent
//   flag 11 (0x800L): viewModel
//   flag 12 (0x1000L): null
//  flag mapping end
