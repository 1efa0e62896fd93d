/*
 * Gives typed access to the capture fragment layout: a camera PreviewView and a nested binding for
 * the scan overlay, plus an ICameraClickCallback variable. Static helpers inflate or bind the
 * fragment_capture layout through ViewDataBinding, and a subclass implements setClick.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;

import com.hihonor.express.qrcode.callback.ICameraClickCallback;

public abstract class FragmentCaptureBinding extends ViewDataBinding {

    /**
     * Binding of the included scan layout, so its views are reached through this object rather
     * than directly.
     */
    public final ViewScanLayoutBinding scanLayout;

    /**
     * CameraX view that displays the camera preview.
     */
    public final PreviewView viewFinder;

    /**
     * The last callback passed to setClick; it is null until one is set.
     */
    public ICameraClickCallback mClick;

    public FragmentCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewScanLayoutBinding scanLayout, PreviewView viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanLayout = scanLayout;
        this.viewFinder = viewFinder;
    }

    /**
     * Delegates to the four-argument overload with no binding component.
     */
    public static FragmentCaptureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Goes through the two-argument overload, which inflates with no parent and does not attach
     * the root.
     */
    public static FragmentCaptureBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }

    /**
     * Binds a view already inflated from fragment_capture.
     */
    public static FragmentCaptureBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCaptureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_capture, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentCaptureBinding bind(View view, Object component) {
        return (FragmentCaptureBinding) ViewDataBinding.bind(component, view, R.layout.fragment_capture);
    }

    public ICameraClickCallback getClick() {
        return this.mClick;
    }

    @Deprecated
    public static FragmentCaptureBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_capture, null, false, bindingComponent);
    }

    /**
     * Implemented by the subclass, which determines how the callback reaches the views.
     */
    public abstract void setClick(ICameraClickCallback mClick);
}
