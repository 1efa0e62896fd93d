/*
 * Holds typed references to every view of the activity_about layout plus the AboutViewModel bound
 * to it, and offers static bind and inflate methods that build an instance from that layout.
 * Screen code creates it through those methods and then passes the model to setAboutViewModel.
 * ActivityAboutBindingImpl implements that setter, fills tvAppName and tvAppVersion from the
 * model's about info, and routes clicks on the three list cards to the model.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout aboutRoot;
    @NonNull
    public final HwToolbar aboutToolbar;
    @NonNull
    public final HnBlurBasePattern hnBlurPattern;
    @NonNull
    public final HwImageView ivAppIcon;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llAboutIcon;
    /**
     * openCodeHl, privacyStatementHl and userPermissionHl are the click targets. The Impl sets its
     * listeners on these cards, not on the item layouts, images or titles they contain.
     */
    @NonNull
    public final HnListCardLayout openCodeHl;
    @NonNull
    public final HwImageView openCodeImage;
    @NonNull
    public final RelativeLayout openCodeItem;
    @NonNull
    public final HwTextView openCodeTitleTv;
    @NonNull
    public final HnListCardLayout privacyStatementHl;
    @NonNull
    public final HwImageView privacyStatementImage;
    @NonNull
    public final RelativeLayout privacyStatementItem;
    @NonNull
    public final HwTextView privacyStatementTitle;
    @NonNull
    public final HwColumnRelativeLayout rlPermission;
    @NonNull
    public final HwScrollView scrollviewAbout;
    /**
     * tvAppName and tvAppVersion are the only views whose content this binding sets. The Impl
     * fills them from the model's about info, while tvCopyright, tvFiling and the titles keep what
     * the layout gives them.
     */
    @NonNull
    public final HwTextView tvAppName;
    @NonNull
    public final HwTextView tvAppVersion;
    @NonNull
    public final HwTextView tvCopyright;
    @NonNull
    public final HwTextView tvFiling;
    @NonNull
    public final HwImageView userPermissionArrow;
    @NonNull
    public final HnListCardLayout userPermissionHl;
    @NonNull
    public final RelativeLayout userPermissionItem;
    @NonNull
    public final HwTextView userPermissionTitle;
    /**
     * Read by getAboutViewModel and by the Impl's click handler at click time. Assign it through
     * setAboutViewModel so that the dirty bit and rebind happen. Clicks are ignored while it is
     * null.
     */
    @Bindable
    public AboutViewModel mAboutViewModel;

    public abstract void setAboutViewModel(@Nullable AboutViewModel aboutViewModel);

    /**
     * Stores 24 views in parameter order. This order must match the casts in
     * ActivityAboutBindingImpl's private constructor, where each view comes from a fixed slot of
     * the array that mapBindings returns.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout aboutRoot, HwToolbar aboutToolbar, HnBlurBasePattern hnBlurPattern, HwImageView ivAppIcon, LinearLayout llAbout, LinearLayout llAboutIcon, HnListCardLayout openCodeHl, HwImageView openCodeImage, RelativeLayout openCodeItem, HwTextView openCodeTitleTv, HnListCardLayout privacyStatementHl, HwImageView privacyStatementImage, RelativeLayout privacyStatementItem, HwTextView privacyStatementTitle, HwColumnRelativeLayout rlPermission, HwScrollView scrollviewAbout, HwTextView tvAppName, HwTextView tvAppVersion, HwTextView tvCopyright, HwTextView tvFiling, HwImageView userPermissionArrow, HnListCardLayout userPermissionHl, RelativeLayout userPermissionItem, HwTextView userPermissionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutRoot = aboutRoot;
        this.aboutToolbar = aboutToolbar;
        this.hnBlurPattern = hnBlurPattern;
        this.ivAppIcon = ivAppIcon;
        this.llAbout = llAbout;
        this.llAboutIcon = llAboutIcon;
        this.openCodeHl = openCodeHl;
        this.openCodeImage = openCodeImage;
        this.openCodeItem = openCodeItem;
        this.openCodeTitleTv = openCodeTitleTv;
        this.privacyStatementHl = privacyStatementHl;
        this.privacyStatementImage = privacyStatementImage;
        this.privacyStatementItem = privacyStatementItem;
        this.privacyStatementTitle = privacyStatementTitle;
        this.rlPermission = rlPermission;
        this.scrollviewAbout = scrollviewAbout;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
        this.tvCopyright = tvCopyright;
        this.tvFiling = tvFiling;
        this.userPermissionArrow = userPermissionArrow;
        this.userPermissionHl = userPermissionHl;
        this.userPermissionItem = userPermissionItem;
        this.userPermissionTitle = userPermissionTitle;
    }

    @Nullable
    public AboutViewModel getAboutViewModel() {
        return this.mAboutViewModel;
    }

    /**
     * Binds a view already inflated from activity_about, using the default component from
     * DataBindingUtil, which may be null.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.bind(component, view, R.layout.activity_about);
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters and the caller attaches the returned root view.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes have nothing to resolve
     * against.
     */
    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }
}
