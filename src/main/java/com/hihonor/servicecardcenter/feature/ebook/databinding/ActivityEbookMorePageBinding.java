/*
 * Declares typed, non-null references to the views of the activity_ebook_more_page layout,
 * together with the static factories that create a binding for it. The constructor passes the
 * component, root and local field count to ViewDataBinding and then only stores the views it
 * receives; the concrete subclass supplies those views. Each inflate overload without a component
 * forwards to one that uses DataBindingUtil.getDefaultComponent(). Both inflate paths with a
 * component call ViewDataBinding.inflateInternal with R.layout.activity_ebook_more_page, and both
 * bind overloads end in ViewDataBinding.bind with the same id. As a result the binding actually
 * built comes from the data binding mapper after its tag check.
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
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager;

/**
 * The databinding class ActivityEbookMorePageBinding
 */
public abstract class ActivityEbookMorePageBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the implementation passes bindings array slot 0 here.
     */
    @NonNull
    public final HnBlurBasePattern background;

    @NonNull
    public final HnBlurBottomContainer ebookHnBottomBlur;

    @NonNull
    public final HnBlurTopContainer ebookHnTopBlur;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final HwViewPager hwViewPager;

    @NonNull
    public final HwImageView imgBack;

    @NonNull
    public final HwImageView imgRight;

    @NonNull
    public final LinearLayout lpTopView;

    @NonNull
    public final FrameLayout normalContentContainer;

    @NonNull
    public final NoticeView noticeView;

    @NonNull
    public final FrameLayout subtabContainer;

    @NonNull
    public final FrameLayout subtabContentContainer;

    @NonNull
    public final HwSubTabWidget subtabLayout;

    @NonNull
    public final HwTextView title;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of views in the
     * layout; the implementation casts each bindings slot into this order, so any change to the
     * signature must be mirrored there.
     */
    public ActivityEbookMorePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HnBlurBasePattern background, HnBlurBottomContainer ebookHnBottomBlur,
            HnBlurTopContainer ebookHnTopBlur, FrameLayout flRoot, HwViewPager hwViewPager, HwImageView imgBack,
            HwImageView imgRight, LinearLayout lpTopView, FrameLayout normalContentContainer, NoticeView noticeView,
            FrameLayout subtabContainer, FrameLayout subtabContentContainer, HwSubTabWidget subtabLayout,
            HwTextView title) {
        // _localFieldCount is the number of observable fields the binding tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.ebookHnBottomBlur = ebookHnBottomBlur;
        this.ebookHnTopBlur = ebookHnTopBlur;
        this.flRoot = flRoot;
        this.hwViewPager = hwViewPager;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.lpTopView = lpTopView;
        this.normalContentContainer = normalContentContainer;
        this.noticeView = noticeView;
        this.subtabContainer = subtabContainer;
        this.subtabContentContainer = subtabContentContainer;
        this.subtabLayout = subtabLayout;
        this.title = title;
    }

    @NonNull
    public static ActivityEbookMorePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEbookMorePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEbookMorePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for its root, typed as
        // this class through the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ebook_more_page, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityEbookMorePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot is false, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ebook_more_page, null, false, component);
    }

    public static ActivityEbookMorePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEbookMorePageBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind reaches the mapper's getDataBinder, so a view whose tag is missing
        // or is not "layout/activity_ebook_more_page_0" fails with the exceptions thrown there.
        return (ActivityEbookMorePageBinding) ViewDataBinding.bind(component, view, R.layout.activity_ebook_more_page);
    }
}
