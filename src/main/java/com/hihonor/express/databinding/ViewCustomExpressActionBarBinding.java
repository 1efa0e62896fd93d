/*
 * Declares the views of a custom action bar layout (about icon, back icon, container, title area
 * and title text) plus two bindable variables, an IActionBarCallback and a View. A subclass
 * implements both setters and decides which variable affects which view. The static helpers
 * resolve to R.layout.view_custom_express_action_bar. The short forms fill in DataBindingUtil's
 * default component before delegating to the deprecated overloads, which inflate or bind and then
 * cast.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.interfaces.IActionBarCallback;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ViewCustomExpressActionBarBinding extends ViewDataBinding {
    public final HwImageView customActionAbout;
    public final HwImageView customActionBackIcon;
    public final ConstraintLayout customActionBar;
    public final LinearLayout customActionTitle;
    public final HwTextView scanTitle;
    /**
     * Supplies what the subclass binds (title, right image, back action); null until setBar is
     * called.
     */
    @Bindable
    public IActionBarCallback mBar;
    /**
     * A View held as a variable; getView returns this field, not the binding's root view.
     */
    @Bindable
    public View mView;

    /**
     * Fields are final and taken in argument order; the subclass passes the views pulled from its
     * mapped slots.
     */
    public ViewCustomExpressActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HwImageView customActionAbout, HwImageView customActionBackIcon, ConstraintLayout customActionBar
        , LinearLayout customActionTitle, HwTextView scanTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customActionAbout = customActionAbout;
        this.customActionBackIcon = customActionBackIcon;
        this.customActionBar = customActionBar;
        this.customActionTitle = customActionTitle;
        this.scanTitle = scanTitle;
    }

    public abstract void setBar(@Nullable IActionBarCallback Bar);

    public abstract void setView(@Nullable View View);

    @Nullable
    public IActionBarCallback getBar() {
        return mBar;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ViewCustomExpressActionBarBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomExpressActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomExpressActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCustomExpressActionBarBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewCustomExpressActionBarBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.view_custom_express_action_bar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewCustomExpressActionBarBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates detached from any parent; the caller adds the root to its hierarchy.
        return (ViewCustomExpressActionBarBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.view_custom_express_action_bar, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewCustomExpressActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCustomExpressActionBarBinding) ViewDataBinding.bind(component, view, R.layout.view_custom_express_action_bar);
    }
}
