/*
 * Holds typed references to the views of the account_bind_item layout and the ServerBean they
 * show, and offers static bind and inflate methods that build an instance from that layout.
 * Callers create it through those methods, then pass a ServerBean to setServerBean.
 * AccountBindItemBindingImpl implements that setter and copies the bean's server name and bind
 * state into serverName and state.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class AccountBindItemBinding extends ViewDataBinding {
    @NonNull
    public final HwImageView arrow;
    @NonNull
    public final View divider;
    @NonNull
    public final com.hihonor.uikit.hwimageview.widget.HwImageView icon;
    @NonNull
    public final RelativeLayout serverLayout;
    @NonNull
    public final HwTextView serverName;
    @NonNull
    public final HwTextView state;
    /**
     * Holds what getServerBean returns. The Impl's setServerBean writes it and also marks the
     * binding dirty. Assigning this field directly leaves the text views unchanged until something
     * else sets a dirty bit and a rebind runs.
     */
    @Bindable
    public ServerBean mServerBean;

    public abstract void setServerBean(@Nullable ServerBean serverBean);

    /**
     * Only stores the views it is given. The parameter order must match the casts in
     * AccountBindItemBindingImpl's private constructor, which takes each view from a fixed slot of
     * the array that mapBindings fills.
     */
    public AccountBindItemBinding(Object _bindingComponent, View _root, int _localFieldCount, HwImageView arrow, View divider, com.hihonor.uikit.hwimageview.widget.HwImageView icon, RelativeLayout serverLayout, HwTextView serverName, HwTextView state) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.divider = divider;
        this.icon = icon;
        this.serverLayout = serverLayout;
        this.serverName = serverName;
        this.state = state;
    }

    @Nullable
    public ServerBean getServerBean() {
        return this.mServerBean;
    }

    /**
     * Binds a view already inflated from account_bind_item. It uses the default component held by
     * DataBindingUtil, which may be null, and delegates to the two-argument bind.
     */
    public static AccountBindItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountBindItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountBindItemBinding) ViewDataBinding.bind(component, view, R.layout.account_bind_item);
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters and the caller attaches the returned root view itself.
     */
    @NonNull
    public static AccountBindItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountBindItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the layout's root-level layout_
     * attributes have nothing to resolve against.
     */
    @NonNull
    @Deprecated
    public static AccountBindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccountBindItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_bind_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static AccountBindItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccountBindItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_bind_item, root, attachToRoot, component);
    }
}
