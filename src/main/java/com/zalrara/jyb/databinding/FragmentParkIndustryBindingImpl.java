/*
 * Connects the park industry layout to FragmentParkIndustryBinding and writes two strings from the
 * bound ParkDetailIndustryBean into text views. setInfo ORs in bit 0x2, and invalidateAll assigns
 * 0x4. requestRebind then schedules executeBindings. executeBindings takes and clears the flags
 * under the instance lock and writes both texts when either bit is set. The view model is stored
 * without setting a flag, so it never causes a pass by itself.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class FragmentParkIndustryBindingImpl extends FragmentParkIndustryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 5 have ids. Slots 1 and 2 are the text views that have expressions, and
        // mapBindings can fill them only from their binding tags.
        sViewsWithIds.put(R.id.industry_rv, 3);
        sViewsWithIds.put(R.id.enterprise_rv, 4);
        sViewsWithIds.put(R.id.enterprise_open_tv, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentParkIndustryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 gives slots 0 to 5: the root, two text views without ids and the three
        // listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentParkIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order. For example, enterpriseOpenTv takes
        // slot 5 and industryRv takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each tag is cleared once its view has been mapped into a private field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which the 0x6 mask in executeBindings covers. For example, after
                // construction the flags are 0x4, so the first pass writes both texts even if info
                // is still null.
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
        // Id 46 routes to the view model and id 30 to the info. Any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (46 == variableId) {
            setParkIndustryVM((com.zalrara.jyb.vm.park.detail.ParkIndustryViewModel) variable);
        }
        else if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.ParkDetailIndustryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParkIndustryVM(@Nullable com.zalrara.jyb.vm.park.detail.ParkIndustryViewModel ParkIndustryVM) {
        // Sets no bit and requests no rebind. Changing only the view model leaves the views as
        // they are.
        this.mParkIndustryVM = ParkIndustryVM;
    }

    @Override
    public void setInfo(@Nullable com.zalrara.jyb.model.ParkDetailIndustryBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORing keeps any pending 0x4. For example, 0x4 | 0x2 gives 0x6, and one pass then
            // covers both requests.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 30, the same id that setVariable routes to setInfo.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setInfo that arrives during a
        // pass then sets a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both getters use the same bean even if setInfo runs during
        // the pass.
        com.zalrara.jyb.model.ParkDetailIndustryBean info = mInfo;
        java.lang.String infoMainProject = null;
        java.lang.String infoMainCompany = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null info, both strings stay null and null is passed to setText for both
                // views.
                if (info != null) {
                    // read info.mainProject
                    infoMainProject = info.getMainProject();
                    // read info.mainCompany
                    infoMainCompany = info.getMainCompany();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The view model (0x1) is read by no expression.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoMainProject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoMainCompany);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
