package com.hihonor.servicecardcenter.feature.servicecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_service_card.R;

/**
 * 服务卡片详情页: the views of activity_service_card (in the order ActivityServiceCardBindingImpl passes them)
 * and its view model variable.
 */
public abstract class ActivityServiceCardBinding extends ViewDataBinding {

    public final com.hihonor.uikit.hwtextview.widget.HwTextView addCardAgreement;
    public final com.hihonor.uikit.phone.hwbutton.widget.HwButton addToHiboard;
    public final com.hihonor.uikit.phone.hwbutton.widget.HwButton addToLauncher;
    public final android.widget.RelativeLayout background;
    public final android.widget.RelativeLayout briefView;
    public final com.hihonor.uikit.hwtextview.widget.HwTextView cardBrief;
    public final com.hihonor.uikit.hwdotspageindicator.widget.HwDotsPageIndicator cardIndicator;
    public final com.hihonor.uikit.hwtextview.widget.HwTextView cardName;
    public final com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager cardViewpager;
    public final com.hihonor.uikit.phone.hwbutton.widget.HwButton connectNetBtn;
    public final com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout downloadLl;
    public final android.widget.LinearLayout llButtonParent;
    public final com.hihonor.servicecardcenter.NoticeView noticeView;
    public final android.widget.RelativeLayout pagerContainer;
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView serviceBack;
    public final com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox serviceDownloadAppCheckbox;
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView serviceDownloadAppTips;
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView serviceIcon;
    public final com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox serviceScanAppCheckboxHag;
    public final com.hihonor.uikit.hwtextview.widget.HwTextView serviceScanAppTips;
    public final com.hihonor.uikit.hwtextview.widget.HwTextView serviceTitle;
    public final android.widget.LinearLayout serviceToolsBar;

    @Bindable
    protected com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel mServiceCardViewModel;

    protected ActivityServiceCardBinding(Object object, View view, int i,
            com.hihonor.uikit.hwtextview.widget.HwTextView addCardAgreement,
            com.hihonor.uikit.phone.hwbutton.widget.HwButton addToHiboard,
            com.hihonor.uikit.phone.hwbutton.widget.HwButton addToLauncher,
            android.widget.RelativeLayout background,
            android.widget.RelativeLayout briefView,
            com.hihonor.uikit.hwtextview.widget.HwTextView cardBrief,
            com.hihonor.uikit.hwdotspageindicator.widget.HwDotsPageIndicator cardIndicator,
            com.hihonor.uikit.hwtextview.widget.HwTextView cardName,
            com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager cardViewpager,
            com.hihonor.uikit.phone.hwbutton.widget.HwButton connectNetBtn,
            com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout downloadLl,
            android.widget.LinearLayout llButtonParent,
            com.hihonor.servicecardcenter.NoticeView noticeView,
            android.widget.RelativeLayout pagerContainer,
            com.hihonor.uikit.phone.hwimageview.widget.HwImageView serviceBack,
            com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox serviceDownloadAppCheckbox,
            com.hihonor.uikit.phone.hwtextview.widget.HwTextView serviceDownloadAppTips,
            com.hihonor.uikit.phone.hwimageview.widget.HwImageView serviceIcon,
            com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox serviceScanAppCheckboxHag,
            com.hihonor.uikit.hwtextview.widget.HwTextView serviceScanAppTips,
            com.hihonor.uikit.hwtextview.widget.HwTextView serviceTitle,
            android.widget.LinearLayout serviceToolsBar) {
        super(object, view, i);
        this.addCardAgreement = addCardAgreement;
        this.addToHiboard = addToHiboard;
        this.addToLauncher = addToLauncher;
        this.background = background;
        this.briefView = briefView;
        this.cardBrief = cardBrief;
        this.cardIndicator = cardIndicator;
        this.cardName = cardName;
        this.cardViewpager = cardViewpager;
        this.connectNetBtn = connectNetBtn;
        this.downloadLl = downloadLl;
        this.llButtonParent = llButtonParent;
        this.noticeView = noticeView;
        this.pagerContainer = pagerContainer;
        this.serviceBack = serviceBack;
        this.serviceDownloadAppCheckbox = serviceDownloadAppCheckbox;
        this.serviceDownloadAppTips = serviceDownloadAppTips;
        this.serviceIcon = serviceIcon;
        this.serviceScanAppCheckboxHag = serviceScanAppCheckboxHag;
        this.serviceScanAppTips = serviceScanAppTips;
        this.serviceTitle = serviceTitle;
        this.serviceToolsBar = serviceToolsBar;
    }

    public abstract void setServiceCardViewModel(com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel serviceCardViewModel);

    public com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel getServiceCardViewModel() {
        return mServiceCardViewModel;
    }

    public static ActivityServiceCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceCardBinding inflate(LayoutInflater layoutInflater, Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_service_card, null, false,
                object);
    }

    public static ActivityServiceCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z, Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_service_card, viewGroup, z,
                object);
    }

    public static ActivityServiceCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceCardBinding bind(View view, Object object) {
        return (ActivityServiceCardBinding) bind(object, view, R.layout.activity_service_card);
    }
}
