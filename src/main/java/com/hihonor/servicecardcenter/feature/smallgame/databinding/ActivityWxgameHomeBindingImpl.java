/*
 * Concrete binding for activity_wxgame_home. It looks up five views by id plus the root, passes
 * them to the parent, and marks everything dirty so the library schedules a first rebind. One flag
 * word, guarded by the binding's monitor, records pending work, and executeBindings only clears
 * it.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import com.hihonor.servicecenter.feature_small_game.R;

/**
 * An implementation of ActivityWxgameHomeBinding that does not have
 * any variable bindings.
 */
public class ActivityWxgameHomeBindingImpl extends ActivityWxgameHomeBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 5 by id. For example, R.id.rv_wxgames maps to 4, so bindings[4] becomes
     * rvWxgames.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fl_root, 3);
        sViewsWithIds.put(R.id.rv_wxgames, 4);
        sViewsWithIds.put(R.id.notice_view, 5);
    }

    public ActivityWxgameHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 6 slots: the root at index 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWxgameHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[0] is the root, an HnBlurBasePattern. flRoot comes from slot 3, so it is a view
        // inside the tree and not the root.
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout) bindings[3]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[5]
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[0]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[4]
            , (com.hihonor.android.widget.HwToolbar) bindings[2]
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer) bindings[1]
            );
        // Clears the root's tag after mapping. setRootTag then links the root back to this
        // binding.
        this.pattern.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock. No view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised before the constructor body runs, so the value of 0x1L written by invalidateAll
     * there is kept.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
