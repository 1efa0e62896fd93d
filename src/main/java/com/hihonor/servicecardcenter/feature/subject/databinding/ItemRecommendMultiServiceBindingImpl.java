/*
 * Binds one recommendation item that shows a subject title and subtitle above two service cards,
 * each with a rounded icon and a name. Callers set the subject and the two cards through the typed
 * setters or through setVariable. Each setter stores the value, raises its own bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the instance
 * lock. It then reads only the sources whose bit, or the full-refresh bit 0x8, is set, and writes
 * text, colours and images into just the views those sources feed. No observable fields are
 * watched, so views change only when a setter or invalidateAll runs.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_subject.R;

import unnamed.ImageBindingAdapters2;

public class ItemRecommendMultiServiceBindingImpl extends ItemRecommendMultiServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.exposure_scale_shadow_root, 7);
        sViewsWithIds.put(R.id.recommend_frame_layout, 8);
        sViewsWithIds.put(R.id.cl_root, 9);
        sViewsWithIds.put(R.id.iv_cover_pic, 10);
        sViewsWithIds.put(R.id.rl_card_container, 11);
        sViewsWithIds.put(R.id.v_center, 12);
        sViewsWithIds.put(R.id.ll_card_service_first, 13);
        sViewsWithIds.put(R.id.ll_card_service_second, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRecommendMultiServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one for each indexed view in the layout: the root at 0, the bound
        // views at 1 to 6 and the id-only views at 7 to 14. The filled array then goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRecommendMultiServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and casts each slot to the type the matching superclass
        // field expects. A slot number here must agree with the index the layout and sViewsWithIds
        // give that view, or the cast fails or the wrong view is stored.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout) bindings[7]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.hihonor.android.widget.HwTextView) bindings[4]
            , (com.hihonor.android.widget.HwTextView) bindings[6]
            , (com.hihonor.android.widget.HwTextView) bindings[1]
            , (com.hihonor.android.widget.HwTextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those tags are free
        // again; setRootTag below links the root view to this binding.
        this.ivCardCoverPic1.setTag(null);
        this.ivCardCoverPic2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName1.setTag(null);
        this.tvCardName2.setTag(null);
        this.tvSubjectSubTitle.setTag(null);
        this.tvSubjectTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every bound view is written once
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x8 is enough because each mask in
                // executeBindings (0x9, 0xa, 0xc) includes it, so it covers any pending variable
                // bits as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags, and
            // true again after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter also passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (6946820 == variableId) {
            setServiceCard1((com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard) variable);
        }
        else if (6946822 == variableId) {
            setSubject((com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject) variable);
        }
        else if (6946821 == variableId) {
            setServiceCard2((com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceCard1(@Nullable com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard ServiceCard1) {
        // The field is assigned outside the lock; only the dirty bit is guarded. executeBindings
        // reads the field after taking its snapshot of the bits, so it sees this value on its next
        // pass.
        this.mServiceCard1 = ServiceCard1;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the first card's icon and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6946820);
        super.requestRebind();
    }
    @Override
    public void setSubject(@Nullable com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            // Bit 0x2 selects the title, the subtitle and both of their text colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6946822);
        super.requestRebind();
    }
    @Override
    public void setServiceCard2(@Nullable com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard ServiceCard2) {
        this.mServiceCard2 = ServiceCard2;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the second card's icon and name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6946821);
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
            // Reading and clearing happen in one locked step. A setter that runs during this pass
            // therefore sets a bit that survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard serviceCard1 = mServiceCard1;
        java.lang.String serviceCard1PicIconSmallUrl = null;
        java.lang.String serviceCard1ServiceName = null;
        com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject subject = mSubject;
        java.lang.String subjectSubjectSubTitle = null;
        com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard serviceCard2 = mServiceCard2;
        int subjectIsTitleColorIsBlackTvSubjectTitleViewAndroidColorRecommendTitleBlackTvSubjectTitleViewAndroidColorRecommendTitleWhite = 0;
        boolean subjectIsTitleColorIsBlack = false;
        java.lang.String serviceCard2ServiceName = null;
        java.lang.String serviceCard2PicIconSmallUrl = null;
        int subjectIsTitleColorIsBlackTvSubjectSubTitleViewAndroidColorRecommendSubTitleBlackTvSubjectSubTitleViewAndroidColorRecommendSubTitleWhite = 0;
        java.lang.String subjectSubjectTitle = null;

        // Mask 0x9 means serviceCard1 changed or a full refresh was requested. For example, after
        // only setSubject, dirtyFlags is 0x2, and 0x2 & 0x9 is 0, so the first card's values are
        // neither read nor written.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null card the URL and name stay null and are still passed to the views
                // below.
                if (serviceCard1 != null) {
                    // read: serviceCard1.picIconSmallUrl
                    serviceCard1PicIconSmallUrl = serviceCard1.getPicIconSmallUrl();
                    // read: serviceCard1.serviceName
                    serviceCard1ServiceName = serviceCard1.getServiceName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null subject leaves both strings null and the colour flag false, and a false
                // flag selects the white colour pair.
                if (subject != null) {
                    // read: subject.subjectSubTitle
                    subjectSubjectSubTitle = subject.getSubjectSubTitle();
                    // read: subject.subjectTitle
                    subjectSubjectTitle = subject.getSubjectTitle();
                    // read: subject.titleColorIsBlack
                    subjectIsTitleColorIsBlack = subject.getTitleColorIsBlack();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(subjectIsTitleColorIsBlack) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // The title and subtitle share one switch. A true titleColorIsBlack picks the
                // black pair of colour resources and false picks the white pair; each colour is
                // resolved against its own view's context.
                if(subjectIsTitleColorIsBlack) {
                        subjectIsTitleColorIsBlackTvSubjectTitleViewAndroidColorRecommendTitleBlackTvSubjectTitleViewAndroidColorRecommendTitleWhite = ViewDataBinding.getColorFromResource(tvSubjectTitle, R.color.recommend_title_black);
                }
                else {
                        subjectIsTitleColorIsBlackTvSubjectTitleViewAndroidColorRecommendTitleBlackTvSubjectTitleViewAndroidColorRecommendTitleWhite = ViewDataBinding.getColorFromResource(tvSubjectTitle, R.color.recommend_title_white);
                }
                if(subjectIsTitleColorIsBlack) {
                        subjectIsTitleColorIsBlackTvSubjectSubTitleViewAndroidColorRecommendSubTitleBlackTvSubjectSubTitleViewAndroidColorRecommendSubTitleWhite = ViewDataBinding.getColorFromResource(tvSubjectSubTitle, R.color.recommend_sub_title_black);
                }
                else {
                        subjectIsTitleColorIsBlackTvSubjectSubTitleViewAndroidColorRecommendSubTitleBlackTvSubjectSubTitleViewAndroidColorRecommendSubTitleWhite = ViewDataBinding.getColorFromResource(tvSubjectSubTitle, R.color.recommend_sub_title_white);
                }
        }
        // Mask 0xc means serviceCard2 changed or a full refresh was requested.
        if ((dirtyFlags & 0xcL) != 0) {



                if (serviceCard2 != null) {
                    // read: serviceCard2.serviceName
                    serviceCard2ServiceName = serviceCard2.getServiceName();
                    // read: serviceCard2.picIconSmallUrl
                    serviceCard2PicIconSmallUrl = serviceCard2.getPicIconSmallUrl();
                }
        }
        // All writes come after all reads, and each write uses the same mask as its read, so a
        // view is touched only when its source changed. Both cards pass the same corner-radius
        // dimension resource.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindingAdapters2.loadImageWithRadius(this.ivCardCoverPic1, serviceCard1PicIconSmallUrl, com.hihonor.servicecenter.R.dimen.magic_corner_radius_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName1, serviceCard1ServiceName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageBindingAdapters2.loadImageWithRadius(this.ivCardCoverPic2, serviceCard2PicIconSmallUrl, com.hihonor.servicecenter.R.dimen.magic_corner_radius_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName2, serviceCard2ServiceName);
        }
        // Text and colour are set together, so the colour always follows the subject that supplied
        // the text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectSubTitle, subjectSubjectSubTitle);
            this.tvSubjectSubTitle.setTextColor(subjectIsTitleColorIsBlackTvSubjectSubTitleViewAndroidColorRecommendSubTitleBlackTvSubjectSubTitleViewAndroidColorRecommendSubTitleWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectTitle, subjectSubjectTitle);
            this.tvSubjectTitle.setTextColor(subjectIsTitleColorIsBlackTvSubjectTitleViewAndroidColorRecommendTitleBlackTvSubjectTitleViewAndroidColorRecommendTitleWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceCard1
        flag 1 (0x2L): subject
        flag 2 (0x4L): serviceCard2
        flag 3 (0x8L): null
    flag mapping end*/
}
