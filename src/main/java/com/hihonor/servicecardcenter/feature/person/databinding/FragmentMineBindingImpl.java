/*
 * Binds the "mine" screen layout to a MineViewModel and one shared click listener, and tracks what
 * needs redrawing in a single bit mask. Setters and changes to the four observed view-model fields
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the mask
 * under the object lock. It re-reads only the sources whose bits are set, re-registers observers
 * on them and writes the results into the views. A full invalidation (bit 0x40) recomputes
 * everything, including the menu's status-bar padding, which no other change touches. The observer
 * slots 0–3 used in executeBindings must match the cases handled in onFieldChange.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecardcenter.widget.SpringBackMotionLayout;
import com.hihonor.servicecenter.feature_person.R;

import unnamed.ImageBindingAdapters;
import unnamed.MineViewModel;
import unnamed.ServiceCenterUtils;
import unnamed.StatusBarUtils;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 15–34 of the bindings array. mapBindings locates slots 0–14
     * without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each index stored here must stay below the slot count of 35 that the public constructor
        // passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hn_blur_bottom_container, 15);
        sViewsWithIds.put(R.id.normal_view, 16);
        sViewsWithIds.put(R.id.motion, 17);
        sViewsWithIds.put(R.id.space_view, 18);
        sViewsWithIds.put(R.id.nestedScroll, 19);
        sViewsWithIds.put(R.id.nestedScroll_linear, 20);
        sViewsWithIds.put(R.id.quickEngine, 21);
        sViewsWithIds.put(R.id.engineTitle, 22);
        sViewsWithIds.put(R.id.engine_more_arrow, 23);
        sViewsWithIds.put(R.id.account_bind_item, 24);
        sViewsWithIds.put(R.id.bindTitle, 25);
        sViewsWithIds.put(R.id.bind_more_image, 26);
        sViewsWithIds.put(R.id.debug_web_item, 27);
        sViewsWithIds.put(R.id.debugweb_more_image, 28);
        sViewsWithIds.put(R.id.helper_item, 29);
        sViewsWithIds.put(R.id.helperTitle, 30);
        sViewsWithIds.put(R.id.fl_content, 31);
        sViewsWithIds.put(R.id.view_menu, 32);
        sViewsWithIds.put(R.id.tv_title, 33);
        sViewsWithIds.put(R.id.btn_placeholder, 34);
    }

    // dirty bits: 0x1 quickEngineLiveData, 0x2 personalInfo, 0x4 mUrlContent, 0x8 helperProgressLiveData,
    // 0x10 onClickListener, 0x20 mineViewModel, 0x40 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Collects the root's views into a 35-slot array, then hands that array to the private
     * constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 35 is one more than the highest index, 34, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The local field count of 4 matches the four observer slots handled in onFieldChange.
        // Each cast takes a view from its slot, so a view of another type in that slot throws
        // ClassCastException here.
        super(bindingComponent, root, 4, (android.widget.RelativeLayout) bindings[24], (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[26], (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[25], (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[12], (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[34], (android.widget.RelativeLayout) bindings[27], (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[28], (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[23], (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[22], (android.widget.FrameLayout) bindings[31], (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[5], (android.widget.RelativeLayout) bindings[29], (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[6], (com.hihonor.uikit.hwprogressbar.widget.HwProgressBar) bindings[7], (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[30], (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer) bindings[15], (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[10], (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[2], (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[3], (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[1], (android.widget.LinearLayout) bindings[8], (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[13], (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[14], (SpringBackMotionLayout) bindings[17], (com.hihonor.servicecardcenter.feature.person.presentation.view.WrapScrollView) bindings[19], (com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (android.widget.RelativeLayout) bindings[21], (android.view.View) bindings[18], (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[11], (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[33], (android.view.View) bindings[9], (android.view.View) bindings[32], (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[0], (com.hihonor.uikit.hwedittext.widget.HwEditText) bindings[4]);
        // Resets the tags on the views that carry bound expressions; those tags only served to
        // locate the views during mapBindings.
        this.btnLogin.setTag(null);
        this.helperCard.setTag(null);
        this.helperMoreArrow.setTag(null);
        this.helperProressbar.setTag(null);
        this.ivHeader.setTag(null);
        this.llAccountBindItem.setTag(null);
        this.llDebugWeb.setTag(null);
        this.llQuickEngineHnListCardLayout.setTag(null);
        this.menuLinear.setTag(null);
        this.menuSearch.setTag(null);
        this.menuSetting.setTag(null);
        this.tvSubTitle.setTag(null);
        this.viewHeader.setTag(null);
        this.viewRoot.setTag(null);
        this.webUrlTv.setTag(null);
        // Links the root view back to this binding, so a later lookup from the view finds this
        // instance.
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the mask. 0x40 alone selects every block in executeBindings,
        // because each mask used there (0x6f, 0x61, 0x62, 0x64, 0x68, 0x50) contains it.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, for example after a setter has run but before
        // executeBindings clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter, and the cast throws if the object has the
        // wrong type. An unknown id returns false and leaves the mask unchanged.
        if (7471109 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (7471108 == variableId) {
            setMineViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        // The field is stored outside the lock. Bit 0x10 only re-applies the listeners (mask
        // 0x50), and nothing in the view model is re-read.
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners with the same id that setVariable routes here, then
        // schedules the rebind.
        notifyPropertyChanged(7471109);
        super.requestRebind();
    }

    @Override
    public void setMineViewModel(@Nullable MineViewModel mineViewModel) {
        // Bit 0x20 falls in all four view-model masks, so the next pass re-reads and re-registers
        // every observed field. The listeners and padding are not re-applied.
        this.mMineViewModel = mineViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7471108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMineViewModelQuickEngineLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeMineViewModelPersonalInfo((androidx.lifecycle.MutableLiveData<com.hihonor.servicecardcenter.feature.person.domain.model.PersonalInfo>) object, fieldId);
            case 2:
                return onChangeMineViewModelMUrlContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeMineViewModelHelperProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot with no case returns false, so no rebind follows.
        return false;
    }

    private boolean onChangeMineViewModelQuickEngineLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineViewModelQuickEngineLiveData, int fieldId) {
        // Only field id 0, the whole value, marks the binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMineViewModelPersonalInfo(androidx.lifecycle.MutableLiveData<com.hihonor.servicecardcenter.feature.person.domain.model.PersonalInfo> MineViewModelPersonalInfo, int fieldId) {
        // Bit 0x2 drives both the header image url and the login button's content description.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMineViewModelMUrlContent(androidx.databinding.ObservableField<java.lang.String> MineViewModelMUrlContent, int fieldId) {
        // Bit 0x4 re-reads the url text shown in webUrlTv.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMineViewModelHelperProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineViewModelHelperProgressLiveData, int fieldId) {
        // Bit 0x8 flips the helper progress bar and the more-arrow together.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask under the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its block below runs. Every view write uses the same
        // mask as its read, so a default never reaches a view whose source was not re-read.
        java.lang.String mineViewModelPersonalInfoUserHeadUrl = null;
        java.lang.String mineViewModelPersonalInfoLoginContentDes = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.MutableLiveData<com.hihonor.servicecardcenter.feature.person.domain.model.PersonalInfo> mineViewModelPersonalInfo = null;
        com.hihonor.servicecardcenter.feature.person.domain.model.PersonalInfo mineViewModelPersonalInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineViewModelQuickEngineLiveData = null;
        MineViewModel mineViewModel = mMineViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> mineViewModelHelperProgressLiveData = null;
        java.lang.String mineViewModelMUrlContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelMUrlContent = null;
        boolean mineViewModelQuickEngineLiveDataGetValue = false;
        boolean mineViewModelHelperProgressLiveDataGetValue = false;
        int statusBarHeight = 0;
        int quickEngineVisibility = 0;
        int helperProressbarVisibility = 0;
        int helperMoreArrowVisibility = 0;

        // The status bar height is read only on a full invalidation, so it stays fixed until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x40L) != 0) {
            // top padding of the menu follows the status bar height
            statusBarHeight = StatusBarUtils.getStatusBarHeight();
        }

        // 0x6f is every bit except the listener bit 0x10. A change to the listener alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 means a quick-engine change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                if (mineViewModel != null) {
                    // read MineViewModel.quickEngineLiveData
                    mineViewModelQuickEngineLiveData = mineViewModel.quickEngineLiveData;
                }
                // Observes the current live data in slot 0 and replaces any earlier observer
                // there. With a null view model, null is passed, which drops the old observer.
                updateLiveDataRegistration(0, mineViewModelQuickEngineLiveData);


                // read MineViewModel.quickEngineLiveData.getValue()
                mineViewModelQuickEngineLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mineViewModelQuickEngineLiveData != null ? mineViewModelQuickEngineLiveData.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (mineViewModelQuickEngineLiveDataGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null view model or null value unboxes to false, which makes the quick-engine
                // card GONE; a value of true makes it VISIBLE.
                if (mineViewModelQuickEngineLiveDataGetValue) {
                    quickEngineVisibility = android.view.View.VISIBLE;
                } else {
                    quickEngineVisibility = android.view.View.GONE;
                }
            }
            // 0x62 means a personal-info change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {

                if (mineViewModel != null) {
                    // read MineViewModel.personalInfo
                    mineViewModelPersonalInfo = mineViewModel.personalInfo;
                }
                updateLiveDataRegistration(1, mineViewModelPersonalInfo);


                if (mineViewModelPersonalInfo != null) {
                    // read MineViewModel.personalInfo.getValue()
                    mineViewModelPersonalInfoGetValue = mineViewModelPersonalInfo.getValue();
                }
                // If the PersonalInfo value is null, both strings stay null, so the content
                // description is cleared and bindImage gets a null url.
                if (mineViewModelPersonalInfoGetValue != null) {
                    mineViewModelPersonalInfoUserHeadUrl = mineViewModelPersonalInfoGetValue.getUserHeadUrl();
                    mineViewModelPersonalInfoLoginContentDes = mineViewModelPersonalInfoGetValue.getLoginContentDes();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (mineViewModel != null) {
                    // read MineViewModel.mUrlContent
                    mineViewModelMUrlContent = mineViewModel.mUrlContent;
                }
                // An ObservableField uses updateRegistration rather than the LiveData variant, but
                // slot 2 follows the same rules.
                updateRegistration(2, mineViewModelMUrlContent);


                if (mineViewModelMUrlContent != null) {
                    // read MineViewModel.mUrlContent.get()
                    mineViewModelMUrlContentGet = mineViewModelMUrlContent.get();
                }
            }
            // 0x68 means a helper-progress change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                if (mineViewModel != null) {
                    // read MineViewModel.helperProgressLiveData
                    mineViewModelHelperProgressLiveData = mineViewModel.helperProgressLiveData;
                }
                updateLiveDataRegistration(3, mineViewModelHelperProgressLiveData);


                // read MineViewModel.helperProgressLiveData.getValue()
                mineViewModelHelperProgressLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mineViewModelHelperProgressLiveData != null ? mineViewModelHelperProgressLiveData.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (mineViewModelHelperProgressLiveDataGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (mineViewModelHelperProgressLiveDataGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The two visibilities are complementary. True shows the progress bar and hides
                // the arrow; false or null hides the progress bar and shows the arrow.
                if (mineViewModelHelperProgressLiveDataGetValue) {
                    helperProressbarVisibility = android.view.View.VISIBLE;
                } else {
                    helperProressbarVisibility = android.view.View.GONE;
                }
                if (mineViewModelHelperProgressLiveDataGetValue) {
                    helperMoreArrowVisibility = android.view.View.GONE;
                } else {
                    helperMoreArrowVisibility = android.view.View.VISIBLE;
                }
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // The content description is applied only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.btnLogin.setContentDescription(mineViewModelPersonalInfoLoginContentDes);
            }

            com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivHeaderView = this.ivHeader;
            // Passes the head url together with a drawable loaded from icon_card_head and fixed
            // trailing arguments. This runs on every personal-info change, even if the url is the
            // same.
            ImageBindingAdapters.bindImage(ivHeaderView, mineViewModelPersonalInfoUserHeadUrl, ServiceCenterUtils.loadDrawable(ivHeaderView.getContext(), R.drawable.icon_card_head), null, true, false, 0.0F);
        }
        // 0x50 means the listener was set or a full invalidation. One listener goes to all nine
        // views, so it must tell them apart itself, and a null listener is passed on as well.
        if ((dirtyFlags & 0x50L) != 0) {
            this.btnLogin.setOnClickListener(onClickListener);
            this.helperCard.setOnClickListener(onClickListener);
            this.llAccountBindItem.setOnClickListener(onClickListener);
            this.llDebugWeb.setOnClickListener(onClickListener);
            this.llQuickEngineHnListCardLayout.setOnClickListener(onClickListener);
            this.menuSearch.setOnClickListener(onClickListener);
            this.menuSetting.setOnClickListener(onClickListener);
            this.tvSubTitle.setOnClickListener(onClickListener);
            this.viewHeader.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.helperMoreArrow.setVisibility(helperMoreArrowVisibility);
            this.helperProressbar.setVisibility(helperProressbarVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.llQuickEngineHnListCardLayout.setVisibility(quickEngineVisibility);
        }
        // Written only on a full invalidation, using the height read in the first block of this
        // method.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.menuLinear, statusBarHeight);
        }
        // The text becomes null when the view model or the field is null.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webUrlTv, mineViewModelMUrlContentGet);
        }
    }
}
