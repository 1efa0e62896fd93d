/*
 * Concrete binding for the list-detail layout. The constructor maps the layout's views into an
 * eight-slot array and passes them to the base class in its parameter order, then schedules a
 * first binding pass. sViewsWithIds places each id-bearing view at a fixed index, and the root
 * goes to index 0. Dirty flags record pending work, but executeBindings writes nothing to the
 * views; it only clears the flags.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget.SpringBackLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.KingKongListingViewModel;

public class ActivityKingkongListDetailBindingImpl extends ActivityKingkongListDetailBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the array slot for a view id; the constructor's casts must read the
        // same slots, e.g. iv_back is put at 5 and bindings[5] becomes ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spring_back_view, 1);
        sViewsWithIds.put(R.id.rv_subject_content, 2);
        sViewsWithIds.put(R.id.notice_view, 3);
        sViewsWithIds.put(R.id.ll_toolbar_container, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.hn_blur_bottom, 7);
    }
    /**
     * Pending-work bits; any non-zero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;
    public ActivityKingkongListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityKingkongListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LinearLayout) bindings[7], (HwImageView) bindings[5], (LinearLayout) bindings[4], (NoticeView) bindings[3], (HwRecyclerView) bindings[2], (SpringBackLayout) bindings[1], (HwTextView) bindings[6]);
        this.flRoot.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit this class ever sets, so a full invalidation and any other pending
            // state look the same.
            mDirtyFlags = 4L;
        }
        // Asks ViewDataBinding to schedule executeBindings.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id; an unmatched id stores nothing and returns false
        // so the caller learns the variable is not part of this layout.
        if (7208961 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (7208968 == variableId) {
            setViewModel((KingKongListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable KingKongListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view property is set here.
            mDirtyFlags = 0;
        }
    }
}
