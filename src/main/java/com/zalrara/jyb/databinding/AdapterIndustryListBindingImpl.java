/*
 * Fills an industry-list row from an IndustryListInfo: the main industry name, upstream and
 * downstream names each behind a fixed prefix and hidden when empty, and a company count between a
 * prefix and a suffix. setInfo stores the info, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 and requests one too. executeBindings later takes and clears
 * mDirtyFlags under the lock on this, recomputes every string and visibility if either bit is set,
 * and writes them to the four TextViews. The lock guards only mDirtyFlags, shared between setters
 * and the binding pass.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class AdapterIndustryListBindingImpl extends AdapterIndustryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // back_layout has an id but no expression, so it is mapped straight to slot 5. The tagged
        // TextViews take slots 1 to 4 and the root ShadowContainer slot 0, six slots in all,
        // matching the 6 given to mapBindings.
        sViewsWithIds.put(R.id.back_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterIndustryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-entry array with the views, which the
        // private constructor then unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterIndustryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; with none, onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalrara.jyb.widget.ShadowContainer) bindings[0]
            );
        // Each bound view's tag is cleared to null once the view has been picked up into a field.
        this.backShadow.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the current, still null, info into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings tests the
                // mask 0x3, so either bit triggers a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted and routed to setInfo; any other id returns false and
        // changes nothing.
        if (30 == variableId) {
            setInfo((com.zalrara.jyb.model.IndustryListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zalrara.jyb.model.IndustryListInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps any invalidateAll bit already pending, so neither request is dropped.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 30 are told before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setInfo arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoCompanyNum = 0;
        java.lang.String infoGetDownstreamNames = null;
        java.lang.String javaLangStringConcatInfoGetCompanyNum = null;
        java.lang.String javaLangStringConcatInfoGetUpstreamNames = null;
        boolean infoGetUpstreamNamesNotEmpty = false;
        java.lang.String infoGetUpstreamNames = null;
        boolean infoGetDownstreamNamesNotEmpty = false;
        java.lang.String infoGetMainIndustryName = null;
        java.lang.String javaLangStringConcatInfoGetDownstreamNames = null;
        java.lang.String javaLangStringConcatInfoGetCompanyNumUnit = null;

        com.zalrara.jyb.model.IndustryListInfo info = mInfo;

        // 0x3 covers both the info bit and the invalidate bit; with neither set nothing is
        // recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null info the getters are skipped: companyNum stays 0 and every name stays
                // null. Java concatenation then turns each null name into the text "null" after
                // its prefix, and the count line becomes prefix + "0" + suffix.
                if (info != null) {
                    // read info.companyNum
                    infoCompanyNum = info.getCompanyNum();
                    // read info.upstreamNames
                    infoGetUpstreamNames = info.getUpstreamNames();
                    // read info.mainIndustryName
                    infoGetMainIndustryName = info.getMainIndustryName();
                    // read info.downstreamNames
                    infoGetDownstreamNames = info.getDownstreamNames();
                }


                // read ("相关企业：") + (info.companyNum)
                javaLangStringConcatInfoGetCompanyNum = ("相关企业：") + (infoCompanyNum);
                // read com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.upstreamNames)
                infoGetUpstreamNamesNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoGetUpstreamNames);
                // read ("配套上游产业：") + (info.upstreamNames)
                javaLangStringConcatInfoGetUpstreamNames = ("配套上游产业：") + (infoGetUpstreamNames);
                // read com.zalrara.jyb.utils.StringUtil.isNotEmpty(info.downstreamNames)
                infoGetDownstreamNamesNotEmpty = com.zalrara.jyb.utils.StringUtil.isNotEmpty(infoGetDownstreamNames);
                // read ("配套下游产业：") + (info.downstreamNames)
                javaLangStringConcatInfoGetDownstreamNames = ("配套下游产业：") + (infoGetDownstreamNames);

            // Bits 0x20/0x10 and 0x8/0x4 only record, in the local copy of the flags, which side
            // of each visibility test was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if((infoGetUpstreamNamesNotEmpty)) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if((infoGetDownstreamNamesNotEmpty)) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // read javaLangStringConcatInfoGetCompanyNum + ("家")
                javaLangStringConcatInfoGetCompanyNumUnit = (javaLangStringConcatInfoGetCompanyNum) + ("家");
        }

        // Example: upstreamNames "A,B" gives mboundView2 the text prefix + "A,B" and VISIBLE; an
        // empty downstreamNames still sets mboundView3's text but hides it; companyNum 12 gives
        // prefix + "12" + suffix.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoGetMainIndustryName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringConcatInfoGetUpstreamNames);
            // GONE rather than INVISIBLE, so a hidden line takes up no space in the row.
            this.mboundView2.setVisibility(((infoGetUpstreamNamesNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringConcatInfoGetDownstreamNames);
            this.mboundView3.setVisibility(((infoGetDownstreamNamesNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringConcatInfoGetCompanyNumUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
