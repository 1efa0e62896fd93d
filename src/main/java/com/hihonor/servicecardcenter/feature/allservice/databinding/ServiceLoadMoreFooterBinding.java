package com.hihonor.servicecardcenter.feature.allservice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for the all-service list's footer row (service_load_more_footer).
 */
public abstract class ServiceLoadMoreFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loadMoreLl;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvState;

    public ServiceLoadMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loadMoreLl, ProgressBar pbLoading, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreLl = loadMoreLl;
        this.pbLoading = pbLoading;
        this.tvState = tvState;
    }
}
