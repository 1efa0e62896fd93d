/*
 * Concrete binding for activity_game_card_more_list, which maps layout view ids to slots of a
 * bindings array and passes those views to the superclass fields. The layout declares no variables
 * or expressions. As a result, executeBindings only clears the dirty flag that invalidateAll sets
 * and hasPendingBindings reads.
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
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ActivityGameCardMoreListBindingImpl extends ActivityGameCardMoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because it holds the root, the blur pattern view that is passed as
        // bindings[0] below; ids 1 to 6 fill the other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_more_toolbar_container, 1);
        sViewsWithIds.put(R.id.game_more_back, 2);
        sViewsWithIds.put(R.id.game_category_name, 3);
        sViewsWithIds.put(R.id.game_fl_root, 4);
        sViewsWithIds.put(R.id.rv_game_more, 5);
        sViewsWithIds.put(R.id.notice_view, 6);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGameCardMoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGameCardMoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HnBlurBasePattern) bindings[0]
            , (HwTextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (HwImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (NoticeView) bindings[6]
            , (HwRecyclerView) bindings[5]
            );
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.gameCardMoreListBlurPattern.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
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
            // Nothing to apply; clearing the flags makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
