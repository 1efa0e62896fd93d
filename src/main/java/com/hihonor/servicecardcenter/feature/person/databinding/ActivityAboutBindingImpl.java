/*
 * Implements ActivityAboutBinding. It tracks pending work in a three-bit mask, observes the
 * model's aboutInfo LiveData, writes the app name and version into their text views, and routes
 * card clicks back to the model. setAboutViewModel, invalidateAll and LiveData changes reported
 * through onFieldChange set bits. executeBindings takes and clears the mask under the instance
 * lock, re-registers the LiveData observer, and touches only the views whose bits were set.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.feature.person.domain.model.AboutInfo;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AboutViewModel;
import unnamed.ClickDispatcher5;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements ClickDispatcher5.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 24 of the mapped array come from these ids. Slots 0 to 5 hold the root
     * LinearLayout, tvAppName, tvAppVersion and the three cards, as the constructor's casts show.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * There is one listener per card, each built with the id that _internalCallbackOnClick
     * branches on: 1 for openCodeHl, 2 for userPermissionHl and 3 for privacyStatementHl.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means the aboutInfo LiveData changed, bit 2 that a new model was set, and bit 4 that
     * everything, including click listeners, must be refreshed. It is accessed under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.about_root, 6);
        sViewsWithIds.put(R.id.hn_blur_pattern, 7);
        sViewsWithIds.put(R.id.about_toolbar, 8);
        sViewsWithIds.put(R.id.scrollview_about, 9);
        sViewsWithIds.put(R.id.ll_about, 10);
        sViewsWithIds.put(R.id.ll_about_icon, 11);
        sViewsWithIds.put(R.id.iv_app_icon, 12);
        sViewsWithIds.put(R.id.rl_permission, 13);
        sViewsWithIds.put(R.id.open_code_item, 14);
        sViewsWithIds.put(R.id.open_code_image, 15);
        sViewsWithIds.put(R.id.open_code_title_tv, 16);
        sViewsWithIds.put(R.id.user_permission_item, 17);
        sViewsWithIds.put(R.id.user_permission_arrow, 18);
        sViewsWithIds.put(R.id.user_permission_title, 19);
        sViewsWithIds.put(R.id.privacy_statement_item, 20);
        sViewsWithIds.put(R.id.privacy_statement_image, 21);
        sViewsWithIds.put(R.id.privacy_statement_title, 22);
        sViewsWithIds.put(R.id.tv_filing, 23);
        sViewsWithIds.put(R.id.tv_copyright, 24);
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings6) {
        // The local field count of 1 reserves one observable slot, id 0, which executeBindings
        // uses for the aboutInfo LiveData.
        super(bindingComponent, root, 1, (RelativeLayout) bindings6[6], (HwToolbar) bindings6[8], (HnBlurBasePattern) bindings6[7], (HwImageView) bindings6[12], (LinearLayout) bindings6[10], (LinearLayout) bindings6[11], (HnListCardLayout) bindings6[3], (HwImageView) bindings6[15], (RelativeLayout) bindings6[14], (HwTextView) bindings6[16], (HnListCardLayout) bindings6[5], (HwImageView) bindings6[21], (RelativeLayout) bindings6[20], (HwTextView) bindings6[22], (HwColumnRelativeLayout) bindings6[13], (HwScrollView) bindings6[9], (HwTextView) bindings6[1], (HwTextView) bindings6[2], (HwTextView) bindings6[24], (HwTextView) bindings6[23], (HwImageView) bindings6[18], (HnListCardLayout) bindings6[4], (RelativeLayout) bindings6[17], (HwTextView) bindings6[19]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings6[0];
        this.mboundView0.setTag(null);
        this.openCodeHl.setTag(null);
        this.privacyStatementHl.setTag(null);
        this.tvAppName.setTag(null);
        this.tvAppVersion.setTag(null);
        this.userPermissionHl.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickDispatcher5(this, 2);
        this.mCallback3 = new ClickDispatcher5(this, 3);
        this.mCallback1 = new ClickDispatcher5(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than adding a bit. Bit 4 alone makes executeBindings redo
            // both the texts and the listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // com.hihonor.servicecardcenter.feature.person.databinding.ActivityAboutBinding
    public void setAboutViewModel(@Nullable AboutViewModel aboutViewModel) {
        this.mAboutViewModel = aboutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7471104);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7471104 != variableId) {
            return false;
        }
        setAboutViewModel((AboutViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the aboutInfo LiveData, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAboutViewModelAboutInfo((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAboutViewModelAboutInfo(MutableLiveData<AboutInfo> mutableLiveData, int fieldId) {
        // Only field id 0 sets bit 1 and returns true. Returning false for other ids means no
        // rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        LiveData<AboutInfo> liveData;
        long dirtyFlags;
        String appName;
        String appVersion;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AboutViewModel aboutViewModel = this.mAboutViewModel;
        // Keeps the three data bits. For example, a LiveData update leaves a mask of 1, so j is 1
        // and the texts refresh, while the bit 4 branch below skips the listeners.
        long j = dirtyFlags & 7;
        if (j != 0) {
            if (aboutViewModel != null) {
                liveData = aboutViewModel.aboutInfo;
            } else {
                liveData = null;
            }
            // Registers slot 0 on every pass with a relevant bit. A new model swaps the observed
            // LiveData, and a null model passes null and so drops the observation.
            updateLiveDataRegistration(0, liveData);
            // A null model or a LiveData with no value leaves both strings null, which clears the
            // two text views.
            AboutInfo aboutInfo = liveData != null ? liveData.getValue() : null;
            if (aboutInfo != null) {
                appName = aboutInfo.getAppName();
                appVersion = aboutInfo.getAppVersion();
            } else {
                appName = null;
                appVersion = null;
            }
        } else {
            appName = null;
            appVersion = null;
        }
        // Listeners are attached only when bit 4 is set, which happens through invalidateAll,
        // including the call the constructor makes.
        if ((dirtyFlags & 4) != 0) {
            this.openCodeHl.setOnClickListener(this.mCallback1);
            this.privacyStatementHl.setOnClickListener(this.mCallback3);
            this.userPermissionHl.setOnClickListener(this.mCallback2);
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.tvAppName, appName);
            TextViewBindingAdapter.setText(this.tvAppVersion, appVersion);
        }
    }

    @Override // unnamed.ClickDispatcher5.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AboutViewModel aboutViewModel;
        boolean z = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3 && (aboutViewModel = this.mAboutViewModel) != null) {
                    if (aboutViewModel != null) {
                        z = true;
                    }
                    if (z) {
                        aboutViewModel.onLinkClick(callbackArg_0);
                    }
                }
            } else {
                AboutViewModel aboutViewModel2 = this.mAboutViewModel;
                if (aboutViewModel2 != null) {
                    if (aboutViewModel2 != null) {
                        z = true;
                    }
                    if (z) {
                        aboutViewModel2.onLinkClick(callbackArg_0);
                    }
                }
            }
        } else {
            AboutViewModel aboutViewModel3 = this.mAboutViewModel;
            if (aboutViewModel3 != null) {
                if (aboutViewModel3 != null) {
                    z = true;
                }
                if (z) {
                    aboutViewModel3.onLinkClick(callbackArg_0);
                }
            }
        }
    }
}
