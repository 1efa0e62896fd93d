/*
 * Holds the views and variables for item_recommend_single_service: eleven views handed in by a
 * subclass constructor, plus a RecommendSubject and a ServiceCard as bindable variables. The
 * setters are abstract, so the subclass decides how a new value marks views for rebinding. Every
 * static inflate and bind overload resolves to the same layout resource. The shorter forms fill in
 * DataBindingUtil's default component and, where a parent is omitted, inflate with no parent and
 * no attaching.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class ItemRecommendSingleServiceBinding extends ViewDataBinding {
    @NonNull
    public final HwButton btAdd;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ExposureScaleShadowLayout exposureScaleShadowRoot;
    @NonNull
    public final HwImageView ivCardCoverPic;
    @NonNull
    public final HwImageView ivCoverPic;
    @NonNull
    public final FrameLayout recommendFrameLayout;
    @NonNull
    public final RelativeLayout rlCardContainer;
    @NonNull
    public final HwTextView tvCardBrief;
    @NonNull
    public final HwTextView tvCardName;
    @NonNull
    public final HwTextView tvSubjectSubTitle;
    @NonNull
    public final HwTextView tvSubjectTitle;
    /**
     * Public so the subclass can read it; assigning it directly skips the dirty bit that
     * ItemRecommendSingleServiceBindingImpl.setSubject raises, so no rebind follows.
     */
    @Bindable
    public RecommendSubject mSubject;
    /**
     * Same rule as mSubject: only setServiceCard marks the card views for refresh.
     */
    @Bindable
    public ServiceCard mServiceCard;
    /**
     * The argument order is the contract with the subclass, which casts each bindings slot into
     * the matching position; a mismatch puts a view in the wrong field or fails the cast.
     */
    public ItemRecommendSingleServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HwButton btAdd, ConstraintLayout clRoot,
        ExposureScaleShadowLayout exposureScaleShadowRoot, HwImageView ivCardCoverPic,
        HwImageView ivCoverPic, FrameLayout recommendFrameLayout, RelativeLayout rlCardContainer,
        HwTextView tvCardBrief, HwTextView tvCardName, HwTextView tvSubjectSubTitle,
        HwTextView tvSubjectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.clRoot = clRoot;
        this.exposureScaleShadowRoot = exposureScaleShadowRoot;
        this.ivCardCoverPic = ivCardCoverPic;
        this.ivCoverPic = ivCoverPic;
        this.recommendFrameLayout = recommendFrameLayout;
        this.rlCardContainer = rlCardContainer;
        this.tvCardBrief = tvCardBrief;
        this.tvCardName = tvCardName;
        this.tvSubjectSubTitle = tvSubjectSubTitle;
        this.tvSubjectTitle = tvSubjectTitle;
    }
    @Nullable
    public RecommendSubject getSubject() {
        return mSubject;
    }

    public abstract void setSubject(@Nullable RecommendSubject subject);
    @Nullable
    public ServiceCard getServiceCard() {
        return mServiceCard;
    }

    public abstract void setServiceCard(@Nullable ServiceCard serviceCard);
    @NonNull
    public static ItemRecommendSingleServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendSingleServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommendSingleServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets a caller supply its own component instead of the default one.
        return ViewDataBinding.<ItemRecommendSingleServiceBinding>inflateInternal(inflater, R.layout.item_recommend_single_service, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRecommendSingleServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemRecommendSingleServiceBinding>inflateInternal(inflater, R.layout.item_recommend_single_service, null, false, component);
    }
    public static ItemRecommendSingleServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecommendSingleServiceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view against item_recommend_single_service and casts the
        // result to this type.
        return (ItemRecommendSingleServiceBinding)bind(component, view, R.layout.item_recommend_single_service);
    }
}
