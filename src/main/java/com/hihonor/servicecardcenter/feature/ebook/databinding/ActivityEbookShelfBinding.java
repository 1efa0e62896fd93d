/*
 * Declares non-null references to the six views of the activity_ebook_shelf layout and the static
 * entry points that inflate or bind it. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). All inflate paths use R.layout.activity_ebook_shelf, and
 * both bind overloads pass the same id to ViewDataBinding.bind, so the concrete binding comes from
 * the mapper after its tag check. The constructor only stores the views it receives.
 */
package com.hihonor.servicecardcenter.feature.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_ebook.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

/**
 * The databinding class ActivityEbookShelfBinding
 */
public abstract class ActivityEbookShelfBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the implementation passes bindings array slot 0 here.
     */
    @NonNull
    public final HnBlurBasePattern ebookHnBaseBlur;

    @NonNull
    public final HwImageView ebookShelfBack;

    @NonNull
    public final FrameLayout ebookShelfFlRoot;

    @NonNull
    public final NoticeView ebookShelfNoticeView;

    @NonNull
    public final LinearLayout ebookShelfToolbarContainer;

    @NonNull
    public final HwRecyclerView rvEbookShelfMore;

    /**
     * Arguments follow the alphabetical order of the field names, not the layout order; the
     * implementation's casts depend on this order.
     */
    public ActivityEbookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HnBlurBasePattern ebookHnBaseBlur, HwImageView ebookShelfBack, FrameLayout ebookShelfFlRoot,
            NoticeView ebookShelfNoticeView, LinearLayout ebookShelfToolbarContainer,
            HwRecyclerView rvEbookShelfMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ebookHnBaseBlur = ebookHnBaseBlur;
        this.ebookShelfBack = ebookShelfBack;
        this.ebookShelfFlRoot = ebookShelfFlRoot;
        this.ebookShelfNoticeView = ebookShelfNoticeView;
        this.ebookShelfToolbarContainer = ebookShelfToolbarContainer;
        this.rvEbookShelfMore = rvEbookShelfMore;
    }

    @NonNull
    public static ActivityEbookShelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the component overload with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEbookShelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEbookShelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; either way the binding
        // returned is the one built for the layout's root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ebook_shelf, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityEbookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent leaves the root detached, so the caller adds binding.getRoot() to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ebook_shelf, null, false, component);
    }

    public static ActivityEbookShelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEbookShelfBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper throws if the view's tag is missing or is not
        // "layout/activity_ebook_shelf_0".
        return (ActivityEbookShelfBinding) ViewDataBinding.bind(component, view, R.layout.activity_ebook_shelf);
    }
}
