/*
 * Wires seven title bar touch targets to a click presenter. The constructor maps the view tree,
 * clears tags and creates one listener per source id, then invalidateAll requests the first pass.
 * executeBindings attaches the listeners only when the full-refresh bit 0x4 is set.
 * _internalCallbackOnClick turns a source id into the matching presenter call, reading mClick when
 * the click happens. No text or visibility is drawn from the variables, so setClick changes
 * behaviour without touching any view.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;

public class LayoutProjectTitleBindingImpl extends LayoutProjectTitleBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array. Slots 0 to 7 hold the eight views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_detail_back, 8);
        sViewsWithIds.put(R.id.iv_detail_share, 9);
        sViewsWithIds.put(R.id.iv_detail_attention, 10);
        sViewsWithIds.put(R.id.tv_detail_title, 11);
        sViewsWithIds.put(R.id.tool_introduction_tv, 12);
        sViewsWithIds.put(R.id.tool_hope_tv, 13);
        sViewsWithIds.put(R.id.tool_question_tv, 14);
        sViewsWithIds.put(R.id.tool_recommend_tv, 15);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback24 through mCallback30 carry source ids 1 through 7 in order, and
     * _internalCallbackOnClick maps each id to one presenter method.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings fills an array of 16 slots from the root's view tree before the private
     * constructor runs.
     */
    public LayoutProjectTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutProjectTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot by position, so the argument order must follow the parameter
        // order of LayoutProjectTitleBinding's constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings found slots 0 to 7 by their tags. Clearing them leaves those eight views
        // with null tags.
        this.rlDetailAttention.setTag(null);
        this.rlDetailShare.setTag(null);
        this.rlProjectLeftBack.setTag(null);
        this.titleLayout.setTag(null);
        this.toolHopeLayout.setTag(null);
        this.toolIntroductionLayout.setTag(null);
        this.toolQuestionLayout.setTag(null);
        this.toolRecommendLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last, after every listener field is assigned, because the first
        // binding pass attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only a full invalidation attaches
                // the listeners.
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
        // Any id other than 56 or 7 returns false, meaning this layout does not declare that
        // variable.
        if (56 == variableId) {
            setProjectDetailVM((com.zalrara.jyb.vm.project.ProjectDetailViewModel) variable);
        }
        else if (7 == variableId) {
            setClick((com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectDetailVM(@Nullable com.zalrara.jyb.vm.project.ProjectDetailViewModel ProjectDetailVM) {
        // Only stores the reference. No dirty bit or rebind follows, and nothing reads this field
        // during binding.
        this.mProjectDetailVM = ProjectDetailVM;
    }
    @Override
    public void setClick(@Nullable com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: setClick on a clean binding leaves the flags at 0x2, so hasPendingBindings
            // turns true. executeBindings then sees 0x2 & 0x4 = 0 and changes no view, yet the
            // next click already calls the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor tracks no observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so bits set by a concurrent setter wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick click = mClick;
        // Back gets id 1, share 2, attention 3, introduction 4, hope 5, question 6 and recommend
        // 7. Setting the same listener objects again on a later invalidation replaces nothing of
        // substance.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlDetailAttention.setOnClickListener(mCallback26);
            this.rlDetailShare.setOnClickListener(mCallback25);
            this.rlProjectLeftBack.setOnClickListener(mCallback24);
            this.toolHopeLayout.setOnClickListener(mCallback28);
            this.toolIntroductionLayout.setOnClickListener(mCallback27);
            this.toolQuestionLayout.setOnClickListener(mCallback29);
            this.toolRecommendLayout.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickPresenter
        com.zalrara.jyb.ui.project.ProjectDetailActivity.ProjectDetailClick clickPresenter = mClick;
        // clickPresenter != null
        boolean clickPresenterJavaLangObjectNull = false;



        // The presenter is read once into a local, so a concurrent setClick cannot change it
        // between the null check and the call. A null presenter makes every click a no-op, and ids
        // outside 1 to 7 do nothing.
        switch(sourceId) {
            case 1: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.back();
                }
                break;
            }
            case 2: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.share();
                }
                break;
            }
            case 3: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.attention();
                }
                break;
            }
            // Cases 4 to 7 come from the introduction, hope, question and recommend layouts, and
            // each calls its matching scrollTo method on the presenter.
            case 4: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.scrollToIntroduction();
                }
                break;
            }
            case 5: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.scrollToHopeAddress();
                }
                break;
            }
            case 6: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.scrollToQuestion();
                }
                break;
            }
            case 7: {
                clickPresenterJavaLangObjectNull = ((clickPresenter) != (null));
                if (clickPresenterJavaLangObjectNull) {

                    clickPresenter.scrollToRecommend();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
