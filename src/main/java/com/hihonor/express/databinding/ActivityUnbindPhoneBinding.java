/*
 * Abstract base for the unbind-phone layout that exposes its toolbar, button, image and text views
 * as public final fields and holds an UnbindPhoneViewModel variable. The static inflate and bind
 * methods go through ViewDataBinding and DataBindingUtil with R.layout.activity_unbind_phone, so
 * they return whatever concrete subclass the binding lookup builds for that layout.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.viewmodel.UnbindPhoneViewModel;
import com.hihonor.express.ui.ExpressContainer;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityUnbindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ExpressContainer activityUnbindToolbar;
    @NonNull
    public final HwButton btnUnbind;
    @NonNull
    public final HwImageView ivUnbindImage;
    @NonNull
    public final RelativeLayout rlUnbindPhone;
    @NonNull
    public final HwTextView tvUnbindContext;
    @NonNull
    public final HwTextView tvUnbindPhone;
    @NonNull
    public final RelativeLayout unbindRoot;
    /**
     * Set through setUnbindViewModel. Writing it directly skips the subclass's rebind scheduling.
     */
    @Bindable
    public UnbindPhoneViewModel mUnbindViewModel;

    /**
     * localFieldCount sizes the observed-field table; each view is passed in already resolved.
     */
    public ActivityUnbindPhoneBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ExpressContainer activityUnbindToolbar, @NonNull HwButton btnUnbind, @NonNull HwImageView ivUnbindImage, @NonNull RelativeLayout rlUnbindPhone, @NonNull HwTextView tvUnbindContext, @NonNull HwTextView tvUnbindPhone, @NonNull RelativeLayout unbindRoot) {
        super(_bindingComponent, root, localFieldCount);
        this.activityUnbindToolbar = activityUnbindToolbar;
        this.btnUnbind = btnUnbind;
        this.ivUnbindImage = ivUnbindImage;
        this.rlUnbindPhone = rlUnbindPhone;
        this.tvUnbindContext = tvUnbindContext;
        this.tvUnbindPhone = tvUnbindPhone;
        this.unbindRoot = unbindRoot;
    }

    public UnbindPhoneViewModel getUnbindViewModel() {
        return mUnbindViewModel;
    }

    /**
     * Implementations store the view model and request a rebind so bound views refresh.
     */
    public abstract void setUnbindViewModel(@Nullable UnbindPhoneViewModel unbindViewModel);
    @NonNull
    public static ActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached view with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller adds the returned root to a
        // hierarchy.
        return (ActivityUnbindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_phone, null, false, component);
    }
    @NonNull
    public static ActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUnbindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_phone, root, attachToRoot, component);
    }
    /**
     * Binds an existing view inflated from activity_unbind_phone, using the default component.
     */
    public static ActivityUnbindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnbindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the given view.
        return (ActivityUnbindPhoneBinding)bind(component, view, R.layout.activity_unbind_phone);
    }
}
