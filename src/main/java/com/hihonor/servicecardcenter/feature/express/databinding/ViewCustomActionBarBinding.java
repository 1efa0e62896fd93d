/*
 * Typed handle onto the view_custom_action_bar layout. It exposes five of the layout's views as
 * final fields and holds one bound variable, a BarClickHandler. The static bind and inflate
 * factories build an instance for that layout through the data binding library. Callers then pass
 * the handler through the abstract setClick, and the concrete subclass forwards clicks on an inner
 * container to it. getClick returns whatever setClick last stored, null before any call.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.BarClickHandler;

public abstract class ViewCustomActionBarBinding extends ViewDataBinding {

    public final HwImageView customActionAbout;

    public final HwImageView customActionBackIcon;

    public final ConstraintLayout customActionBar;

    public final LinearLayout customActionTitle;

    public final HwTextView scanTitle;

    /**
     * The subclass reads this at click time, so a replacement takes effect on the next click
     * without a rebind.
     */
    public BarClickHandler mClick;

    /**
     * The views arrive in this parameter order from the subclass, which takes them from the mapped
     * view array.
     */
    public ViewCustomActionBarBinding(Object obj, View view, int localFieldCount, HwImageView customActionAbout, HwImageView customActionBackIcon, ConstraintLayout customActionBar, LinearLayout customActionTitle, HwTextView scanTitle) {
        super(obj, view, localFieldCount);
        this.customActionAbout = customActionAbout;
        this.customActionBackIcon = customActionBackIcon;
        this.customActionBar = customActionBar;
        this.customActionTitle = customActionTitle;
        this.scanTitle = scanTitle;
    }

    public static ViewCustomActionBarBinding bind(View view) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Delegates with no binding component; the library checks the view's layout before
        // casting.
        return bind(view, null);
    }

    @Deprecated
    public static ViewCustomActionBarBinding bind(View view, Object obj) {
        // The layout id selects this binding class, which is why the cast holds.
        return (ViewCustomActionBarBinding) bind(obj, view, R.layout.view_custom_action_bar);
    }

    public static ViewCustomActionBarBinding inflate(LayoutInflater layoutInflater) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflates without a parent, so the root is not attached.
        return inflate(layoutInflater, null);
    }

    public BarClickHandler getClick() {
        return this.mClick;
    }

    /**
     * A null handler is allowed; clicks are then ignored by the subclass.
     */
    public abstract void setClick(BarClickHandler clickHandler);

    public static ViewCustomActionBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // With attachToParent true the root is added to viewGroup; otherwise viewGroup only
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ViewCustomActionBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // inflateInternal inflates and binds in one step, so every view field is set on return.
        return (ViewCustomActionBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_custom_action_bar, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ViewCustomActionBarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument form with a null parent and no attachment.
        return (ViewCustomActionBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_custom_action_bar, (ViewGroup) null, false, obj);
    }
}
