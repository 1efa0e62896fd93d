/*
 * Binds a RecommendSubject to the subject list item: title and subtitle text, their content
 * descriptions, and a black or white colour pair chosen by the subject's titleColorIsBlack flag.
 * setSubject and invalidateAll record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes the values to
 * the views. The private constructor receives the views found by mapBindings and passes them to
 * the superclass fields in a fixed slot order.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecenter.feature_subject.R;

public class ItemRecommendServiceListBindingImpl extends ItemRecommendServiceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts includes = null;
        // Views found by resource id take bindings slots 3 to 5; slots 0 to 2 hold the root and
        // the two title views, which the private constructor reads by index.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.exposure_scale_shadow_root, 3);
        viewsWithIds.put(R.id.recommend_frame_layout, 4);
        viewsWithIds.put(R.id.iv_cover_pic, 5);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    /**
     * Bit 0x1 means the subject changed and 0x2 means a full rebind; the -1 start sets every bit,
     * so hasPendingBindings is true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public ItemRecommendServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for slots 0 to 5, the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSubject(@Nullable RecommendSubject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6946822);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (6946822 == variableId) {
                setSubject((RecommendSubject) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    private ItemRecommendServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, taking slots 3, 5, 4, 1 and 2; a
        // local field count of 0 matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.hihonor.android.widget.HwTextView) bindings[1]
            , (com.hihonor.android.widget.HwTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubjectSubTitle.setTag(null);
        this.tvSubjectTitle.setTag(null);
        // Tags are reset once the views are out of the array; then setRootTag ties the root to
        // this binding and invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone still passes the 0x3 mask in executeBindings,
                // so every bound view is refreshed.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setSubject arriving mid-pass raises a
            // fresh bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectSubTitle = null;
        boolean subjectTitleColorIsBlack = false;
        java.lang.String subjectSubjectTitle = null;
        int tvSubjectSubTitleAndroidColorRecommendSubTitleBlackTvSubjectSubTitleAndroidColorRecommendSubTitleWhite = 0;
        int tvSubjectTitleAndroidColorRecommendTitleBlackTvSubjectTitleAndroidColorRecommendTitleWhite = 0;
        com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject subject = mSubject;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null subject leaves both strings null and the flag false, so the views get
                // null text and the white colours.
                if (subject != null) {
                    // read subject.subjectSubTitle
                    subjectSubTitle = subject.getSubjectSubTitle();
                    // read subject.subjectTitle
                    subjectSubjectTitle = subject.getSubjectTitle();
                    // read subject.titleColorIsBlack
                    subjectTitleColorIsBlack = subject.getTitleColorIsBlack();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: setSubject with titleColorIsBlack true leaves dirtyFlags at 0x1, which
                // passes the 0x3 mask, so the reads below resolve recommend_title_black and
                // recommend_sub_title_black.
                if(subjectTitleColorIsBlack) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read subject.titleColorIsBlack ? @color/recommend_title_black : @color/recommend_title_white
                tvSubjectTitleAndroidColorRecommendTitleBlackTvSubjectTitleAndroidColorRecommendTitleWhite = ((subjectTitleColorIsBlack) ? (getColorFromResource(tvSubjectTitle, R.color.recommend_title_black)) : (getColorFromResource(tvSubjectTitle, R.color.recommend_title_white)));
                // read subject.titleColorIsBlack ? @color/recommend_sub_title_black : @color/recommend_sub_title_white
                tvSubjectSubTitleAndroidColorRecommendSubTitleBlackTvSubjectSubTitleAndroidColorRecommendSubTitleWhite = ((subjectTitleColorIsBlack) ? (getColorFromResource(tvSubjectSubTitle, R.color.recommend_sub_title_black)) : (getColorFromResource(tvSubjectSubTitle, R.color.recommend_sub_title_white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content descriptions are set only when getBuildSdkInt reports at least 4; text and
            // colours are set in every case.
            if (getBuildSdkInt() >= 4) {
                this.tvSubjectSubTitle.setContentDescription(subjectSubTitle);
                this.tvSubjectTitle.setContentDescription(subjectSubjectTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectSubTitle, subjectSubTitle);
            this.tvSubjectSubTitle.setTextColor(tvSubjectSubTitleAndroidColorRecommendSubTitleBlackTvSubjectSubTitleAndroidColorRecommendSubTitleWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectTitle, subjectSubjectTitle);
            this.tvSubjectTitle.setTextColor(tvSubjectTitleAndroidColorRecommendTitleBlackTvSubjectTitleAndroidColorRecommendTitleWhite);
        }
    }
}
