/*
 * Base binding for a recommendation card that shows a subject header and two service entries. It
 * keeps typed references to fourteen views of item_recommend_multi_service. It also holds three
 * bindable variables: a RecommendSubject and two ServiceCard values. These are read through plain
 * getters, and the setters are abstract and left to a subclass. Static factories inflate or bind
 * the layout through ViewDataBinding and cast the result to this type, forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class ItemRecommendMultiServiceBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final ExposureScaleShadowLayout exposureScaleShadowRoot;
    public final HwImageView ivCardCoverPic1;
    public final HwImageView ivCardCoverPic2;
    public final HwImageView ivCoverPic;
    public final LinearLayout llCardServiceFirst;
    public final LinearLayout llCardServiceSecond;
    @Bindable
    public ServiceCard mServiceCard1;
    @Bindable
    public ServiceCard mServiceCard2;
    @Bindable
    public RecommendSubject mSubject;
    public final FrameLayout recommendFrameLayout;
    public final RelativeLayout rlCardContainer;
    public final HwTextView tvCardName1;
    public final HwTextView tvCardName2;
    public final HwTextView tvSubjectSubTitle;
    public final HwTextView tvSubjectTitle;
    public final View vCenter;

    /**
     * The subclass has to pass the views in exactly this order, casting each one from its bindings
     * array. Swapping two views of the same type, such as the two card names or the two card
     * covers, would still compile but wire the wrong view.
     */
    public ItemRecommendMultiServiceBinding(Object obj, View view, int localFieldCount, ConstraintLayout clRoot, ExposureScaleShadowLayout exposureScaleShadowRoot, HwImageView ivCardCoverPic1, HwImageView ivCardCoverPic2, HwImageView ivCoverPic, LinearLayout llCardServiceFirst, LinearLayout llCardServiceSecond, FrameLayout recommendFrameLayout, RelativeLayout rlCardContainer, HwTextView tvCardName1, HwTextView tvCardName2, HwTextView tvSubjectSubTitle, HwTextView tvSubjectTitle, View vCenter) {
        super(obj, view, localFieldCount);
        this.clRoot = clRoot;
        this.exposureScaleShadowRoot = exposureScaleShadowRoot;
        this.ivCardCoverPic1 = ivCardCoverPic1;
        this.ivCardCoverPic2 = ivCardCoverPic2;
        this.ivCoverPic = ivCoverPic;
        this.llCardServiceFirst = llCardServiceFirst;
        this.llCardServiceSecond = llCardServiceSecond;
        this.recommendFrameLayout = recommendFrameLayout;
        this.rlCardContainer = rlCardContainer;
        this.tvCardName1 = tvCardName1;
        this.tvCardName2 = tvCardName2;
        this.tvSubjectSubTitle = tvSubjectSubTitle;
        this.tvSubjectTitle = tvSubjectTitle;
        this.vCenter = vCenter;
    }

    public static ItemRecommendMultiServiceBinding bind(View view) {
        // Binds an existing view with the default component, through the deprecated overload
        // below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendMultiServiceBinding bind(View view, Object obj) {
        return (ItemRecommendMultiServiceBinding) ViewDataBinding.bind(obj, view, R.layout.item_recommend_multi_service);
    }

    public static ItemRecommendMultiServiceBinding inflate(LayoutInflater layoutInflater) {
        // Resolves to the (LayoutInflater, Object) overload, so the view has no parent and is not
        // attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendMultiServiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemRecommendMultiServiceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_multi_service, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ItemRecommendMultiServiceBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemRecommendMultiServiceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_multi_service, null, false, obj);
    }

    public static ItemRecommendMultiServiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated card is added to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Getters return the field as it stands, which is null until it is assigned.
     */
    public ServiceCard getServiceCard1() {
        return this.mServiceCard1;
    }

    public ServiceCard getServiceCard2() {
        return this.mServiceCard2;
    }

    public RecommendSubject getSubject() {
        return this.mSubject;
    }

    /**
     * Implemented by a concrete subclass. In ItemRecommendCityServiceBindingImpl.setSubject, a
     * setter of this kind stores the value, sets a dirty bit, calls notifyPropertyChanged and then
     * calls requestRebind.
     */
    public abstract void setServiceCard1(ServiceCard serviceCard);

    public abstract void setServiceCard2(ServiceCard serviceCard);

    public abstract void setSubject(RecommendSubject recommendSubject);
}
