/*
 * Abstract data binding for the view_scan_layout layout that exposes ten views from the scan
 * screen and one camera click callback. The constructor stores each view passed in from the
 * inflated tree into a final field, in the order the subclass supplies them. The inflate and bind
 * overloads either forward to the variant that takes a component, using DataBindingUtil's default
 * one, or call ViewDataBinding with the view_scan_layout id and cast the result. The callback
 * lives in mClick, is set through the abstract setClick and is read through getClick.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$layout;
import com.hihonor.express.presentation.ui.view.CColumnLinearLayout;
import com.hihonor.express.qrcode.callback.ICameraClickCallback;
import com.hihonor.express.qrcode.view.ScanLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ViewScanLayoutBinding extends ViewDataBinding {

    @NonNull
    public final HwImageView flashLight;

    @NonNull
    public final ConstraintLayout layoutFlash;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final HwImageView scanLine;

    /**
     * Typed as ScanLayout, so the matching view in the layout must be that class or the subclass's
     * cast fails.
     */
    @NonNull
    public final ScanLayout scanParent;

    @NonNull
    public final FrameLayout scanRectLayout;

    @NonNull
    public final HwTextView scanTips;

    @NonNull
    public final HwTextView textLight;

    /**
     * Both text_light_layout and top_title_layout use the same CColumnLinearLayout class; the
     * constructor tells them apart only by argument position.
     */
    @NonNull
    public final CColumnLinearLayout textLightLayout;

    @NonNull
    public final CColumnLinearLayout topTitleLayout;

    /**
     * Read by the subclass when the flash view is clicked; it stays null until setClick runs, and
     * in that case clicks are ignored.
     */
    @Bindable
    public ICameraClickCallback mClick;

    /**
     * The two FrameLayout, HwImageView, HwTextView and CColumnLinearLayout parameters share types,
     * so swapping their order would compile but wire the wrong views to the fields.
     */
    public ViewScanLayoutBinding(Object obj, View view, int i, HwImageView hwImageView,
        ConstraintLayout constraintLayout, FrameLayout frameLayout, HwImageView hwImageView2, ScanLayout scanLayout,
        FrameLayout frameLayout2, HwTextView hwTextView, HwTextView hwTextView2, CColumnLinearLayout cColumnLinearLayout,
        CColumnLinearLayout cColumnLinearLayout2) {
        super(obj, view, i);
        this.flashLight = hwImageView;
        this.layoutFlash = constraintLayout;
        this.rootLayout = frameLayout;
        this.scanLine = hwImageView2;
        this.scanParent = scanLayout;
        this.scanRectLayout = frameLayout2;
        this.scanTips = hwTextView;
        this.textLight = hwTextView2;
        this.textLightLayout = cColumnLinearLayout;
        this.topTitleLayout = cColumnLinearLayout2;
    }

    public static ViewScanLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates an unattached view tree with no parent, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches the inflated view to viewGroup only when z is true.
     */
    public static ViewScanLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
        boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from view_scan_layout; another layout makes the cast fail.
     */
    public static ViewScanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewScanLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
        boolean z, @Nullable Object obj) {
        // The obj argument is the component handed to ViewDataBinding, and may be null.
        return (ViewScanLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R$layout.view_scan_layout,
            viewGroup, z, obj);
    }

    @Deprecated
    public static ViewScanLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ViewScanLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R$layout.view_scan_layout, null,
            false, obj);
    }

    @Deprecated
    public static ViewScanLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewScanLayoutBinding)bind(obj, view, R$layout.view_scan_layout);
    }

    /**
     * Implementations must write mClick so that getClick and the click handling see the new
     * callback.
     */
    public abstract void setClick(@Nullable ICameraClickCallback iCameraClickCallback);

    @Nullable
    public ICameraClickCallback getClick() {
        return this.mClick;
    }
}
