/*
 * Binds a RecommendSubject and a ServiceCard to the single-service item: subject title and
 * subtitle with content descriptions and a black or white colour pair, plus the card's small icon,
 * name and brief. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and tests separate masks, so changing
 * one variable refreshes only that variable's views. The private constructor maps twelve bindings
 * slots onto the superclass fields and queues a full first bind.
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
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecenter.feature_subject.R;

import unnamed.ImageBindingAdapters2;

public class ItemRecommendSingleServiceBindingImpl extends ItemRecommendSingleServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 6 to 11; slots 0 to 5 hold the root and the five views that
        // receive values, read by index in the private constructor.
        viewsWithIds.put(R.id.exposure_scale_shadow_root, 6);
        viewsWithIds.put(R.id.recommend_frame_layout, 7);
        viewsWithIds.put(R.id.cl_root, 8);
        viewsWithIds.put(R.id.iv_cover_pic, 9);
        viewsWithIds.put(R.id.rl_card_container, 10);
        viewsWithIds.put(R.id.bt_add, 11);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    /**
     * Bits: 0x1 subject, 0x2 service card, 0x4 full rebind; the -1 start sets all of them until
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public ItemRecommendSingleServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the array for slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSubject(@Nullable RecommendSubject Subject) {
        // Assigning before raising 0x1 lets the next pass read the new subject; 0x1 misses the 0x6
        // mask, so the card views are left alone.
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6946822);
        super.requestRebind();
    }
    @Override
    public void setServiceCard(@Nullable ServiceCard ServiceCard) {
        // Raises only 0x2, which passes the 0x6 mask but not 0x5, so setting a card never touches
        // the subject title views.
        this.mServiceCard = ServiceCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6946819);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (6946822 == variableId) {
                setSubject((RecommendSubject) variable);
            }
            else if (6946819 == variableId) {
                setServiceCard((ServiceCard) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    private ItemRecommendSingleServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: btAdd 11, clRoot 8, exposureScaleShadowRoot 6, ivCardCoverPic 3, ivCoverPic
        // 9, recommendFrameLayout 7, rlCardContainer 10, tvCardBrief 5, tvCardName 4,
        // tvSubjectSubTitle 1, tvSubjectTitle 2.
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout) bindings[6]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.hihonor.android.widget.HwTextView) bindings[5]
            , (com.hihonor.android.widget.HwTextView) bindings[4]
            , (com.hihonor.android.widget.HwTextView) bindings[1]
            , (com.hihonor.android.widget.HwTextView) bindings[2]
            );
        this.ivCardCoverPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardBrief.setTag(null);
        this.tvCardName.setTag(null);
        this.tvSubjectSubTitle.setTag(null);
        this.tvSubjectTitle.setTag(null);
        setRootTag(root);
        // 0x4 falls inside both the 0x5 and 0x6 masks, so this first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which on its own refreshes both groups of
                // views.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing inside the lock keeps a setter call made during the pass for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectSubTitle = null;
        boolean subjectTitleColorIsBlack = false;
        java.lang.String subjectSubjectTitle = null;
        int tvSubjectSubTitleAndroidColorRecommendSubTitleBlackTvSubjectSubTitleAndroidColorRecommendSubTitleWhite = 0;
        int tvSubjectTitleAndroidColorRecommendTitleBlackTvSubjectTitleAndroidColorRecommendTitleWhite = 0;
        java.lang.String serviceCardBrief = null;
        java.lang.String serviceCardServiceName = null;
        java.lang.String serviceCardPicIconSmallUrl = null;
        com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject subject = mSubject;
        com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard serviceCard = mServiceCard;

        // Example: after setSubject, dirtyFlags is 0x1; 0x1 & 0x5 is non-zero so this block runs,
        // while 0x1 & 0x6 is zero and the card blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null subject leaves null text and the white colour pair.
                if (subject != null) {
                    // read subject.subjectSubTitle
                    subjectSubTitle = subject.getSubjectSubTitle();
                    // read subject.subjectTitle
                    subjectSubjectTitle = subject.getSubjectTitle();
                    // read subject.titleColorIsBlack
                    subjectTitleColorIsBlack = subject.getTitleColorIsBlack();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(subjectTitleColorIsBlack) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read subject.titleColorIsBlack ? @color/recommend_title_black : @color/recommend_title_white
                tvSubjectTitleAndroidColorRecommendTitleBlackTvSubjectTitleAndroidColorRecommendTitleWhite = ((subjectTitleColorIsBlack) ? (getColorFromResource(tvSubjectTitle, R.color.recommend_title_black)) : (getColorFromResource(tvSubjectTitle, R.color.recommend_title_white)));
                // read subject.titleColorIsBlack ? @color/recommend_sub_title_black : @color/recommend_sub_title_white
                tvSubjectSubTitleAndroidColorRecommendSubTitleBlackTvSubjectSubTitleAndroidColorRecommendSubTitleWhite = ((subjectTitleColorIsBlack) ? (getColorFromResource(tvSubjectSubTitle, R.color.recommend_sub_title_black)) : (getColorFromResource(tvSubjectSubTitle, R.color.recommend_sub_title_white)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null card leaves the icon URL, name and brief null, and those nulls are still
                // passed to the views below.
                if (serviceCard != null) {
                    // read serviceCard.brief
                    serviceCardBrief = serviceCard.getBrief();
                    // read serviceCard.serviceName
                    serviceCardServiceName = serviceCard.getServiceName();
                    // read serviceCard.picIconSmallUrl
                    serviceCardPicIconSmallUrl = serviceCard.getPicIconSmallUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The radius is a dimension resource id from the com.hihonor.servicecenter R class,
            // not this feature's R.
            ImageBindingAdapters2.loadImageWithRadius(this.ivCardCoverPic, serviceCardPicIconSmallUrl, com.hihonor.servicecenter.R.dimen.magic_corner_radius_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardBrief, serviceCardBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, serviceCardServiceName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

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
