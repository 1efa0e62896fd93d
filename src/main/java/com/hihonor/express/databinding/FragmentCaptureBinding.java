/*
 * Abstract data binding type for the capture fragment layout. It exposes an included scan-layout
 * binding, a CameraX PreviewView and a bindable ICameraClickCallback variable. The static
 * factories follow the usual pattern: overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with R$layout.fragment_capture. setClick is abstract and left to the concrete class, while
 * getClick returns the stored field.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$layout;
import com.hihonor.express.qrcode.callback.ICameraClickCallback;

public abstract class FragmentCaptureBinding extends ViewDataBinding {
    /**
     * Holds the current click callback. The concrete setClick writes it, and getClick returns it
     * as is.
     */
    @Bindable
    public ICameraClickCallback mClick;
    @NonNull
    public final com.hihonor.express.databinding.ViewScanLayoutBinding scanLayout;
    @NonNull
    public final androidx.camera.view.PreviewView viewFinder;
    /**
     * Stores the child binding of the included scan layout and the preview view. Both are final
     * for the life of the binding.
     */
    public FragmentCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.hihonor.express.databinding.ViewScanLayoutBinding scanLayout,
        androidx.camera.view.PreviewView viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanLayout = scanLayout;
        this.viewFinder = viewFinder;
    }

    @NonNull
    public static FragmentCaptureBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaptureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCaptureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R$layout.fragment_capture and returns the binding made for its
        // root.
        return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(
                inflater, R$layout.fragment_capture, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCaptureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach give a tree that is not added to any parent.
        return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(
                inflater, R$layout.fragment_capture, null, false, component);
    }

    /**
     * Binds an already inflated fragment_capture view, using the default component.
     */
    public static FragmentCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCaptureBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCaptureBinding)bind(component, view, R$layout.fragment_capture);
    }

    /**
     * The implementing class is responsible for storing the callback and scheduling a rebind.
     */
    public abstract void setClick(@Nullable ICameraClickCallback Click);

    @Nullable
    public ICameraClickCallback getClick() {
        return mClick;
    }
}
