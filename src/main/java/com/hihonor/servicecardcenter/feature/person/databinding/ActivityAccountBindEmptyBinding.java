/*
 * Declares the views and view model field of the empty account-bind layout, and the static
 * factories that inflate or bind it, leaving setAccountBindEmptyViewModel to the concrete
 * subclass. The notice view in this layout has no field here; the subclass keeps it privately.
 * Inflate overloads without a component use DataBindingUtil's default one, and all of them end in
 * inflateInternal with R.layout.activity_account_bind_empty.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_person.R;

import unnamed.ServiceViewModel;

public abstract class ActivityAccountBindEmptyBinding extends ViewDataBinding {
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView imgBack;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView imgRight;
    @NonNull
    public final LinearLayout lpTopView;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView title;

    // Bindable data.
    @Bindable
    public ServiceViewModel mAccountBindEmptyViewModel;

    /**
     * Stores the four views the subclass found; _localFieldCount tells the base class how many
     * observable slots to track.
     */
    public ActivityAccountBindEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView imgBack
        , com.hihonor.uikit.phone.hwimageview.widget.HwImageView imgRight
        , LinearLayout lpTopView
        , com.hihonor.uikit.phone.hwtextview.widget.HwTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.lpTopView = lpTopView;
        this.title = title;
    }

    /**
     * The getter below returns whatever was last stored, which is null until a model is set.
     */
    public abstract void setAccountBindEmptyViewModel(@Nullable ServiceViewModel accountBindEmptyViewModel);

    @Nullable
    public ServiceViewModel getAccountBindEmptyViewModel() {
        return mAccountBindEmptyViewModel;
    }

    @NonNull
    public static ActivityAccountBindEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBindEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountBindEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBindEmptyBinding>inflateInternal(inflater, R.layout.activity_account_bind_empty, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBindEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityAccountBindEmptyBinding>inflateInternal(inflater, R.layout.activity_account_bind_empty, null, false, component);
    }
    @NonNull
    public static ActivityAccountBindEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBindEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_account_bind_empty.
        return (ActivityAccountBindEmptyBinding) bind(component, view, R.layout.activity_account_bind_empty);
    }
}
