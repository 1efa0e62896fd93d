/*
 * Concrete binding for activity_game_more_list, which maps the layout's view ids into an
 * eight-slot array and hands those views to the superclass fields. setVariable accepts a single
 * variable id and forwards it to setViewModel, which only stores the reference. executeBindings
 * applies nothing and clears the dirty flag that invalidateAll sets, so hasPendingBindings is true
 * only between the two calls.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.GameMoreListViewModel;

public class ActivityGameMoreListBindingImpl extends ActivityGameMoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, the blur base pattern passed as bindings[0]; ids 1 to 7
        // fill the remaining slots.
        sViewsWithIds.put(R.id.hn_blur_top_container, 1);
        sViewsWithIds.put(R.id.game_more_toolbar_container, 2);
        sViewsWithIds.put(R.id.game_more_back, 3);
        sViewsWithIds.put(R.id.game_category_name, 4);
        sViewsWithIds.put(R.id.game_fl_root, 5);
        sViewsWithIds.put(R.id.rv_game_more, 6);
        sViewsWithIds.put(R.id.game_notice_view, 7);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the single flag 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityGameMoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGameMoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HwTextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (HwImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (NoticeView) bindings[7]
            , (HnBlurTopContainer) bindings[1]
            , (HnBlurBasePattern) bindings[0]
            , (HwRecyclerView) bindings[6]
            );
        // Clears the root tag after mapBindings has consumed it; setRootTag then attaches this
        // binding to the root view.
        this.moreGameListBlurPattern.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings; requestRebind then
                // schedules executeBindings to clear it.
                mDirtyFlags = 0x2L;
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
        // Only the id tested here is accepted; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (7077891 == variableId) {
            setViewModel((GameMoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GameMoreListViewModel ViewModel) {
        // Stores the reference for getViewModel; executeBindings reads no field of it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the only effect is to clear the pending state.
            mDirtyFlags = 0;
        }
    }
}
