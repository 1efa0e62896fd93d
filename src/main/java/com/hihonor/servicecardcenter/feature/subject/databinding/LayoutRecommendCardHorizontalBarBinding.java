/*
 * Declares the views of layout_recommend_card_horizontal_bar and the ServiceCard bound to them.
 * Static factories inflate that layout or bind an existing view, and cast the result to this type.
 * In the header binding it serves as an included layout: the header shows or hides its root,
 * forwards its card through setServiceCard, invalidates it together with itself, and runs its
 * bindings inside the header's own pass. setServiceCard is abstract here.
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
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class LayoutRecommendCardHorizontalBarBinding extends ViewDataBinding {

    @NonNull
    public final HwButton btAdd;
    @NonNull
    public final HwImageView ivCardCoverPic;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final HnShadowLayout slRoot;
    /**
     * Read through getServiceCard. It may be null, because the header forwards a null card when it
     * has none.
     */
    @Bindable
    public ServiceCard mServiceCard;

    /**
     * i is the count of observed local fields passed to ViewDataBinding. The four view fields are
     * set only here and are final afterwards.
     */
    public LayoutRecommendCardHorizontalBarBinding(Object obj, View view, int i, HwButton btAdd, HwImageView ivCardCoverPic, RelativeLayout rlRoot, HnShadowLayout slRoot) {
        super(obj, view, i);
        this.btAdd = btAdd;
        this.ivCardCoverPic = ivCardCoverPic;
        this.rlRoot = rlRoot;
        this.slRoot = slRoot;
    }

    @NonNull
    public static LayoutRecommendCardHorizontalBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecommendCardHorizontalBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // The root is added to viewGroup only when attachToRoot is true; otherwise viewGroup only
        // supplies layout parameters.
        return (LayoutRecommendCardHorizontalBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommend_card_horizontal_bar, viewGroup, attachToRoot, obj);
    }

    public static LayoutRecommendCardHorizontalBarBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecommendCardHorizontalBarBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutRecommendCardHorizontalBarBinding) ViewDataBinding.bind(obj, view, R.layout.layout_recommend_card_horizontal_bar);
    }

    @NonNull
    public static LayoutRecommendCardHorizontalBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecommendCardHorizontalBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and attachToRoot false, so the root comes back unattached.
        return (LayoutRecommendCardHorizontalBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommend_card_horizontal_bar, null, false, obj);
    }

    @Nullable
    public ServiceCard getServiceCard() {
        return this.mServiceCard;
    }

    public abstract void setServiceCard(@Nullable ServiceCard serviceCard);
}
