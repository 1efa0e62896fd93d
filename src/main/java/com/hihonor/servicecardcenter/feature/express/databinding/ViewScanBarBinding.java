/*
 * Typed handle onto the view_scan_bar layout. It exposes four of the layout's views as final
 * fields and holds one bound variable, an ICaptureBarClickCallback. Instances come from the static
 * bind and inflate factories, which resolve to view_scan_bar through the data binding library. The
 * callback goes in through the abstract setClick, left to a concrete subclass, and getClick
 * returns the last value stored, null before any call.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.express.qrcode.callback.ICaptureBarClickCallback;

public abstract class ViewScanBarBinding extends ViewDataBinding {

    public final HwImageView captureBack;

    public final LinearLayout scanBar;

    public final HwTextView scanTitle;

    public final HwImageView selectPic;

    /**
     * Written only through the subclass's setClick; null until set.
     */
    public ICaptureBarClickCallback mClick;

    /**
     * The views arrive in this parameter order from the subclass that maps the layout.
     */
    public ViewScanBarBinding(Object obj, View view, int localFieldCount, HwImageView captureBack, LinearLayout scanBar, HwTextView scanTitle, HwImageView selectPic) {
        super(obj, view, localFieldCount);
        this.captureBack = captureBack;
        this.scanBar = scanBar;
        this.scanTitle = scanTitle;
        this.selectPic = selectPic;
    }

    public static ViewScanBarBinding bind(View view) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Delegates with no binding component; the library checks the view's layout before
        // casting.
        return bind(view, null);
    }

    @Deprecated
    public static ViewScanBarBinding bind(View view, Object obj) {
        // The layout id picks this binding class, which makes the cast hold.
        return (ViewScanBarBinding) bind(obj, view, R.layout.view_scan_bar);
    }

    public static ViewScanBarBinding inflate(LayoutInflater layoutInflater) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflates without a parent, so the root is not attached.
        return inflate(layoutInflater, null);
    }

    public ICaptureBarClickCallback getClick() {
        return this.mClick;
    }

    public abstract void setClick(ICaptureBarClickCallback clickHandler);

    public static ViewScanBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // With attachToParent true the root joins viewGroup; otherwise viewGroup only supplies
        // layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ViewScanBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Inflates and binds in one call, so every view field is set on return.
        return (ViewScanBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_scan_bar, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ViewScanBarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument form with a null parent and no attachment.
        return (ViewScanBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_scan_bar, (ViewGroup) null, false, obj);
    }
}
