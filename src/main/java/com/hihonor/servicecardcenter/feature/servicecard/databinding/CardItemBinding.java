package com.hihonor.servicecardcenter.feature.servicecard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;

/**
 * One card page of the service-card pager (card_item): the shadow box the card view is put in.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    public final CustomShadowLayout imageShadowLayout;

    protected CardItemBinding(Object bindingComponent, View view, int localFieldCount,
            CustomShadowLayout imageShadowLayout) {
        super(bindingComponent, view, localFieldCount);
        this.imageShadowLayout = imageShadowLayout;
    }
}
