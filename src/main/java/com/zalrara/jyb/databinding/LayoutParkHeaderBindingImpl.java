/*
 * Fills the park header views from a ParkDetailTopBean: name, level, address, area, land stock and
 * percentage, plus the visibility of the level text and of the land-stock row. setInfo stores the
 * bean, sets a dirty bit and schedules a rebind. executeBindings later snapshots and clears the
 * bits under the object lock, derives every display value from the bean, and writes them in one
 * pass. Bit 0x1 (bean changed) and bit 0x4 (full invalidate) both trigger that pass. Bits 0x8 to
 * 0x100 are set only on a local copy, to record which side of each empty-string test holds. The
 * view model is stored but never read here.
 */
package com.zalrara.jyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class LayoutParkHeaderBindingImpl extends LayoutParkHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound value to fixed slots 8 to 14 of the array that
        // mapBindings returns, so the constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.banner_current_tv, 9);
        sViewsWithIds.put(R.id.rl_menu_head, 10);
        sViewsWithIds.put(R.id.detail_ll_title_tag, 11);
        sViewsWithIds.put(R.id.state_tv, 12);
        sViewsWithIds.put(R.id.ll_address, 13);
        sViewsWithIds.put(R.id.ll_area, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the area string followed by its unit suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Row that is shown or hidden depending on whether landStock is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Receives the land stock string followed by its unit suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutParkHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutParkHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast pairs a slot with a base-class field: for
        // example, slot 4 is addressTv, slot 1 is detailParkName and slot 3 is percentTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.zalrara.jyb.widget.BannerLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        // Once the views that receive values have been located, their tags are reset to null.
        // setRootTag then associates the root view with this binding.
        this.addressTv.setTag(null);
        this.detailParkName.setTag(null);
        this.levelTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.percentTv.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. 0x4 alone passes every 0x5 test in
                // executeBindings, so all views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only setInfo and invalidateAll write bits into mDirtyFlags, because the branch bits
            // are added to a local copy. A true result therefore means one of those two calls is
            // still unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 44 go to the matching setters. Any other id returns false, signalling that
        // this layout does not declare that variable.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.ParkDetailTopBean) variable);
        }
        else if (44 == variableId) {
            setParkDetailVM((com.zalrara.jyb.vm.park.ParkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalrara.jyb.model.ParkDetailTopBean Info) {
        // The field is written before the dirty bit is set, so an executeBindings that sees the
        // bit also reads the new bean.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 30, the same id setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setParkDetailVM(@Nullable com.zalrara.jyb.vm.park.ParkDetailViewModel ParkDetailVM) {
        // Only stores the reference. No dirty bit or rebind is requested, because executeBindings
        // never reads the view model.
        this.mParkDetailVM = ParkDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setInfo arriving during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.model.ParkDetailTopBean info = mInfo;
        java.lang.String infoName = null;
        java.lang.String infoSpecificAddress = null;
        java.lang.String infoLeve = null;
        java.lang.String infoEpAreaText = null;
        java.lang.String infoLandStockText = null;
        java.lang.String infoPercentText = null;
        boolean infoSpecificAddressNotEmpty = false;
        int landStockVisibility = 0;
        int leveVisibility = 0;
        java.lang.String infoAddress = null;
        java.lang.String infoAddressWithSpecific = null;

        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String infoEpArea = null;
            java.lang.String infoLandStock = null;
            java.lang.String infoInfoPercent = null;

            // With a null bean, every value read here stays null and the derived texts below are
            // built from those nulls.
            if (info != null) {
                // read info.epArea
                infoEpArea = info.getEpArea();
                // read info.name
                infoName = info.getName();
                // read info.landStock
                infoLandStock = info.getLandStock();
                // read info.specificAddress
                infoSpecificAddress = info.getSpecificAddress();
                // read info.infoPercent
                infoInfoPercent = info.getInfoPercent();
                // read info.leve
                infoLeve = info.getLeve();
            }


            // read info.epArea + "平方公里"
            infoEpAreaText = (infoEpArea) + ("平方公里");
            // read StringUtil.isNotEmpty(info.landStock)
            boolean infoLandStockNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoLandStock);
            // read info.landStock + "亩"
            infoLandStockText = (infoLandStock) + ("亩");
            // read StringUtil.isNotEmpty(info.specificAddress)
            infoSpecificAddressNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoSpecificAddress);
            // read Utils.replaceDouble(info.infoPercent)
            java.lang.String infoPercentReplaced = com.zalrara.jyb.utils.Utils.replaceDouble(infoInfoPercent);
            // read StringUtil.isNotEmpty(info.leve)
            boolean infoLeveNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoLeve);
            // Records which side of each test holds as bits on the local copy. For example, a
            // non-empty landStock adds 0x100 and an empty one adds 0x80. These bits are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoLandStockNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoSpecificAddressNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoLeveNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // An empty landStock hides the row mboundView6 with GONE, so it takes no space.
            // mboundView7 still gets its text.
            landStockVisibility = infoLandStockNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            // read Utils.replaceDouble(info.infoPercent) + "%"
            infoPercentText = (infoPercentReplaced) + ("%");
            leveVisibility = infoLeveNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
    }
        // Whenever 0x5 matched, exactly one of 0x20 or 0x40 was just added, so the address is read
        // on each full or bean update. The join runs only under 0x40. Example: address "A" and
        // specificAddress "B" set 0x40 and produce "AB"; an empty specificAddress sets 0x20 and
        // produces just "A".
        if ((dirtyFlags & 0x60L) != 0) {

                if (info != null) {
                    // read info.address
                    infoAddress = info.getAddress();
                }

                if ((dirtyFlags & 0x40L) != 0) {
                    // read (info.address) + (info.specificAddress)
                    infoAddressWithSpecific = (infoAddress) + (infoSpecificAddress);
                }
        }

        java.lang.String addressText = null;
        if ((dirtyFlags & 0x5L) != 0) {

                // read StringUtil.isNotEmpty(info.specificAddress) ? ((info.address) + (info.specificAddress)) : info.address
                addressText = infoSpecificAddressNotEmpty ? infoAddressWithSpecific : infoAddress;
        }
        // All view writes share one block with the same mask, so each full invalidate or bean
        // change rewrites every bound view; no single field is updated on its own.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailParkName, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTv, infoLeve);
            // The level text is hidden with GONE when leve is empty.
            this.levelTv.setVisibility(leveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoEpAreaText);
            this.mboundView6.setVisibility(landStockVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoLandStockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentTv, infoPercentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 2 (0x4L): null
        flag 3 (0x8L): StringUtil.isNotEmpty(info.leve) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): StringUtil.isNotEmpty(info.leve) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): StringUtil.isNotEmpty(info.specificAddress) ? ((info.address) + (info.specificAddress)) : info.address
        flag 6 (0x40L): StringUtil.isNotEmpty(info.specificAddress) ? ((info.address) + (info.specificAddress)) : info.address
        flag 7 (0x80L): StringUtil.isNotEmpty(info.landStock) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): StringUtil.isNotEmpty(info.landStock) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
