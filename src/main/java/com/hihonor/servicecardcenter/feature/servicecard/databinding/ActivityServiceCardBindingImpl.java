/*
 * Keeps a service card screen in step with one ServiceCardViewModel. Replacing the model, or any
 * change to its 25 observed ObservableBoolean and MutableLiveData members (some sit on its notice
 * view model), sets a bit in a shared dirty mask. Each change then asks for a rebind.
 * executeBindings later takes a snapshot of the mask, reads only the values behind the set bits
 * and writes text, visibility, enabled state, an image and notice settings onto the views. The two
 * button labels and their enabled states come from several flags, worked out through ordered
 * chains of conditions that executeBindings records as extra bits on its local copy of the mask.
 */
package com.hihonor.servicecardcenter.feature.servicecard.databinding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel;
import com.hihonor.servicecenter.feature_service_card.R;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import unnamed.ViewPositionClickListener;
import unnamed.HomeViewModel;
import unnamed.SearchErrorViewModel.NoticeState;
import unnamed.ServiceCenterUtils;
import unnamed.ConfigValues;
import unnamed.CardServiceHelper;
import unnamed.ImageBindingAdapters;

/**
 * The base ActivityServiceCardBinding holds the view fields passed up by the private constructor
 * and the mServiceCardViewModel field. This class adds two bound views that have no field there,
 * plus the dirty-mask words and the binding logic.
 */
public class ActivityServiceCardBindingImpl extends ActivityServiceCardBinding {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id only and carry
     * no bound expression. It is filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Slot 6 of the bindings array. It is shown only while isScanApp is true.
     */
    @NonNull
    private final HwColumnLinearLayout mboundView6;

    /**
     * Bits 0x1 to 0x1000000 stand one each for the observed members, and bit n matches local field
     * id n in onFieldChange. 0x2000000 means the view model was replaced and 0x4000000 means a
     * full invalidation. Access is guarded by synchronized(this). The -1 start value never reaches
     * a pass, because invalidateAll at the end of the constructor replaces it.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * A second mask word, read by hasPendingBindings and executeBindings. executeBindings also
     * sets branch-marker bits on its local copy, and those bits are not written back here.
     */
    private long mDirtyFlags_1 = -1L;
    static {
        sIncludes = null;

        // Slots 18 to 23 are id-only views. mapBindings fills slots 0 to 17 from the bound views
        // in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_tools_bar, 18);
        sViewsWithIds.put(R.id.service_back, 19);
        sViewsWithIds.put(R.id.pager_container, 20);
        sViewsWithIds.put(R.id.card_viewpager, 21);
        sViewsWithIds.put(R.id.service_download_app_checkbox, 22);
        sViewsWithIds.put(R.id.brief_view, 23);
    }

    /**
     * mapBindings walks the root view and returns the slot array that the private constructor
     * unpacks.
     */
    public ActivityServiceCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 24 is the number of slots, 0 to 23: the 18 bound views plus the 6 id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 25 passed to super is the number of observable local fields, which matches onFieldChange
     * cases 0 to 24. Each cast must match the view type at that slot of the layout, or
     * construction fails with a ClassCastException.
     */
    private ActivityServiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (com.hihonor.uikit.hwtextview.widget.HwTextView) bindings[13]
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[15]
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.hihonor.uikit.hwtextview.widget.HwTextView) bindings[12]
            , (com.hihonor.uikit.hwdotspageindicator.widget.HwDotsPageIndicator) bindings[5]
            , (com.hihonor.uikit.hwtextview.widget.HwTextView) bindings[11]
            , (com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager) bindings[21]
            , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[17]
            , (com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[19]
            , (com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox) bindings[22]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[10]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
            , (com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox) bindings[7]
            , (com.hihonor.uikit.hwtextview.widget.HwTextView) bindings[8]
            , (com.hihonor.uikit.hwtextview.widget.HwTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free again
        // once the view is stored in its field.
        this.addCardAgreement.setTag(null);
        this.addToHiboard.setTag(null);
        this.addToLauncher.setTag(null);
        this.background.setTag(null);
        this.cardBrief.setTag(null);
        this.cardIndicator.setTag(null);
        this.cardName.setTag(null);
        this.connectNetBtn.setTag(null);
        this.downloadLl.setTag(null);
        this.llButtonParent.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noticeView.setTag(null);
        this.serviceDownloadAppTips.setTag(null);
        this.serviceIcon.setTag(null);
        this.serviceScanAppCheckboxHag.setTag(null);
        this.serviceScanAppTips.setTag(null);
        this.serviceTitle.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can safely
        // write to all of them.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR is enough here. Bit 0x4000000 is part of every per-view mask
     * in executeBindings, so the full pass it causes also covers any bits it drops.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it at once. Several invalidations before
        // the next pass merge into one pass.
        requestRebind();
    }

    /**
     * Returns true while either word holds a bit, meaning a recorded change has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This is the generic entry for setting a layout variable by id. 7733248 is the id this
     * binding also sends in setServiceCardViewModel for its only variable. Any other id returns
     * false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7733248 == variableId) {
            setServiceCardViewModel((com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000000 lies inside every per-view mask. The next pass therefore re-reads every
     * observable from the new model, and the updateRegistration calls move listeners off the old
     * model's observables. A null model is allowed: every read then yields null, false or 0.
     */
    @Override
    public void setServiceCardViewModel(@Nullable com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel ServiceCardViewModel) {
        this.mServiceCardViewModel = ServiceCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Tells listeners registered on this binding that the variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(7733248);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. The id is the
     * first argument passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, so these cases must stay in step with those calls. Each handler ORs bit 1
     * << localFieldId into mDirtyFlags. Returning true lets the base class schedule a rebind. Ids
     * outside 0 to 24 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceCardViewModelIsAddToLauncherEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeServiceCardViewModelIsAppOrYOYOWaitRecall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeServiceCardViewModelIsAdding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeServiceCardViewModelIsWaitDownload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeServiceCardViewModelIsShowScanAppCheckBox((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeServiceCardViewModelAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeServiceCardViewModelServiceIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeServiceCardViewModelIsScanApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeServiceCardViewModelServiceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeServiceCardViewModelIsAddCardByYOYOStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeServiceCardViewModelServiceScanAppTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeServiceCardViewModelAddCardAgreement((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 12 :
                return onChangeServiceCardViewModelServiceBrief((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeServiceCardViewModelIsWaitRecall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeServiceCardViewModelNoticeViewModelEvent((androidx.lifecycle.MutableLiveData<ViewPositionClickListener>) object, fieldId);
            case 15 :
                return onChangeServiceCardViewModelIsWaitDownLoadApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeServiceCardViewModelIsAdded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeServiceCardViewModelNoticeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeServiceCardViewModelIsLauncherSupportCardItemId((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeServiceCardViewModelIsAddingLauncher((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeServiceCardViewModelIsWisdomCardSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeServiceCardViewModelDownLoadAppTips((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 22 :
                return onChangeServiceCardViewModelIsShowIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeServiceCardViewModelNoticeViewModelCustomize((androidx.lifecycle.MutableLiveData<ConfigValues>) object, fieldId);
            case 24 :
                return onChangeServiceCardViewModelIsYoYoCard((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableBoolean and LiveData report, marks the
     * bit. Any other fieldId is ignored and returns false, so no rebind follows. Bit 0x1 feeds
     * both the enabled state and the label of addToLauncher.
     */
    private boolean onChangeServiceCardViewModelIsAddToLauncherEnable(androidx.databinding.ObservableBoolean ServiceCardViewModelIsAddToLauncherEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only chooses between the two plain add-to-launcher strings at the end of the
     * launcher label chain.
     */
    private boolean onChangeServiceCardViewModelIsAppOrYOYOWaitRecall(androidx.databinding.ObservableBoolean ServiceCardViewModelIsAppOrYOYOWaitRecall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in mask 0x601200c. isAdding is the first condition of the addToHiboard label,
     * so a change re-runs that whole label chain.
     */
    private boolean onChangeServiceCardViewModelIsAdding(androidx.databinding.ObservableBoolean ServiceCardViewModelIsAdding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies in the label masks of both buttons, 0x601200c and 0x71c200b.
     */
    private boolean onChangeServiceCardViewModelIsWaitDownload(androidx.databinding.ObservableBoolean ServiceCardViewModelIsWaitDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of serviceScanAppCheckboxHag.
     */
    private boolean onChangeServiceCardViewModelIsShowScanAppCheckBox(androidx.databinding.ObservableBoolean ServiceCardViewModelIsShowScanAppCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the text of serviceTitle.
     */
    private boolean onChangeServiceCardViewModelAppName(androidx.lifecycle.MutableLiveData<java.lang.String> ServiceCardViewModelAppName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs the icon image binding of serviceIcon.
     */
    private boolean onChangeServiceCardViewModelServiceIcon(androidx.lifecycle.MutableLiveData<java.lang.String> ServiceCardViewModelServiceIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the visibility of mboundView6.
     */
    private boolean onChangeServiceCardViewModelIsScanApp(androidx.databinding.ObservableBoolean ServiceCardViewModelIsScanApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceCardViewModelServiceName(androidx.lifecycle.MutableLiveData<java.lang.String> ServiceCardViewModelServiceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 lies only in mask 0x6020201, the enabled state of addToLauncher.
     */
    private boolean onChangeServiceCardViewModelIsAddCardByYOYOStatus(androidx.databinding.ObservableBoolean ServiceCardViewModelIsAddCardByYOYOStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceCardViewModelServiceScanAppTips(androidx.lifecycle.MutableLiveData<java.lang.String> ServiceCardViewModelServiceScanAppTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives both the text and the visibility of addCardAgreement.
     */
    private boolean onChangeServiceCardViewModelAddCardAgreement(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ServiceCardViewModelAddCardAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceCardViewModelServiceBrief(androidx.lifecycle.MutableLiveData<java.lang.String> ServiceCardViewModelServiceBrief, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 lies in the label masks of both buttons.
     */
    private boolean onChangeServiceCardViewModelIsWaitRecall(androidx.databinding.ObservableBoolean ServiceCardViewModelIsWaitRecall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-applies the notice click listener to noticeView.
     */
    private boolean onChangeServiceCardViewModelNoticeViewModelEvent(androidx.lifecycle.MutableLiveData<ViewPositionClickListener> ServiceCardViewModelNoticeViewModelEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceCardViewModelIsWaitDownLoadApp(androidx.databinding.ObservableBoolean ServiceCardViewModelIsWaitDownLoadApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 lies in mask 0x601200c, the addToHiboard label, and in mask 0x6030000, its
     * enabled state.
     */
    private boolean onChangeServiceCardViewModelIsAdded(androidx.databinding.ObservableBoolean ServiceCardViewModelIsAdded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 lies in the notice visibility mask 0x6020000, in the addToHiboard enabled mask
     * 0x6030000 and in the addToLauncher enabled mask 0x6020201.
     */
    private boolean onChangeServiceCardViewModelNoticeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ServiceCardViewModelNoticeViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 lies only in the launcher label mask 0x71c200b.
     */
    private boolean onChangeServiceCardViewModelIsLauncherSupportCardItemId(androidx.databinding.ObservableBoolean ServiceCardViewModelIsLauncherSupportCardItemId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 lies only in mask 0x71c200b. isAddingLauncher is the first condition of that
     * label.
     */
    private boolean onChangeServiceCardViewModelIsAddingLauncher(androidx.databinding.ObservableBoolean ServiceCardViewModelIsAddingLauncher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 lies only in the launcher label mask.
     */
    private boolean onChangeServiceCardViewModelIsWisdomCardSet(androidx.databinding.ObservableBoolean ServiceCardViewModelIsWisdomCardSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives only the text of serviceDownloadAppTips.
     */
    private boolean onChangeServiceCardViewModelDownLoadAppTips(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ServiceCardViewModelDownLoadAppTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 drives only the visibility of cardIndicator.
     */
    private boolean onChangeServiceCardViewModelIsShowIndicator(androidx.databinding.ObservableBoolean ServiceCardViewModelIsShowIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 re-applies the notice customize value to noticeView.
     */
    private boolean onChangeServiceCardViewModelNoticeViewModelCustomize(androidx.lifecycle.MutableLiveData<ConfigValues> ServiceCardViewModelNoticeViewModelCustomize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 lies only in the launcher label mask 0x71c200b.
     */
    private boolean onChangeServiceCardViewModelIsYoYoCard(androidx.databinding.ObservableBoolean ServiceCardViewModelIsYoYoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First, it reads each member whose own bit is dirty and works out the
     * simple values, marking high bits on the local mask to record which way a condition went.
     * Next, it follows only the marked branches to resolve the button labels and enabled states,
     * reading more observables as needed. Last, it writes each view only when that view's mask
     * meets the dirty bits. A bit above 0x4000000 therefore never means a member changed. It means
     * a branch was taken in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Taking the snapshot and clearing it in one locked step means a change that arrives
        // during the pass sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The model is read once into a local, so every read in this pass uses the same instance
        // even if setServiceCardViewModel runs in the meantime.
        ServiceCardViewModel serviceCardViewModel = mServiceCardViewModel;
        boolean noticeStateIsZero;
        String serviceScanAppTipsValue;
        boolean isAdded;
        boolean isAddingLauncher;
        boolean notAdded;
        SpannableString addCardAgreementValue;
        String serviceBriefValue;
        SpannableString downLoadAppTipsValue;
        int addCardAgreementVisibility;
        String appNameValue;
        int noticeStateInt;
        int scanAppCheckBoxVisibility;
        NoticeState noticeViewModel;
        ObservableBoolean isAddToLauncherEnableObservable;
        String serviceIconValue;
        boolean isAddToLauncherEnable;
        boolean isAdding;
        int cardIndicatorVisibility;
        int scanAppVisibility;
        ConfigValues noticeCustomizeValue;
        ViewPositionClickListener noticeEventValue;
        LiveData noticeStateLiveData;
        ObservableBoolean isAddedObservable;
        int downloadVisibility;
        int noticeStateZeroVisibility;
        Integer noticeStateValue;
        int buttonParentVisibility;
        int connectNetBtnVisibility;
        String serviceNameValue;
        // 0x7ffffff covers all 27 low bits. If none is set, every value keeps its default and no
        // per-view mask can match, so no view is written.
        if ((dirtyFlags & 0x7ffffffL) != 0L) {
            // Mask 0x6020201 covers isAddToLauncherEnable, the notice state, isAddCardByYOYOStatus
            // and the two full-refresh bits: every input to the enabled state of addToLauncher.
            long addToLauncherEnableDirty = dirtyFlags & 0x6020201L;
            if (addToLauncherEnableDirty != 0L) {
                if (serviceCardViewModel != null) {
                    isAddToLauncherEnableObservable = serviceCardViewModel.isAddToLauncherEnable();
                } else {
                    isAddToLauncherEnableObservable = null;
                }
                // Attaches the listener for local id 0 to this observable and drops it from any
                // observable that held that slot before. Passing null only removes the old
                // registration.
                updateRegistration(0, isAddToLauncherEnableObservable);
                if (isAddToLauncherEnableObservable != null) {
                    isAddToLauncherEnable = isAddToLauncherEnableObservable.get();
                } else {
                    isAddToLauncherEnable = false;
                }
                if (addToLauncherEnableDirty != 0L) {
                    // 0x10000000000 records that the flag is enabled and 0x8000000000 that it is
                    // disabled. Later, 0x10000000000 triggers a fresh read of the notice state for
                    // the launcher enabled check.
                    if (isAddToLauncherEnable) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags_1 & 8L) != 0L) {
                    dirtyFlags |= isAddToLauncherEnable ? 70368744177664L : 35184372088832L;
                }
            } else {
                isAddToLauncherEnable = false;
                isAddToLauncherEnableObservable = null;
            }
            // Mask 0x601200c covers every input of the addToHiboard label. isAdding is its
            // outermost condition, so it is read whenever any of those inputs changes.
            long addingDirty = dirtyFlags & 0x601200cL;
            if (addingDirty != 0L) {
                ObservableBoolean isAddingObservable;
                if (serviceCardViewModel != null) {
                    isAddingObservable = serviceCardViewModel.isAdding();
                } else {
                    isAddingObservable = null;
                }
                updateRegistration(2, isAddingObservable);
                if (isAddingObservable != null) {
                    isAdding = isAddingObservable.get();
                } else {
                    isAdding = false;
                }
                if (addingDirty != 0L) {
                    // 0x1000000000000000 means adding is in progress. 0x800000000000000 means it
                    // is not, and that bit opens the isAdded branch of the label chain.
                    if (isAdding) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
            } else {
                isAdding = false;
            }
            long showScanAppCheckBoxDirty = dirtyFlags & 0x6000010L;
            if (showScanAppCheckBoxDirty != 0L) {
                ObservableBoolean isShowScanAppCheckBoxObservable;
                if (serviceCardViewModel != null) {
                    isShowScanAppCheckBoxObservable = serviceCardViewModel.isShowScanAppCheckBox();
                } else {
                    isShowScanAppCheckBoxObservable = null;
                }
                updateRegistration(4, isShowScanAppCheckBoxObservable);
                boolean isShowScanAppCheckBox;
                if (isShowScanAppCheckBoxObservable != null) {
                    isShowScanAppCheckBox = isShowScanAppCheckBoxObservable.get();
                } else {
                    isShowScanAppCheckBox = false;
                }
                if (showScanAppCheckBoxDirty != 0L) {
                    dirtyFlags_1 |= isShowScanAppCheckBox ? 16384L : 8192L;
                }
                // GONE takes the checkbox out of the layout entirely, rather than only hiding it.
                scanAppCheckBoxVisibility = isShowScanAppCheckBox ? View.VISIBLE : View.GONE;
            } else {
                scanAppCheckBoxVisibility = 0;
            }
            // Mask 0x6824000 covers the notice event, state and customize members. The notice view
            // model is fetched once here and shared by all three reads.
            if ((dirtyFlags & 0x6824000L) != 0L) {
                if (serviceCardViewModel != null) {
                    noticeViewModel = serviceCardViewModel.getNoticeViewModel();
                } else {
                    noticeViewModel = null;
                }
                if ((dirtyFlags & 0x6004000L) != 0L) {
                    LiveData noticeEventLiveData;
                    if (noticeViewModel != null) {
                        noticeEventLiveData = noticeViewModel.getClickListener();
                    } else {
                        noticeEventLiveData = null;
                    }
                    updateLiveDataRegistration(14, noticeEventLiveData);
                    if (noticeEventLiveData != null) {
                        noticeEventValue = (ViewPositionClickListener) noticeEventLiveData.getValue();
                    } else {
                        noticeEventValue = null;
                    }
                } else {
                    noticeEventValue = null;
                }
                long noticeStateDirty = dirtyFlags & 0x6020000L;
                if (noticeStateDirty != 0L) {
                    if (noticeViewModel != null) {
                        noticeStateLiveData = noticeViewModel.getStatus();
                    } else {
                        noticeStateLiveData = null;
                    }
                    updateLiveDataRegistration(17, noticeStateLiveData);
                    if (noticeStateLiveData != null) {
                        noticeStateValue = (Integer) noticeStateLiveData.getValue();
                    } else {
                        noticeStateValue = null;
                    }
                    // A null or unset state counts as 0, so the row under mboundView4 shows and
                    // the button row stays visible.
                    if (noticeStateValue != null) {
                        noticeStateInt = noticeStateValue;
                    } else {
                        noticeStateInt = 0;
                    }
                    // Worked cases. State 6 gives connectNetBtn VISIBLE, llButtonParent INVISIBLE
                    // (it keeps its space) and mboundView4 GONE. State 0 gives GONE, VISIBLE and
                    // VISIBLE. Any other value, such as 3, gives GONE, VISIBLE and GONE.
                    boolean noticeStateIsSix = noticeStateInt == 6;
                    noticeStateIsZero = noticeStateInt == 0;
                    if (noticeStateDirty != 0L) {
                        if (noticeStateIsSix) {
                            dirtyFlags_1 |= 0x100L | 4096L;
                        } else {
                            dirtyFlags_1 |= 0x80L | 2048L;
                        }
                    }
                    if (noticeStateDirty != 0L) {
                        if (noticeStateIsZero) {
                            dirtyFlags |= 0x40000000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    connectNetBtnVisibility = noticeStateIsSix ? View.VISIBLE : View.GONE;
                    buttonParentVisibility = noticeStateIsSix ? View.INVISIBLE : View.VISIBLE;
                    noticeStateZeroVisibility = noticeStateIsZero ? View.VISIBLE : View.GONE;
                } else {
                    // These defaults are never applied to views, because the masks that write them
                    // did not match in this pass.
                    buttonParentVisibility = 0;
                    noticeStateIsZero = false;
                    noticeStateLiveData = null;
                    noticeStateInt = 0;
                    connectNetBtnVisibility = 0;
                    noticeStateValue = null;
                    noticeStateZeroVisibility = 0;
                }
                if ((dirtyFlags & 0x6800000L) != 0L) {
                    LiveData noticeCustomizeLiveData;
                    if (noticeViewModel != null) {
                        noticeCustomizeLiveData = noticeViewModel.getCustomize();
                    } else {
                        noticeCustomizeLiveData = null;
                    }
                    updateLiveDataRegistration(23, noticeCustomizeLiveData);
                    if (noticeCustomizeLiveData != null) {
                        noticeCustomizeValue = (ConfigValues) noticeCustomizeLiveData.getValue();
                    } else {
                        noticeCustomizeValue = null;
                    }
                } else {
                    noticeCustomizeValue = null;
                }
            } else {
                noticeCustomizeValue = null;
                buttonParentVisibility = 0;
                noticeStateIsZero = false;
                noticeEventValue = null;
                noticeStateLiveData = null;
                noticeViewModel = null;
                noticeStateInt = 0;
                connectNetBtnVisibility = 0;
                noticeStateValue = null;
                noticeStateZeroVisibility = 0;
            }
            // A null LiveData or a null value leaves serviceTitle with null text.
            if ((dirtyFlags & 0x6000020L) != 0L) {
                LiveData appNameLiveData;
                if (serviceCardViewModel != null) {
                    appNameLiveData = serviceCardViewModel.getAppName();
                } else {
                    appNameLiveData = null;
                }
                updateLiveDataRegistration(5, appNameLiveData);
                if (appNameLiveData != null) {
                    appNameValue = (String) appNameLiveData.getValue();
                } else {
                    appNameValue = null;
                }
            } else {
                appNameValue = null;
            }
            if ((dirtyFlags & 0x6000040L) != 0L) {
                LiveData serviceIconLiveData;
                if (serviceCardViewModel != null) {
                    serviceIconLiveData = serviceCardViewModel.getServiceIcon();
                } else {
                    serviceIconLiveData = null;
                }
                updateLiveDataRegistration(6, serviceIconLiveData);
                if (serviceIconLiveData != null) {
                    serviceIconValue = (String) serviceIconLiveData.getValue();
                } else {
                    serviceIconValue = null;
                }
            } else {
                serviceIconValue = null;
            }
            long scanAppDirty = dirtyFlags & 0x6000080L;
            if (scanAppDirty != 0L) {
                ObservableBoolean isScanAppObservable;
                if (serviceCardViewModel != null) {
                    isScanAppObservable = serviceCardViewModel.isScanApp();
                } else {
                    isScanAppObservable = null;
                }
                updateRegistration(7, isScanAppObservable);
                boolean isScanApp;
                if (isScanAppObservable != null) {
                    isScanApp = isScanAppObservable.get();
                } else {
                    isScanApp = false;
                }
                if (scanAppDirty != 0L) {
                    dirtyFlags |= isScanApp ? 268435456L : 134217728L;
                }
                scanAppVisibility = isScanApp ? View.VISIBLE : View.GONE;
            } else {
                scanAppVisibility = 0;
            }
            if ((0x6000100L & dirtyFlags) != 0L) {
                LiveData serviceNameLiveData;
                if (serviceCardViewModel != null) {
                    serviceNameLiveData = serviceCardViewModel.getServiceName();
                } else {
                    serviceNameLiveData = null;
                }
                updateLiveDataRegistration(8, serviceNameLiveData);
                if (serviceNameLiveData != null) {
                    serviceNameValue = (String) serviceNameLiveData.getValue();
                } else {
                    serviceNameValue = null;
                }
            } else {
                serviceNameValue = null;
            }
            if ((dirtyFlags & 0x6000400L) != 0L) {
                LiveData serviceScanAppTipsLiveData;
                if (serviceCardViewModel != null) {
                    serviceScanAppTipsLiveData = serviceCardViewModel.getServiceScanAppTips();
                } else {
                    serviceScanAppTipsLiveData = null;
                }
                updateLiveDataRegistration(10, serviceScanAppTipsLiveData);
                if (serviceScanAppTipsLiveData != null) {
                    serviceScanAppTipsValue = (String) serviceScanAppTipsLiveData.getValue();
                } else {
                    serviceScanAppTipsValue = null;
                }
            } else {
                serviceScanAppTipsValue = null;
            }
            long addCardAgreementDirty = dirtyFlags & 0x6000800L;
            if (addCardAgreementDirty != 0L) {
                LiveData addCardAgreementLiveData;
                if (serviceCardViewModel != null) {
                    addCardAgreementLiveData = serviceCardViewModel.getAddCardAgreement();
                } else {
                    addCardAgreementLiveData = null;
                }
                updateLiveDataRegistration(11, addCardAgreementLiveData);
                if (addCardAgreementLiveData != null) {
                    addCardAgreementValue = (SpannableString) addCardAgreementLiveData.getValue();
                } else {
                    addCardAgreementValue = null;
                }
                // The visibility depends only on null. An empty SpannableString still makes
                // addCardAgreement VISIBLE with no text.
                boolean addCardAgreementIsNull = addCardAgreementValue == null;
                if (addCardAgreementDirty != 0L) {
                    dirtyFlags |= addCardAgreementIsNull ? 1125899906842624L : 562949953421312L;
                }
                addCardAgreementVisibility = addCardAgreementIsNull ? View.GONE : View.VISIBLE;
            } else {
                addCardAgreementValue = null;
                addCardAgreementVisibility = 0;
            }
            if ((dirtyFlags & 0x6001000L) != 0L) {
                LiveData serviceBriefLiveData;
                if (serviceCardViewModel != null) {
                    serviceBriefLiveData = serviceCardViewModel.getServiceBrief();
                } else {
                    serviceBriefLiveData = null;
                }
                updateLiveDataRegistration(12, serviceBriefLiveData);
                if (serviceBriefLiveData != null) {
                    serviceBriefValue = (String) serviceBriefLiveData.getValue();
                } else {
                    serviceBriefValue = null;
                }
            } else {
                serviceBriefValue = null;
            }
            long waitDownLoadAppDirty = dirtyFlags & 0x6008000L;
            if (waitDownLoadAppDirty != 0L) {
                ObservableBoolean isWaitDownLoadAppObservable;
                if (serviceCardViewModel != null) {
                    isWaitDownLoadAppObservable = serviceCardViewModel.isWaitDownLoadApp();
                } else {
                    isWaitDownLoadAppObservable = null;
                }
                updateRegistration(15, isWaitDownLoadAppObservable);
                boolean isWaitDownLoadApp;
                if (isWaitDownLoadAppObservable != null) {
                    isWaitDownLoadApp = isWaitDownLoadAppObservable.get();
                } else {
                    isWaitDownLoadApp = false;
                }
                if (waitDownLoadAppDirty != 0L) {
                    dirtyFlags_1 |= isWaitDownLoadApp ? 1024L : 512L;
                }
                downloadVisibility = isWaitDownLoadApp ? View.VISIBLE : View.GONE;
            } else {
                downloadVisibility = 0;
            }
            // Mask 0x6030000 covers isAdded, the notice state and the full-refresh bits, the
            // inputs to the enabled state of addToHiboard.
            if ((dirtyFlags & 0x6030000L) != 0L) {
                if (serviceCardViewModel != null) {
                    isAddedObservable = serviceCardViewModel.isAdded();
                } else {
                    isAddedObservable = null;
                }
                updateRegistration(16, isAddedObservable);
                if (isAddedObservable != null) {
                    isAdded = isAddedObservable.get();
                } else {
                    isAdded = false;
                }
                // This only runs on the not-adding branch, 0x800000000000000. 0x4000000000000000
                // selects the already-added string. 0x2000000000000000 means not added and opens
                // the wait-download check.
                if ((dirtyFlags & 0x800000000000000L) != 0L) {
                    if (isAdded) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                // A true value sets 0x40000000 (1073741824). That bit later causes a fresh read of
                // the notice state, because when only isAdded changed, the notice block above was
                // skipped and noticeStateIsZero is still false.
                notAdded = !isAdded;
                if ((dirtyFlags & 0x6030000L) != 0L) {
                    dirtyFlags |= notAdded ? 1073741824L : 536870912L;
                }
            } else {
                isAddedObservable = null;
                isAdded = false;
                notAdded = false;
            }
            // Mask 0x71c200b covers all eight inputs of the addToLauncher label. isAddingLauncher
            // is the outermost condition and is read whenever any of them changes.
            long addingLauncherDirty = dirtyFlags & 0x71c200bL;
            if (addingLauncherDirty != 0L) {
                ObservableBoolean isAddingLauncherObservable;
                if (serviceCardViewModel != null) {
                    isAddingLauncherObservable = serviceCardViewModel.isAddingLauncher();
                } else {
                    isAddingLauncherObservable = null;
                }
                updateRegistration(19, isAddingLauncherObservable);
                if (isAddingLauncherObservable != null) {
                    isAddingLauncher = isAddingLauncherObservable.get();
                } else {
                    isAddingLauncher = false;
                }
                // 0x40 on the second word means adding to the launcher is in progress. 0x20 means
                // it is not, and it opens every other step of the launcher label chain.
                if (addingLauncherDirty != 0L) {
                    if (isAddingLauncher) {
                        dirtyFlags_1 |= 0x40L;
                    } else {
                        dirtyFlags_1 |= 0x20L;
                    }
                }
            } else {
                isAddingLauncher = false;
            }
            if ((dirtyFlags & 0x6200000L) != 0L) {
                LiveData downLoadAppTipsLiveData;
                if (serviceCardViewModel != null) {
                    downLoadAppTipsLiveData = serviceCardViewModel.getDownLoadAppTips();
                } else {
                    downLoadAppTipsLiveData = null;
                }
                updateLiveDataRegistration(21, downLoadAppTipsLiveData);
                if (downLoadAppTipsLiveData != null) {
                    downLoadAppTipsValue = (SpannableString) downLoadAppTipsLiveData.getValue();
                } else {
                    downLoadAppTipsValue = null;
                }
            } else {
                downLoadAppTipsValue = null;
            }
            long showIndicatorDirty = dirtyFlags & 0x6400000L;
            if (showIndicatorDirty != 0L) {
                ObservableBoolean isShowIndicatorObservable;
                if (serviceCardViewModel != null) {
                    isShowIndicatorObservable = serviceCardViewModel.isShowIndicator();
                } else {
                    isShowIndicatorObservable = null;
                }
                updateRegistration(22, isShowIndicatorObservable);
                boolean isShowIndicator;
                if (isShowIndicatorObservable != null) {
                    isShowIndicator = isShowIndicatorObservable.get();
                } else {
                    isShowIndicator = false;
                }
                if (showIndicatorDirty != 0L) {
                    dirtyFlags |= isShowIndicator ? 281474976710656L : 140737488355328L;
                }
                // INVISIBLE rather than GONE keeps the space of the indicator while it is hidden.
                cardIndicatorVisibility = isShowIndicator ? View.VISIBLE : View.INVISIBLE;
            } else {
                cardIndicatorVisibility = 0;
            }
        } else {
            // No low bit is set, so only defaults are assigned and the apply phase below writes
            // nothing.
            connectNetBtnVisibility = 0;
            addCardAgreementValue = null;
            serviceBriefValue = null;
            scanAppVisibility = 0;
            noticeCustomizeValue = null;
            noticeStateZeroVisibility = 0;
            downloadVisibility = 0;
            cardIndicatorVisibility = 0;
            addCardAgreementVisibility = 0;
            serviceNameValue = null;
            buttonParentVisibility = 0;
            noticeEventValue = null;
            isAddedObservable = null;
            isAddToLauncherEnableObservable = null;
            noticeStateLiveData = null;
            serviceIconValue = null;
            noticeViewModel = null;
            isAdding = false;
            noticeStateInt = 0;
            isAddToLauncherEnable = false;
            noticeStateIsZero = false;
            appNameValue = null;
            serviceScanAppTipsValue = null;
            scanAppCheckBoxVisibility = 0;
            noticeStateValue = null;
            downLoadAppTipsValue = null;
            isAddingLauncher = false;
            isAdded = false;
            notAdded = false;
        }
        boolean notAddToLauncherEnable;
        // The block runs when the launcher is not being added (0x20 on the second word), when the
        // hiboard side is not adding (0x800000000000000), or when notAdded is true (0x40000000).
        if ((dirtyFlags & 0x800000040000000L) == 0L && (dirtyFlags_1 & 0x20L) == 0L) {
            notAddToLauncherEnable = false;
        } else {
            long launcherTextDirty = dirtyFlags_1 & 0x20L;
            if (launcherTextDirty != 0L) {
                // With a null model, this falls back to the observable read earlier in this pass.
                ObservableBoolean enableObservable = serviceCardViewModel != null
                        ? serviceCardViewModel.isAddToLauncherEnable() : isAddToLauncherEnableObservable;
                updateRegistration(0, enableObservable);
                if (enableObservable != null) {
                    isAddToLauncherEnable = enableObservable.get();
                }
                if ((dirtyFlags & 0x6020201L) != 0L) {
                    if (isAddToLauncherEnable) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags_1 & 8L) != 0L) {
                    dirtyFlags |= isAddToLauncherEnable ? 70368744177664L : 35184372088832L;
                }
                // 0x100000000000000 (disabled) opens the YoYo and wisdom-card reads.
                // 0x80000000000000 marks the enabled case.
                notAddToLauncherEnable = !isAddToLauncherEnable;
                if (launcherTextDirty != 0L) {
                    if (notAddToLauncherEnable) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            } else {
                notAddToLauncherEnable = false;
            }
            // Only runs when notAdded set 0x40000000. The notice state is re-read so the
            // addToHiboard enabled value uses the current state. With a null model, the earlier
            // locals are reused.
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (serviceCardViewModel != null) {
                    noticeViewModel = serviceCardViewModel.getNoticeViewModel();
                }
                if (noticeViewModel != null) {
                    noticeStateLiveData = noticeViewModel.getStatus();
                }
                updateLiveDataRegistration(17, noticeStateLiveData);
                if (noticeStateLiveData != null) {
                    noticeStateValue = (Integer) noticeStateLiveData.getValue();
                }
                if (noticeStateValue != null) {
                    noticeStateInt = noticeStateValue;
                }
                noticeStateIsZero = noticeStateInt == 0;
                if ((dirtyFlags & 0x6020000L) != 0L) {
                    if (noticeStateIsZero) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            // Repeats the isAdded read for the not-adding branch, so isAdded and its branch bits
            // 0x4000000000000000 and 0x2000000000000000 are set whenever this phase is entered.
            long addedDirty = dirtyFlags & 0x800000000000000L;
            if (addedDirty != 0L) {
                if (serviceCardViewModel != null) {
                    isAddedObservable = serviceCardViewModel.isAdded();
                }
                updateRegistration(16, isAddedObservable);
                if (isAddedObservable != null) {
                    isAdded = isAddedObservable.get();
                }
                if (addedDirty != 0L) {
                    if (isAdded) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
            }
        }
        // Example: isAdded false with notice state 0 enables the button. isAdded true, or state 6,
        // disables it. The value is only applied when mask 0x6030000 matches.
        boolean addToHiboardEnabled = (dirtyFlags & 0x6030000L) != 0L && notAdded ? noticeStateIsZero : false;
        ObservableBoolean isWaitDownloadObservable;
        boolean isYoYoCard;
        boolean isWaitDownload;
        // These are the branches that need the wait-download, notice-state or YoYo values: not
        // added (0x2000000000000000), launcher disabled (0x100000000000000), 0x400000000000, and
        // launcher enabled (0x10000000000).
        if ((dirtyFlags & 0x2100410000000000L) != 0L) {
            // On the not-added hiboard branch, 0x4000000000 selects the install string.
            // 0x2000000000 means no download is pending and opens the wait-recall check.
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (serviceCardViewModel != null) {
                    isWaitDownloadObservable = serviceCardViewModel.isWaitDownload();
                } else {
                    isWaitDownloadObservable = null;
                }
                updateRegistration(3, isWaitDownloadObservable);
                if (isWaitDownloadObservable != null) {
                    isWaitDownload = isWaitDownloadObservable.get();
                } else {
                    isWaitDownload = false;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0L) {
                    if (isWaitDownload) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                    if (isWaitDownload) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                isWaitDownloadObservable = null;
                isWaitDownload = false;
            }
            // Under 0x10000000000 (launcher enabled), the notice state is re-read so the launcher
            // enabled check sees the current value even when only isAddToLauncherEnable changed.
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                if (serviceCardViewModel != null) {
                    noticeViewModel = serviceCardViewModel.getNoticeViewModel();
                }
                LiveData stateLiveData = noticeViewModel != null ? noticeViewModel.getStatus() : noticeStateLiveData;
                updateLiveDataRegistration(17, stateLiveData);
                if (stateLiveData != null) {
                    noticeStateValue = (Integer) stateLiveData.getValue();
                }
                noticeStateIsZero = (noticeStateValue != null ? noticeStateValue.intValue() : noticeStateInt) == 0;
                if ((dirtyFlags & 0x6020000L) != 0L) {
                    dirtyFlags |= noticeStateIsZero ? 18014398509481984L : 9007199254740992L;
                }
            }
            // On the disabled-launcher branch, second-word bit 4 means a YoYo card and bit 2 means
            // not. Bit 2 opens the isWisdomCardSet read.
            if ((dirtyFlags & 0x100400000000000L) != 0L) {
                ObservableBoolean isYoYoCardObservable;
                if (serviceCardViewModel != null) {
                    isYoYoCardObservable = serviceCardViewModel.isYoYoCard();
                } else {
                    isYoYoCardObservable = null;
                }
                updateRegistration(24, isYoYoCardObservable);
                if (isYoYoCardObservable != null) {
                    isYoYoCard = isYoYoCardObservable.get();
                } else {
                    isYoYoCard = false;
                }
                if ((dirtyFlags & 0x100000000000000L) != 0L) {
                    if (isYoYoCard) {
                        dirtyFlags_1 |= 4L;
                    } else {
                        dirtyFlags_1 |= 2L;
                    }
                }
            } else {
                isYoYoCard = false;
            }
        } else {
            isYoYoCard = false;
            isWaitDownload = false;
            isWaitDownloadObservable = null;
        }
        // Worked case: enabled with notice state 0 sets 0x400000000 (17179869184), which triggers
        // the isAddCardByYOYOStatus read. Enabled with state 6, or disabled, sets 0x200000000
        // instead.
        long launcherEnableDirty = dirtyFlags & 0x6020201L;
        if (launcherEnableDirty != 0L) {
            // launcher button is enabled only when allowed and the notice state is 0
            if (!isAddToLauncherEnable) {
                noticeStateIsZero = false;
            }
            if (launcherEnableDirty != 0L) {
                dirtyFlags |= noticeStateIsZero ? 17179869184L : 8589934592L;
            }
        } else {
            noticeStateIsZero = false;
        }
        long addCardByYoYoDirty = dirtyFlags & 0x400000000L;
        boolean isAddCardByYOYOStatus;
        boolean isWisdomCardSet;
        // isAddCardByYOYOStatus is only read under 0x400000000. isWisdomCardSet is only read when
        // the launcher is disabled and the card is not a YoYo card.
        if (addCardByYoYoDirty == 0L && (dirtyFlags_1 & 2L) == 0L) {
            isAddCardByYOYOStatus = false;
            isWisdomCardSet = false;
        } else {
            if (addCardByYoYoDirty != 0L) {
                ObservableBoolean isAddCardByYOYOStatusObservable;
                if (serviceCardViewModel != null) {
                    isAddCardByYOYOStatusObservable = serviceCardViewModel.isAddCardByYOYOStatus();
                } else {
                    isAddCardByYOYOStatusObservable = null;
                }
                updateRegistration(9, isAddCardByYOYOStatusObservable);
                if (isAddCardByYOYOStatusObservable != null) {
                    isAddCardByYOYOStatus = isAddCardByYOYOStatusObservable.get();
                } else {
                    isAddCardByYOYOStatus = false;
                }
            } else {
                isAddCardByYOYOStatus = false;
            }
            if ((dirtyFlags_1 & 2L) != 0L) {
                ObservableBoolean isWisdomCardSetObservable;
                if (serviceCardViewModel != null) {
                    isWisdomCardSetObservable = serviceCardViewModel.isWisdomCardSet();
                } else {
                    isWisdomCardSetObservable = null;
                }
                updateRegistration(20, isWisdomCardSetObservable);
                if (isWisdomCardSetObservable != null) {
                    isWisdomCardSet = isWisdomCardSetObservable.get();
                } else {
                    isWisdomCardSet = false;
                }
            } else {
                isWisdomCardSet = false;
            }
        }
        // Final enabled value of addToLauncher. Example: enabled, state 0 and
        // isAddCardByYOYOStatus true enables the button. If any of the three is false, it stays
        // disabled.
        if ((dirtyFlags & 0x6020201L) == 0L || !noticeStateIsZero) {
            isAddCardByYOYOStatus = false;
        }
        // On the disabled branch, the result becomes isYoYoCard OR isWisdomCardSet. Off that
        // branch it is false.
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            if (isYoYoCard) {
                isWisdomCardSet = true;
            }
        } else {
            isWisdomCardSet = false;
        }
        // The result is kept only when the launcher is not being added and is disabled.
        // 0x10000000000000 (true) opens the isLauncherSupportCardItemId read. 0x8000000000000
        // marks false.
        long addSuccessDirty = dirtyFlags_1 & 0x20L;
        if (addSuccessDirty != 0L) {
            if (!notAddToLauncherEnable) {
                isWisdomCardSet = false;
            }
            if (addSuccessDirty != 0L) {
                dirtyFlags |= isWisdomCardSet ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            isWisdomCardSet = false;
        }
        ObservableBoolean isLauncherSupportCardItemIdObservable;
        boolean notLauncherSupportCardItemId;
        boolean isLauncherSupportCardItemId;
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            if (serviceCardViewModel != null) {
                isLauncherSupportCardItemIdObservable = serviceCardViewModel.isLauncherSupportCardItemId();
            } else {
                isLauncherSupportCardItemIdObservable = null;
            }
            updateRegistration(18, isLauncherSupportCardItemIdObservable);
            if (isLauncherSupportCardItemIdObservable != null) {
                isLauncherSupportCardItemId = isLauncherSupportCardItemIdObservable.get();
            } else {
                isLauncherSupportCardItemId = false;
            }
            notLauncherSupportCardItemId = !isLauncherSupportCardItemId;
        } else {
            isLauncherSupportCardItemId = false;
            isLauncherSupportCardItemIdObservable = null;
            notLauncherSupportCardItemId = false;
        }
        // notLauncherSupportCardItemId ends up true only when the launcher is not being added, is
        // disabled, is a YoYo or wisdom card, and lacks card item id support. That case selects
        // add_success. Otherwise second-word bit 8 opens the default branch.
        if (addSuccessDirty != 0L) {
            if (!isWisdomCardSet) {
                notLauncherSupportCardItemId = false;
            }
            if (addSuccessDirty != 0L) {
                if (notLauncherSupportCardItemId) {
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 8L;
                }
            }
        } else {
            notLauncherSupportCardItemId = false;
        }
        // On the default branch, YoYo is re-read only when the launcher is enabled. 0x40000000000
        // (true) opens the support read. 0x20000000000 marks false.
        long launcherDefaultDirty = dirtyFlags_1 & 8L;
        if (launcherDefaultDirty != 0L) {
            if (!isAddToLauncherEnable) {
                isYoYoCard = false;
            } else {
                ObservableBoolean yoYoCardObservable = serviceCardViewModel != null
                        ? serviceCardViewModel.isYoYoCard() : null;
                updateRegistration(24, yoYoCardObservable);
                isYoYoCard = yoYoCardObservable != null && yoYoCardObservable.get();
            }
            if (launcherDefaultDirty != 0L) {
                dirtyFlags |= isYoYoCard ? 4398046511104L : 2199023255552L;
            }
        } else {
            isYoYoCard = false;
        }
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (serviceCardViewModel != null) {
                isLauncherSupportCardItemIdObservable = serviceCardViewModel.isLauncherSupportCardItemId();
            }
            updateRegistration(18, isLauncherSupportCardItemIdObservable);
            if (isLauncherSupportCardItemIdObservable != null) {
                isLauncherSupportCardItemId = isLauncherSupportCardItemIdObservable.get();
            }
        }
        // Support counts only for an enabled YoYo card. 0x400000000000000 picks the
        // add_to_launcher string. 0x200000000000000 moves on to the launcher-side wait-download
        // check.
        if (launcherDefaultDirty != 0L) {
            if (!isYoYoCard) {
                isLauncherSupportCardItemId = false;
            }
            if (launcherDefaultDirty != 0L) {
                if (isLauncherSupportCardItemId) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
        } else {
            isLauncherSupportCardItemId = false;
        }
        // On the launcher side, 0x1000000000 selects the install string. 0x800000000 opens the
        // wait-recall check.
        long installLauncherDirty = dirtyFlags & 0x200000000000000L;
        if (installLauncherDirty != 0L) {
            ObservableBoolean waitDownloadObservable = serviceCardViewModel != null
                    ? serviceCardViewModel.isWaitDownload() : isWaitDownloadObservable;
            updateRegistration(3, waitDownloadObservable);
            if (waitDownloadObservable != null) {
                isWaitDownload = waitDownloadObservable.get();
            }
            if (installLauncherDirty != 0L) {
                if (isWaitDownload) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (isWaitDownload) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        boolean isWaitRecall;
        String addToHiboardText;
        // isWaitRecall is needed if either chain got this far: the hiboard side via 0x2000000000,
        // or the launcher side via 0x800000000.
        if ((0x2800000000L & dirtyFlags) != 0L) {
            ObservableBoolean isWaitRecallObservable;
            if (serviceCardViewModel != null) {
                isWaitRecallObservable = serviceCardViewModel.isWaitRecall();
            } else {
                isWaitRecallObservable = null;
            }
            updateRegistration(13, isWaitRecallObservable);
            if (isWaitRecallObservable != null) {
                isWaitRecall = isWaitRecallObservable.get();
            } else {
                isWaitRecall = false;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                dirtyFlags |= isWaitRecall ? 17592186044416L : 8796093022208L;
            }
            // On the launcher side, no recall pending sets 0x8000000000000000. That bit opens the
            // isAppOrYOYOWaitRecall read.
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (isWaitRecall) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            // The deepest hiboard choice: recall_and_add_to_hiboard when a recall is pending,
            // otherwise add_to_hiboard.
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                if (isWaitRecall) {
                    addToHiboardText = addToHiboard.getResources().getString(R.string.recall_and_add_to_hiboard);
                } else {
                    addToHiboardText = addToHiboard.getResources().getString(R.string.add_to_hiboard);
                }
            } else {
                addToHiboardText = null;
            }
        } else {
            addToHiboardText = null;
            isWaitRecall = false;
        }
        // The label chains are resolved from the innermost step outward. Each later block
        // overrides the text with its own string when its condition holds, and otherwise keeps
        // what the inner steps chose. The null branch is only taken when that step was never
        // reached. Example: not adding, not added and waiting for a download sets
        // 0x800000000000000, 0x2000000000000000 and 0x4000000000, which gives
        // install_and_add_to_hiboard.
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            if (isWaitDownload) {
                addToHiboardText = addToHiboard.getResources().getString(R.string.install_and_add_to_hiboard);
            }
        } else {
            addToHiboardText = null;
        }
        // Already added outranks download and recall states.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (isAdded) {
                addToHiboardText = addToHiboard.getResources().getString(R.string.already_add_to_hiboard);
            }
        } else {
            addToHiboardText = null;
        }
        // The outermost check: the adding tip replaces any other addToHiboard text.
        if ((dirtyFlags & 0x601200cL) != 0L) {
            if (isAdding) {
                addToHiboardText = addToHiboard.getResources().getString(R.string.service_card_adding_tips);
            }
        } else {
            addToHiboardText = null;
        }
        // 0x8000000000000000 is the sign bit. The != 0L test still works for it, because it only
        // checks whether the bit is set.
        long recallLauncherDirty = dirtyFlags & 0x8000000000000000L;
        String addToLauncherText;
        if (recallLauncherDirty != 0L) {
            ObservableBoolean isAppOrYOYOWaitRecallObservable;
            if (serviceCardViewModel != null) {
                isAppOrYOYOWaitRecallObservable = serviceCardViewModel.isAppOrYOYOWaitRecall();
            } else {
                isAppOrYOYOWaitRecallObservable = null;
            }
            updateRegistration(1, isAppOrYOYOWaitRecallObservable);
            boolean isAppOrYOYOWaitRecall;
            if (isAppOrYOYOWaitRecallObservable != null) {
                isAppOrYOYOWaitRecall = isAppOrYOYOWaitRecallObservable.get();
            } else {
                isAppOrYOYOWaitRecall = false;
            }
            if (recallLauncherDirty != 0L) {
                dirtyFlags |= isAppOrYOYOWaitRecall ? 4294967296L : 2147483648L;
            }
            Resources resources;
            int launcherTextRes;
            // The last fallback of the launcher chain: recall_and_add_to_launcher2 when
            // isAppOrYOYOWaitRecall holds, otherwise add_to_launcher.
            if (isAppOrYOYOWaitRecall) {
                resources = addToLauncher.getResources();
                launcherTextRes = R.string.recall_and_add_to_launcher2;
            } else {
                resources = addToLauncher.getResources();
                launcherTextRes = R.string.add_to_launcher;
            }
            addToLauncherText = resources.getString(launcherTextRes);
        } else {
            addToLauncherText = null;
        }
        // A pending recall on the launcher side uses recall_and_add_to_launcher, which outranks
        // the fallback above.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (isWaitRecall) {
                addToLauncherText = addToLauncher.getResources().getString(R.string.recall_and_add_to_launcher);
            }
        } else {
            addToLauncherText = null;
        }
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (isWaitDownload) {
                addToLauncherText = addToLauncher.getResources().getString(R.string.install_and_add_to_launcher);
            }
        } else {
            addToLauncherText = null;
        }
        // An enabled YoYo card with card item id support takes add_to_launcher, ahead of any
        // download or recall string.
        if ((dirtyFlags_1 & 8L) != 0L) {
            if (isLauncherSupportCardItemId) {
                addToLauncherText = addToLauncher.getResources().getString(R.string.add_to_launcher);
            }
        } else {
            addToLauncherText = null;
        }
        // Worked case: not adding, launcher disabled, YoYo card, no support, which gives
        // add_success. This outranks every step except the adding tip.
        if ((dirtyFlags_1 & 0x20L) != 0L) {
            if (notLauncherSupportCardItemId) {
                addToLauncherText = addToLauncher.getResources().getString(R.string.add_success);
            }
        } else {
            addToLauncherText = null;
        }
        long addToLauncherDirty = dirtyFlags & 0x71c200bL;
        // The outermost check of the launcher label: while isAddingLauncher holds, the adding tip
        // replaces every other string.
        String addToLauncherLabel = addToLauncherDirty != 0L
                ? isAddingLauncher ? addToLauncher.getResources().getString(R.string.service_card_adding_tips) : addToLauncherText
                : null;
        // From here on, each view is written only when its own mask meets the dirty bits, so
        // unchanged views are left alone.
        if ((dirtyFlags & 0x6000800L) != 0L) {
            TextViewBindingAdapter.setText(this.addCardAgreement, addCardAgreementValue);
            this.addCardAgreement.setVisibility(addCardAgreementVisibility);
        }
        if ((dirtyFlags & 0x6030000L) != 0L) {
            // Uses the value worked out from isAdded and the notice state.
            this.addToHiboard.setEnabled(addToHiboardEnabled);
        }
        if ((0x601200cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addToHiboard, addToHiboardText);
        }
        if ((dirtyFlags & 0x6020201L) != 0L) {
            // Uses the three-way combination worked out above.
            this.addToLauncher.setEnabled(isAddCardByYOYOStatus);
        }
        if (addToLauncherDirty != 0L) {
            TextViewBindingAdapter.setText(this.addToLauncher, addToLauncherLabel);
        }
        if ((0x6001000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cardBrief, serviceBriefValue);
        }
        if ((0x6400000L & dirtyFlags) != 0L) {
            this.cardIndicator.setVisibility(cardIndicatorVisibility);
        }
        if ((0x6000100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cardName, serviceNameValue);
        }
        // The visibilities treat a null state as 0, but setNoticeViewState receives the raw value,
        // which may be null.
        if ((dirtyFlags & 0x6020000L) != 0L) {
            this.connectNetBtn.setVisibility(connectNetBtnVisibility);
            this.llButtonParent.setVisibility(buttonParentVisibility);
            this.mboundView4.setVisibility(noticeStateZeroVisibility);
            CardServiceHelper.setNoticeViewState(this.noticeView, noticeStateValue);
        }
        if ((0x6008000L & dirtyFlags) != 0L) {
            this.downloadLl.setVisibility(downloadVisibility);
        }
        if ((0x6000080L & dirtyFlags) != 0L) {
            this.mboundView6.setVisibility(scanAppVisibility);
        }
        if ((0x6800000L & dirtyFlags) != 0L) {
            CardServiceHelper.setNoticeViewCustomCustomize(this.noticeView, noticeCustomizeValue);
        }
        if ((0x6004000L & dirtyFlags) != 0L) {
            CardServiceHelper.setNoticeViewEvent(this.noticeView, noticeEventValue);
        }
        if ((0x6200000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.serviceDownloadAppTips, downLoadAppTipsValue);
        }
        // The icon string, which may be null, is passed to ImageBindingAdapters.bindImage together
        // with the service_default_icon drawable and the corner_radius_xsmall dimension. That
        // drawable is loaded again each time this mask matches.
        if ((0x6000040L & dirtyFlags) != 0L) {
            HwImageView serviceIcon = this.serviceIcon;
            ImageBindingAdapters.bindImage(serviceIcon, serviceIconValue, null,
                    ServiceCenterUtils.loadDrawable(serviceIcon.getContext(), R.drawable.service_default_icon), false,
                    true, this.serviceIcon.getResources().getDimension(R.dimen.corner_radius_xsmall));
        }
        if ((0x6000010L & dirtyFlags) != 0L) {
            this.serviceScanAppCheckboxHag.setVisibility(scanAppCheckBoxVisibility);
        }
        if ((0x6000400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.serviceScanAppTips, serviceScanAppTipsValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            TextViewBindingAdapter.setText(this.serviceTitle, appNameValue);
        }
    }

}
