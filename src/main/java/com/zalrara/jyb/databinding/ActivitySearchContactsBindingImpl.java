/*
 * Keeps the contact search box and the view model's inputContent LiveData in step in both
 * directions. executeBindings reads inputContent from the current view model, observes it in slot
 * 0 and writes its value into the edit box. On a full rebind it also installs a text watcher whose
 * listener writes typed text back into inputContent. Three dirty flags record what changed: the
 * setter sets one, onFieldChange sets another for LiveData updates, and invalidateAll sets the
 * third.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivitySearchContactsBindingImpl extends ActivitySearchContactsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // search_edit is absent from this table. It is found in slot 1 through its binding tag, as
        // a view with bound attributes.
        sViewsWithIds.put(R.id.search_clear_iv, 2);
        sViewsWithIds.put(R.id.search_cancel, 3);
        sViewsWithIds.put(R.id.search_msg, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher that executeBindings installs. It reads the box's current text as
        // a String and writes it into inputContent, the reverse of the setText call in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of searchContactsViewModel.inputContent.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // Copied to a local so that the null checks and the write all use the same view model,
            // even if the setter runs meanwhile.
            com.zalrara.jyb.vm.search.SearchContactsViewModel searchContactsViewModel = mSearchContactsViewModel;
            // With no view model or no inputContent the typed text is not stored.
            if (searchContactsViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> searchContactsViewModelInputContent = searchContactsViewModel.inputContent;
                if (searchContactsViewModelInputContent != null) {
                    searchContactsViewModelInputContent.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivitySearchContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4, which covers slot 1 for the edit box and slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0, which executeBindings fills with
        // inputContent.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that located the edit box, as is done for the root above.
        this.searchEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It alone triggers installing the watcher, so the
                // watcher is set on the first pass and again after each invalidateAll.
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
        // 62 is the only variable id accepted here, the same id the setter reports through
        // notifyPropertyChanged.
        if (62 == variableId) {
            setSearchContactsViewModel((com.zalrara.jyb.vm.search.SearchContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchContactsViewModel(@Nullable com.zalrara.jyb.vm.search.SearchContactsViewModel SearchContactsViewModel) {
        this.mSearchContactsViewModel = SearchContactsViewModel;
        synchronized(this) {
            // 0x2 tells the next pass to reread inputContent from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Example: set before the first pass, the flags become 0x4 | 0x2 = 0x6. Since 0x6 & 0x7 is
        // nonzero, that pass reads the new inputContent, sets the text and installs the watcher.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed value, the inputContent LiveData registered in
                // executeBindings. Any other slot returns false.
                return onChangeSearchContactsViewModelInputContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchContactsViewModelInputContent(androidx.lifecycle.MutableLiveData<java.lang.String> SearchContactsViewModelInputContent, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Setting 0x1 makes the next pass reload the
        // text without reinstalling the watcher.
        if (fieldId == com.zalrara.jyb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set while this pass runs are
            // kept for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.vm.search.SearchContactsViewModel searchContactsViewModel = mSearchContactsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchContactsViewModelInputContent = null;
        java.lang.String searchContactsViewModelInputContentGetValue = null;

        // Any of the three flags means the text source may differ, so inputContent is reread. With
        // no view model or no LiveData the value stays null, and that null is what setText
        // receives.
        if ((dirtyFlags & 0x7L) != 0) {

                if (searchContactsViewModel != null) {
                    // read searchContactsViewModel.inputContent
                    searchContactsViewModelInputContent = searchContactsViewModel.inputContent;
                }
                // Registered again on every pass, so a replaced view model or LiveData stops
                // driving the edit box.
                updateLiveDataRegistration(0, searchContactsViewModelInputContent);

                if (searchContactsViewModelInputContent != null) {
                    // read searchContactsViewModel.inputContent.getValue()
                    searchContactsViewModelInputContentGetValue = searchContactsViewModelInputContent.getValue();
                }
        }
        // Flags: 0x1 inputContent, 0x2 searchContactsViewModel, 0x4 full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips an unchanged text, so the value the watcher just stored does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, searchContactsViewModelInputContentGetValue);
        }
        // Only a full rebind installs the watcher. A value change or a new view model reuses the
        // listener already in place, which reads mSearchContactsViewModel at the time of each
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
