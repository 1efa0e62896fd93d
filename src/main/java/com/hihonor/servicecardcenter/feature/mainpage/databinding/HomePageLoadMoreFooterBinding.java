/*
 * Gives typed access to the four views of the home_page_load_more_footer layout, a loading
 * indicator, a failure text and a no-more text under a FrameLayout. It also offers static
 * factories that inflate the layout or bind an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with the footer layout id.
 * HomePageLoadMoreFooterBindingImpl then supplies the views to the constructor, which assigns each
 * field once.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecenter.feature_mainpage.R;

public abstract class HomePageLoadMoreFooterBinding extends ViewDataBinding {
    /**
     * HomePageLoadMoreFooterBindingImpl passes bindings[0] here, so this field is the layout's
     * root view rather than a child.
     */
    @NonNull
    public final FrameLayout llRealRoot;

    @NonNull
    public final HwTextView loadFailureView;

    /**
     * The layout inflater supplies this LinearLayout from slot 1 of the lookup array, between the
     * root and the two text views.
     */
    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final HwTextView noMoreView;

    /**
     * The parameter order follows the field order, not the slot order: the subclass passes slots
     * 0, 2, 1 and 3.
     */
    public HomePageLoadMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout llRealRoot, HwTextView loadFailureView, LinearLayout loadingView, HwTextView noMoreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRealRoot = llRealRoot;
        this.loadFailureView = loadFailureView;
        this.loadingView = loadingView;
        this.noMoreView = noMoreView;
    }

    /**
     * If attachToRoot is true, root must be non-null so the inflated footer can be added to it.
     */
    @NonNull
    public static HomePageLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The given component is passed through unchanged; the no-component overloads supply the
        // default one.
        return ViewDataBinding.<HomePageLoadMoreFooterBinding>inflateInternal(inflater, R.layout.home_page_load_more_footer, root, attachToRoot, component);
    }

    @NonNull
    public static HomePageLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the footer is inflated stand-alone, and the
        // caller adds it to a container later.
        return ViewDataBinding.<HomePageLoadMoreFooterBinding>inflateInternal(inflater, R.layout.home_page_load_more_footer, null, false, component);
    }

    public static HomePageLoadMoreFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageLoadMoreFooterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from home_page_load_more_footer.
        return (HomePageLoadMoreFooterBinding)bind(component, view, R.layout.home_page_load_more_footer);
    }
}
