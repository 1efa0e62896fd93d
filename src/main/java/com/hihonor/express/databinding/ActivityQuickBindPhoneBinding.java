/*
 * Abstract base for the quick-bind-phone layout that exposes its views as public final fields and
 * holds the QuickBindPhoneViewModel variable. The static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which create the concrete subclass for
 * R.layout.activity_quick_bind_phone. Subclasses implement the setter so that a new view model
 * schedules a rebind.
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
import com.hihonor.express.presentation.viewmodel.QuickBindPhoneViewModel;
import com.hihonor.express.ui.ExpressContainer;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.dorbebex.noticeview.NoticeView;

public abstract class ActivityQuickBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ExpressContainer activityQuickBindToolbar;
    @NonNull
    public final HwButton btnQuickBindPhone;
    @NonNull
    public final HwImageView ivQuickBindImage;
    @NonNull
    public final HwColumnLinearLayout llQuickBindView;
    @NonNull
    public final NoticeView nvQuickBind;
    @NonNull
    public final RelativeLayout rlQuickBind;
    @NonNull
    public final HwTextView tvBindOtherPhone;
    @NonNull
    public final HwTextView tvQuickBindContext;
    @NonNull
    public final HwTextView tvQuickBindPhone;
    /**
     * Written by the subclass setter and read in executeBindings. Assigning it directly skips the
     * dirty flag, so no rebind follows.
     */
    @Bindable
    public QuickBindPhoneViewModel mQuickBindViewModel;

    /**
     * localFieldCount sizes the table of observed fields; the view arguments arrive already
     * resolved from the mapped bindings array.
     */
    public ActivityQuickBindPhoneBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ExpressContainer activityQuickBindToolbar, @NonNull HwButton btnQuickBindPhone, @NonNull HwImageView ivQuickBindImage, @NonNull HwColumnLinearLayout llQuickBindView, @NonNull NoticeView nvQuickBind, @NonNull RelativeLayout rlQuickBind, @NonNull HwTextView tvBindOtherPhone, @NonNull HwTextView tvQuickBindContext, @NonNull HwTextView tvQuickBindPhone) {
        super(_bindingComponent, root, localFieldCount);
        this.activityQuickBindToolbar = activityQuickBindToolbar;
        this.btnQuickBindPhone = btnQuickBindPhone;
        this.ivQuickBindImage = ivQuickBindImage;
        this.llQuickBindView = llQuickBindView;
        this.nvQuickBind = nvQuickBind;
        this.rlQuickBind = rlQuickBind;
        this.tvBindOtherPhone = tvBindOtherPhone;
        this.tvQuickBindContext = tvQuickBindContext;
        this.tvQuickBindPhone = tvQuickBindPhone;
    }

    /**
     * Returns the last view model passed to the setter, or null before the first call.
     */
    public QuickBindPhoneViewModel getQuickBindViewModel() {
        return mQuickBindViewModel;
    }

    /**
     * Implementations store the view model and mark it dirty so the next binding pass refreshes
     * the views.
     */
    public abstract void setQuickBindViewModel(@Nullable QuickBindPhoneViewModel quickBindViewModel);
    @NonNull
    public static ActivityQuickBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and creates a view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuickBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the root view to a
        // hierarchy.
        return (ActivityQuickBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_bind_phone, null, false, component);
    }
    @NonNull
    public static ActivityQuickBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root still supplies layout
        // parameters when it is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuickBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQuickBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_bind_phone, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from activity_quick_bind_phone, using the default component.
     */
    public static ActivityQuickBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuickBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for the view.
        return (ActivityQuickBindPhoneBinding)bind(component, view, R.layout.activity_quick_bind_phone);
    }
}
