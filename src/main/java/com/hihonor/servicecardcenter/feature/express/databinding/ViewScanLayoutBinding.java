/*
 * Abstract data binding for the view_scan_layout layout. It holds final references to ten views
 * plus a mutable ICameraClickCallback that a concrete subclass fills in through setClick. The
 * non-deprecated inflate and bind overloads first create a DataBinderMapperImpl and then delegate
 * to the deprecated overloads with a null component. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_scan_layout, and the library picks the concrete binding
 * class for that layout.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.qrcode.view.ScanLayout;
import com.hihonor.servicecardcenter.widget.columnsystem.CColumnLinearLayout;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.express.qrcode.callback.ICameraClickCallback;

public abstract class ViewScanLayoutBinding extends ViewDataBinding {
    /**
     * The constructor sets each view field once from the subclass's mapped views, and none is
     * reassigned afterwards.
     */
    public final HwImageView flashLight;
    public final ConstraintLayout layoutFlash;
    public final FrameLayout rootLayout;
    public final HwImageView scanLine;
    public final ScanLayout scanParent;
    public final FrameLayout scanRectLayout;
    public final HwTextView scanTips;
    public final HwTextView textLight;
    public final CColumnLinearLayout textLightLayout;
    public final CColumnLinearLayout topTitleLayout;
    /**
     * Starts null and is written by the subclass's setClick; getClick returns it as is.
     */
    public ICameraClickCallback mClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0, so
     * nothing is observed.
     */
    public ViewScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, HwImageView flashLight2, ConstraintLayout layoutFlash2, FrameLayout rootLayout2, HwImageView scanLine2, ScanLayout scanParent2, FrameLayout scanRectLayout2, HwTextView scanTips2, HwTextView textLight2, CColumnLinearLayout textLightLayout2, CColumnLinearLayout topTitleLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashLight = flashLight2;
        this.layoutFlash = layoutFlash2;
        this.rootLayout = rootLayout2;
        this.scanLine = scanLine2;
        this.scanParent = scanParent2;
        this.scanRectLayout = scanRectLayout2;
        this.scanTips = scanTips2;
        this.textLight = textLight2;
        this.textLightLayout = textLightLayout2;
        this.topTitleLayout = topTitleLayout2;
    }

    /**
     * A null component means the default binding component is used; attachToRoot is passed through
     * to inflateInternal.
     */
    public static ViewScanLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure the binding utility is initialized.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Has no parent, so the result is not attached to any view group.
     */
    public static ViewScanLayoutBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure the binding utility is initialized.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewScanLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only because the library maps view_scan_layout to a subclass of this
        // type.
        return (ViewScanLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_scan_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewScanLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewScanLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_scan_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_scan_layout, or the library cannot match the
     * layout.
     */
    public static ViewScanLayoutBinding bind(View view) {
        // Reading the mapper makes sure the binding utility is initialized.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static ViewScanLayoutBinding bind(View view, Object component) {
        // A null component again selects the default binding component.
        return (ViewScanLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_scan_layout);
    }

    /**
     * Returns null until setClick has been called.
     */
    public ICameraClickCallback getClick() {
        return this.mClick;
    }

    /**
     * Implementations store the callback in mClick, raise a dirty flag and request a rebind.
     */
    public abstract void setClick(ICameraClickCallback Click);
}
