/*
 * Holds typed references to the views of the activity_account_bind layout and the
 * ServerListViewModel bound to it, with static bind and inflate methods that build an instance
 * from that layout. Callers create it through those methods and pass the model to
 * setAccountBindViewModel, which this abstract class leaves to a subclass. The getter returns the
 * mAccountBindViewModel field directly.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;

import unnamed.ServerListViewModel;

public abstract class ActivityAccountBindBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout accountBindRoot;
    @NonNull
    public final HwToolbar accountBindToolbar;
    @NonNull
    public final HnBlurBasePattern hnBlurPattern;
    @NonNull
    public final NoticeView noticeLayout;
    @NonNull
    public final HwRecyclerView recycleView;
    /**
     * Holds the model that getAccountBindViewModel returns. This class never writes it, so its
     * value comes from setAccountBindViewModel in a subclass or from direct assignment.
     */
    @Bindable
    public ServerListViewModel mAccountBindViewModel;

    public abstract void setAccountBindViewModel(@Nullable ServerListViewModel serverListViewModel);

    /**
     * Only stores the five views passed in. A subclass resolves them from the inflated layout and
     * must supply them in this parameter order.
     */
    public ActivityAccountBindBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout accountBindRoot, HwToolbar accountBindToolbar, HnBlurBasePattern hnBlurPattern, NoticeView noticeLayout, HwRecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBindRoot = accountBindRoot;
        this.accountBindToolbar = accountBindToolbar;
        this.hnBlurPattern = hnBlurPattern;
        this.noticeLayout = noticeLayout;
        this.recycleView = recycleView;
    }

    @Nullable
    public ServerListViewModel getAccountBindViewModel() {
        return this.mAccountBindViewModel;
    }

    /**
     * Binds a view already inflated from activity_account_bind, using the default component from
     * DataBindingUtil, which may be null.
     */
    public static ActivityAccountBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBindBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountBindBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_bind);
    }

    /**
     * With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
     * parameters and the caller adds the returned view.
     */
    @NonNull
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the layout's root-level layout_
     * attributes have nothing to resolve against.
     */
    @NonNull
    @Deprecated
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAccountBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_bind, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_bind, root, attachToRoot, component);
    }
}
