/*
 * Connects a Rank bean to the capsule's text view. setRankBean stores the bean, marks it dirty,
 * notifies property listeners and asks for a rebind; executeBindings later copies the bean's rank
 * name into tvBubble. Both views are found by their binding tags, so no id table is needed. Dirty
 * bits are read and cleared together under a lock on this binding, so a bean set during a rebind
 * still leaves its bit for the next pass.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCardserviceRankAggregationTabCapsuleBindingImpl extends ItemCardserviceRankAggregationTabCapsuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout mboundView0;

    public ItemCardserviceRankAggregationTabCapsuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the ExposureFrameLayout root and slot 1 holds tvBubble.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCardserviceRankAggregationTabCapsuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.android.widget.HwTextView) bindings[1]
            );
        this.mboundView0 = (com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout) bindings[0];
        // Both binding tags are cleared once mapping is done, which frees the views' plain tags
        // for other use.
        this.mboundView0.setTag(null);
        this.tvBubble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id of rankBean
        if (8257537 == variableId) {
            setRankBean((com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankBean(@Nullable com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank RankBean) {
        this.mRankBean = RankBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so listeners watching that id hear about the
        // new bean.
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankBeanRankName = null;
        com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank rankBean = mRankBean;

        // Mask 0x3 covers both the bean bit and the invalidateAll bit. For example, after
        // construction the flags are 0x2; 0x2 & 0x3 is nonzero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null, so tvBubble is given null text and shows
                // nothing.
                if (rankBean != null) {
                    // read rankBean.rankName
                    rankBeanRankName = rankBean.getRankName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBubble, rankBeanRankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankBean
        flag 1 (0x2L): null
    flag mapping end*/
}
