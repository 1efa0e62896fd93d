/*
 * Abstract binding base for the activity_fastapp_search layout. It holds references to eleven
 * views found in that layout and two bindable variables: a shared click listener and a
 * LiveData<Boolean> that the concrete subclass turns into a visibility. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The framework
 * picks the concrete subclass, which implements the abstract setters and pushes values into the
 * views.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecenter.feature_fastapp.R;

public abstract class ActivityFastappSearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern contentLayout;
    @NonNull
    public final android.widget.FrameLayout fastAppFrame;
    @NonNull
    public final com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent fastAppScroll;
    @NonNull
    public final android.widget.FrameLayout flSearchRoot;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivBack;
    @NonNull
    public final android.widget.FrameLayout llBottomContainer;
    @NonNull
    public final android.widget.RelativeLayout llSearchContainer;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView maskThinBackground;
    @NonNull
    public final com.hihonor.servicecardcenter.NoticeView noticeView;
    @NonNull
    public final com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView rvSearchResult;
    @NonNull
    public final com.hihonor.servicecardcenter.widget.searchview.view.SearchView searchView;
    /**
     * Read by the subclass at click time, not when the listener is set, so swapping it takes
     * effect on the next click.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * LiveData whose current value the subclass unboxes to decide whether llBottomContainer is
     * shown or gone.
     */
    @Bindable
    public LiveData<Boolean> mShowContent;

    public ActivityFastappSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern contentLayout
        , android.widget.FrameLayout fastAppFrame
        , com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent fastAppScroll
        , android.widget.FrameLayout flSearchRoot
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivBack
        , android.widget.FrameLayout llBottomContainer
        , android.widget.RelativeLayout llSearchContainer
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView maskThinBackground
        , com.hihonor.servicecardcenter.NoticeView noticeView
        , com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView rvSearchResult
        , com.hihonor.servicecardcenter.widget.searchview.view.SearchView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.fastAppFrame = fastAppFrame;
        this.fastAppScroll = fastAppScroll;
        this.flSearchRoot = flSearchRoot;
        this.ivBack = ivBack;
        this.llBottomContainer = llBottomContainer;
        this.llSearchContainer = llSearchContainer;
        this.maskThinBackground = maskThinBackground;
        this.noticeView = noticeView;
        this.rvSearchResult = rvSearchResult;
        this.searchView = searchView;
    }

    /**
     * Implementations store the listener and schedule a rebind. The listener then reaches four
     * views through their click callbacks.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations also register the LiveData, so later value changes trigger a rebind without
     * calling this again.
     */
    public abstract void setShowContent(@Nullable LiveData<Boolean> showContent);

    @Nullable
    public LiveData<Boolean> getShowContent() {
        return mShowContent;
    }

    /**
     * Uses the default binding component, so callers need not supply one.
     */
    @NonNull
    public static ActivityFastappSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastappSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because the framework maps this layout id to a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityFastappSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityFastappSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_fastapp_search, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ActivityFastappSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated tree gets no parent here, so the caller must add the root view itself.
        return ((ActivityFastappSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_fastapp_search, null, false, component));
    }

    /**
     * For a view already inflated from this layout; it reuses the default component like the
     * inflate overloads.
     */
    public static ActivityFastappSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFastappSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the framework choose the matching concrete binding for the given
        // view.
        return (ActivityFastappSearchBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_fastapp_search);
    }
}
