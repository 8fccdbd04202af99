/*
 * Binds the all-project screen. It resolves the layout's views into ActivityAllProjectBinding's
 * fields, shows a title built from the title string, and sends clicks on five views to an
 * AllProjectActivity.AllProjectClick handler. The title and click setters each store a value, set
 * a bit in mDirtyFlags (0x1 for the title, 0x2 for the handler), announce the change and request a
 * rebind. executeBindings then takes the flags, clears them under the lock and updates only the
 * views tied to set bits. The constructor's invalidateAll sets 0x8, which attaches all five
 * listeners and writes the title once. Clicks reach _internalCallbackOnClick by source id and read
 * the handler current at click time.
 */
package com.zalrara.jyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.jyb.R;

public class ActivityAllProjectBindingImpl extends ActivityAllProjectBinding implements com.zalrara.jyb.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 7 to 16. Slots 0 to 6 are the seven views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.project_content_layout, 7);
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.ll_top_title, 9);
        sViewsWithIds.put(R.id.ll_not_content, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_all_project, 12);
        sViewsWithIds.put(R.id.bottom_tip_layout, 13);
        sViewsWithIds.put(R.id.bottom_tip_tv, 14);
        sViewsWithIds.put(R.id.tv_home_check_more, 15);
        sViewsWithIds.put(R.id.right_layout, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The listener fields map to source ids as follows: mCallback56 is 1, mCallback57 is 2,
     * mCallback58 is 3, mCallback59 is 4 and mCallback60 is 5.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;

    public ActivityAllProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAllProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the ActivityAllProjectBinding constructor parameters. Slot 0, the
        // root, becomes projectDrawerLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.zalrara.jyb.widget.drawer.park.ProjectDrawerLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // These tags are cleared once the views are mapped, and setRootTag records this binding on
        // the root view.
        this.customImg.setTag(null);
        this.doSearchIv.setTag(null);
        this.idHeaderBack.setTag(null);
        this.moreLayout.setTag(null);
        this.projectDrawerLayout.setTag(null);
        this.projectScreen.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.zalrara.jyb.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x8, discarding the all-ones initial value, so the first pass runs
        // every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: calling invalidateAll after setTitleStr leaves 0x8, not 0x9. The title
                // still updates, because the 0x9 mask also matches 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending 0x2 alone counts here, although no view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (86 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAllProjectClick((com.zalrara.jyb.ui.project.AllProjectActivity.AllProjectClick) variable);
        }
        else if (5 == variableId) {
            setAllProjectVM((com.zalrara.jyb.vm.project.AllProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // Setting 0x1 makes the 0x9 checks in executeBindings pass, so the title text is
            // rebuilt on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setAllProjectClick(@Nullable com.zalrara.jyb.ui.project.AllProjectActivity.AllProjectClick AllProjectClick) {
        this.mAllProjectClick = AllProjectClick;
        synchronized(this) {
            // No view reads the handler during binding. This bit only schedules a pass, and the
            // listeners pick up the new handler on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAllProjectVM(@Nullable com.zalrara.jyb.vm.project.AllProjectViewModel AllProjectVM) {
        // Stored only: there is no bit, notification or rebind, and executeBindings does not read
        // it.
        this.mAllProjectVM = AllProjectVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was constructed with zero observed local fields, so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a setter that runs mid-pass from losing
            // its bit. That setter triggers another pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        com.zalrara.jyb.ui.project.AllProjectActivity.AllProjectClick allProjectClick = mAllProjectClick;
        java.lang.String titleStrJavaLangStrProject = null;

        // 0x9 is 0x1 | 0x8, so this is true for a title change or a full invalidate. Example:
        // setTitleStr("A") leaves 0x1, and the text becomes "A" followed by the suffix. A null
        // title gives "null" plus the suffix, since Java string concatenation writes null as
        // "null".
        if ((dirtyFlags & 0x9L) != 0) {



                    // read titleStr + "项目"
                    titleStrJavaLangStrProject = titleStr + "项目";
        }
        // Listeners are attached only on a full invalidate. They never need refreshing, because
        // they read the handler at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.customImg.setOnClickListener(mCallback60);
            this.doSearchIv.setOnClickListener(mCallback57);
            this.idHeaderBack.setOnClickListener(mCallback56);
            this.moreLayout.setOnClickListener(mCallback59);
            this.projectScreen.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Goes through TextViewBindingAdapter, which skips the write when the new text matches
            // what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleStrJavaLangStrProject);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // allProjectClick != null
        boolean allProjectClickJavaLangObjectNull = false;
        // allProjectClick != null
        boolean allProjectClickJavaLangObjectNull1 = false;
        // allProjectClick
        com.zalrara.jyb.ui.project.AllProjectActivity.AllProjectClick allProjectClick = mAllProjectClick;
        // allProjectClick != null
        boolean allProjectClickJavaLangObjectNull5 = false;
        // allProjectClick != null
        boolean allProjectClickJavaLangObjectNull3 = false;
        // allProjectClick != null
        boolean allProjectClickJavaLangObjectNull2 = false;



        // A null handler turns any click into a no-op, and ids outside 1 to 5 match no case.
        // Example: a tap on moreLayout arrives as id 4 and calls seeMore.
        switch(sourceId) {
            case 1: {
                // allProjectClick != null
                allProjectClickJavaLangObjectNull = (allProjectClick) != (null);
                if (allProjectClickJavaLangObjectNull) {




                    allProjectClick.goBack();
                }
                break;
            }
            case 2: {
                // allProjectClick != null
                allProjectClickJavaLangObjectNull1 = (allProjectClick) != (null);
                if (allProjectClickJavaLangObjectNull1) {




                    allProjectClick.search();
                }
                break;
            }
            case 3: {
                // allProjectClick != null
                allProjectClickJavaLangObjectNull5 = (allProjectClick) != (null);
                if (allProjectClickJavaLangObjectNull5) {




                    allProjectClick.screen();
                }
                break;
            }
            case 4: {
                // allProjectClick != null
                allProjectClickJavaLangObjectNull3 = (allProjectClick) != (null);
                if (allProjectClickJavaLangObjectNull3) {




                    allProjectClick.seeMore();
                }
                break;
            }
            case 5: {
                // allProjectClick != null
                allProjectClickJavaLangObjectNull2 = (allProjectClick) != (null);
                if (allProjectClickJavaLangObjectNull2) {




                    allProjectClick.customRequirements();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
