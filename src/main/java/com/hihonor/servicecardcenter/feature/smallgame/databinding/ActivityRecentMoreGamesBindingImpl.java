/*
 * Concrete binding for activity_recent_more_games. A static id table places six views in slots 1
 * to 6 of the mapped array, and the root sits at slot 0. The constructor hands these views to the
 * parent and requests a first rebind. Pending work is one dirty-flag word, read and written under
 * the binding's monitor, and executeBindings only clears it.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import com.hihonor.servicecenter.feature_small_game.R;

/**
 * An implementation of ActivityRecentMoreGamesBinding that does not have
 * any variable bindings.
 */
public class ActivityRecentMoreGamesBindingImpl extends ActivityRecentMoreGamesBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 6 by id. For example, R.id.iv_back maps to 4, which the constructor
     * passes on as ivBack.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_more_services, 1);
        sViewsWithIds.put(R.id.notice_view, 2);
        sViewsWithIds.put(R.id.game_more_toolbar_container, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_category_name, 5);
        sViewsWithIds.put(R.id.hn_blur_bottom, 6);
    }
    @androidx.annotation.NonNull
    private final com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout mboundView0;

    public ActivityRecentMoreGamesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 7 slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecentMoreGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[4]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[2]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[1]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[5]
            );
        // Slot 0 holds the root. If the layout's root is not a HandleMenuStatusFrameLayout, this
        // cast throws.
        this.mboundView0 = (com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L makes hasPendingBindings return true until executeBindings resets it.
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
            // Clears the flags under the lock. No view is changed.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared after the methods, yet set when the instance is built, after super() returns and
     * before the rest of the constructor body. This is why invalidateAll's later write of 0x1L is
     * not overwritten.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
