/*
 * Declares the views of item_recommend_subject_service_card and the ServiceCard bound to them.
 * Static factories inflate that layout or bind an existing view, and cast the result to this type.
 * The card is kept in mServiceCard and read through getServiceCard. setServiceCard is left to the
 * subclass, which also marks the binding for refresh. Each factory without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its matching overload.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemRecommendSubjectServiceCardBinding extends ViewDataBinding {

    @NonNull
    public final HwButton btnAdd;
    @NonNull
    public final HwButton btnAddCard;
    @NonNull
    public final CustomShadowLayout cslCardContainer;
    @NonNull
    public final ExposureConstraintLayout eclRoot;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final HwTextView tvServiceName;
    @NonNull
    public final View vCenterSpacing;
    @Bindable
    public ServiceCard mServiceCard;

    /**
     * i is the count of observed local fields handed to ViewDataBinding. The view fields are
     * assigned only here and are final afterwards.
     */
    public ItemRecommendSubjectServiceCardBinding(Object obj, View view, int i, HwButton btnAdd, HwButton btnAddCard, CustomShadowLayout cslCardContainer, ExposureConstraintLayout eclRoot, RelativeLayout rlTitle, HwTextView tvServiceName, View vCenterSpacing) {
        super(obj, view, i);
        this.btnAdd = btnAdd;
        this.btnAddCard = btnAddCard;
        this.cslCardContainer = cslCardContainer;
        this.eclRoot = eclRoot;
        this.rlTitle = rlTitle;
        this.tvServiceName = tvServiceName;
        this.vCenterSpacing = vCenterSpacing;
    }

    @NonNull
    public static ItemRecommendSubjectServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with the default binding component, so callers that have no component of their
        // own use this overload.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendSubjectServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // viewGroup supplies layout parameters. The inflated root is added to it only when
        // attachToRoot is true.
        return (ItemRecommendSubjectServiceCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_subject_service_card, viewGroup, attachToRoot, obj);
    }

    public static ItemRecommendSubjectServiceCardBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendSubjectServiceCardBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemRecommendSubjectServiceCardBinding) ViewDataBinding.bind(obj, view, R.layout.item_recommend_subject_service_card);
    }

    @NonNull
    public static ItemRecommendSubjectServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendSubjectServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Works like the four-argument overload with no parent and attachToRoot false, so the root
        // is returned unattached and without parent layout parameters.
        return (ItemRecommendSubjectServiceCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_subject_service_card, null, false, obj);
    }

    @Nullable
    public ServiceCard getServiceCard() {
        return this.mServiceCard;
    }

    public abstract void setServiceCard(@Nullable ServiceCard serviceCard);
}
