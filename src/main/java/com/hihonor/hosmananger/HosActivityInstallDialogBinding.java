package com.hihonor.hosmananger;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.hosmananger.appinstall.layout.InstallFrameLayout;
import com.hihonor.hosmananger.noticeview.NoticeView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.hwprogressbutton.widget.HwProgressButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Views of layout hos_activity_install_dialog, looked up by WebActivity; the root is also held as rootLayout.
 */
public final class HosActivityInstallDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View adaptLayout;

    @NonNull
    public final HnShadowLayout adaptLayoutFoldable;

    @NonNull
    public final HwProgressButton btnInstall;

    @NonNull
    public final HwTextView downApkVersion;

    @NonNull
    public final RoundedImageView downAppIcon;

    @NonNull
    public final HwTextView downAppName;

    @NonNull
    public final HwTextView downDeveloperName;

    @NonNull
    public final TextView downTips;

    @NonNull
    public final HnShadowLayout installView;

    @NonNull
    public final HnShadowLayout installViewFoldable;

    @NonNull
    public final InstallFrameLayout installViewInner;

    @NonNull
    public final WebView installWebview;

    @NonNull
    public final LinearLayout llTipsZh;

    @NonNull
    public final NoticeView noticeView;

    @NonNull
    public final RoundedImageView recallAppIcon;

    @NonNull
    public final HwTextView recallAppName;

    @NonNull
    public final HwProgressButton recallBtnOpen;

    @NonNull
    public final HwTextView recallTips;

    @NonNull
    public final LinearLayout rlTipsZhReverse;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout suspendDownView;

    @NonNull
    public final LinearLayout suspendRecallView;

    @NonNull
    public final HwToolbar webActivityToolbar;

    public HosActivityInstallDialogBinding(@NonNull LinearLayout root, @NonNull View adaptLayout, @NonNull HnShadowLayout adaptLayoutFoldable, @NonNull HwProgressButton btnInstall, @NonNull HwTextView downApkVersion, @NonNull RoundedImageView downAppIcon, @NonNull HwTextView downAppName, @NonNull HwTextView downDeveloperName, @NonNull TextView downTips, @NonNull HnShadowLayout installView, @NonNull HnShadowLayout installViewFoldable, @NonNull InstallFrameLayout installViewInner, @NonNull WebView installWebview, @NonNull LinearLayout llTipsZh, @NonNull NoticeView noticeView, @NonNull RoundedImageView recallAppIcon, @NonNull HwTextView recallAppName, @NonNull HwProgressButton recallBtnOpen, @NonNull HwTextView recallTips, @NonNull LinearLayout rlTipsZhReverse, @NonNull LinearLayout rootLayout, @NonNull LinearLayout suspendDownView, @NonNull LinearLayout suspendRecallView, @NonNull HwToolbar webActivityToolbar) {
        this.root = root;
        this.adaptLayout = adaptLayout;
        this.adaptLayoutFoldable = adaptLayoutFoldable;
        this.btnInstall = btnInstall;
        this.downApkVersion = downApkVersion;
        this.downAppIcon = downAppIcon;
        this.downAppName = downAppName;
        this.downDeveloperName = downDeveloperName;
        this.downTips = downTips;
        this.installView = installView;
        this.installViewFoldable = installViewFoldable;
        this.installViewInner = installViewInner;
        this.installWebview = installWebview;
        this.llTipsZh = llTipsZh;
        this.noticeView = noticeView;
        this.recallAppIcon = recallAppIcon;
        this.recallAppName = recallAppName;
        this.recallBtnOpen = recallBtnOpen;
        this.recallTips = recallTips;
        this.rlTipsZhReverse = rlTipsZhReverse;
        this.rootLayout = rootLayout;
        this.suspendDownView = suspendDownView;
        this.suspendRecallView = suspendRecallView;
        this.webActivityToolbar = webActivityToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
