/*
 * Concrete binding for the same layout. A static id table places the views in an array, and the
 * constructor hands them to the parent and requests a first rebind. Pending work is tracked in one
 * dirty-flag word that is guarded by the binding's monitor. executeBindings only clears those
 * flags, and setViewModel only stores the model.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import com.hihonor.servicecenter.feature_small_game.R;

import unnamed.GameMoreListViewModel;

/**
 * An implementation of ActivityGameMoreListWithbgBinding.
 */
public class ActivityGameMoreListWithbgBindingImpl extends ActivityGameMoreListWithbgBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the seven ids take slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_fl_root, 1);
        sViewsWithIds.put(R.id.spring_back_view, 2);
        sViewsWithIds.put(R.id.rv_game_more, 3);
        sViewsWithIds.put(R.id.game_notice_view, 4);
        sViewsWithIds.put(R.id.game_more_toolbar_container, 5);
        sViewsWithIds.put(R.id.game_more_back, 6);
        sViewsWithIds.put(R.id.game_category_name, 7);
    }
    /**
     * Starts with all bits set. invalidateAll in the constructor narrows it to 0x2L, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityGameMoreListWithbgBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 8 is the slot count: the root at index 0 plus the seven ids in sViewsWithIds. For
        // example, R.id.game_more_back maps to 6, so bindings[6] is passed on as gameMoreBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGameMoreListWithbgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.RadiusFrameLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[4]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[3]
            , (com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.SpringBackLayout) bindings[2]
            );
        // Clears the root view's tag after mapping. setRootTag then links the root view back to
        // this binding.
        this.flMoreGameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The flag is written under the lock before the rebind is requested, so hasPendingBindings
        // reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // variable id of viewModel
        if (7077891 == variableId) {
            setViewModel((GameMoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable GameMoreListViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every flag under the lock. No view is updated here.
            mDirtyFlags = 0;
        }
    }
}
