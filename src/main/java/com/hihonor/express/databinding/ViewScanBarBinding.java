/*
 * Abstract data binding for the view_scan_bar layout, which holds four views and one click
 * callback. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with the view_scan_bar layout id, and the overloads without a component pass
 * DataBindingUtil's default component. The view fields are set once by the constructor. mClick is
 * written through the abstract setClick, which the concrete subclass implements, and is read back
 * through getClick.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$layout;
import com.hihonor.express.qrcode.callback.ICaptureBarClickCallback;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ViewScanBarBinding extends ViewDataBinding {

    @NonNull
    public final HwImageView captureBack;

    @NonNull
    public final LinearLayout scanBar;

    @NonNull
    public final HwTextView scanTitle;

    @NonNull
    public final HwImageView selectPic;

    /**
     * Holds the callback that the subclass's click handling reads on each click, so it may be null
     * until setClick is called.
     */
    @Bindable
    public ICaptureBarClickCallback mClick;

    /**
     * The int is handed unchanged to ViewDataBinding; the four views arrive already looked up from
     * the inflated tree and are never reassigned.
     */
    public ViewScanBarBinding(Object obj, View view, int i, HwImageView hwImageView, LinearLayout linearLayout,
        HwTextView hwTextView, HwImageView hwImageView2) {
        super(obj, view, i);
        this.captureBack = hwImageView;
        this.scanBar = linearLayout;
        this.scanTitle = hwTextView;
        this.selectPic = hwImageView2;
    }

    public static ViewScanBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated view is attached to viewGroup; viewGroup may be null only if z
     * is false.
     */
    public static ViewScanBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
        boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from view_scan_bar; the cast in the two-argument bind fails if
     * the view belongs to another layout.
     */
    public static ViewScanBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewScanBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
        boolean z, @Nullable Object obj) {
        return (ViewScanBarBinding)ViewDataBinding.inflateInternal(layoutInflater, R$layout.view_scan_bar, viewGroup,
            z, obj);
    }

    @Deprecated
    public static ViewScanBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ViewScanBarBinding)ViewDataBinding.inflateInternal(layoutInflater, R$layout.view_scan_bar, null, false,
            obj);
    }

    @Deprecated
    public static ViewScanBarBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewScanBarBinding)bind(obj, view, R$layout.view_scan_bar);
    }

    /**
     * Implementations must store the callback in mClick, because getClick returns that field
     * directly.
     */
    public abstract void setClick(@Nullable ICaptureBarClickCallback iCaptureBarClickCallback);

    @Nullable
    public ICaptureBarClickCallback getClick() {
        return this.mClick;
    }
}
