/*
 * Implements the personal center binding. It locates the views, keeps a bit set of which inputs
 * changed, and on each rebind pushes the view model's current data and the click listener into
 * those views. Setters and observer callbacks only set bits in mDirtyFlags under the object lock,
 * then request a rebind. executeBindings later takes and clears the bits, recomputes only the
 * values whose bits are set, and re-registers observers on the view model's four observable
 * members. The bits mean: 0x1 the quick engine flag, 0x2 personal info, 0x4 URL text, 0x8 helper
 * progress, 0x10 the listener, 0x20 the view model, and 0x40 a full refresh.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecardcenter.feature.person.domain.model.PersonalInfo;
import com.hihonor.servicecardcenter.feature.person.presentation.view.WrapScrollView;
import com.hihonor.servicecardcenter.widget.SpringBackMotionLayout;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.hwedittext.widget.HwEditText;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ImageLoader;
import unnamed.MineViewModel;
import unnamed.ResourceUtils;
import unnamed.StatusBarUtils;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x40, a
     * bit that every section of executeBindings tests, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to the fixed slots 15 to 31 of the bindings array. Slots 0 to 14 are
        // filled by mapBindings for the views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hn_blur_bottom_container, 15);
        sViewsWithIds.put(R.id.motion, 16);
        sViewsWithIds.put(R.id.view_menu, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_sub_title, 19);
        sViewsWithIds.put(R.id.nestedScroll, 20);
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
    }

    public ActivityPersonalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 32-slot array from the inflated hierarchy. Every index from 0 to 31 is used
        // exactly once by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching registration ids 0 to 3 in executeBindings
        // and onFieldChange. Each slot is then cast to its field's type in the parent
        // constructor's parameter order; a slot holding another view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[24]
            , (HwImageView) bindings[26]
            , (HwTextView) bindings[25]
            , (HwButton) bindings[5]
            , (RelativeLayout) bindings[27]
            , (HwImageView) bindings[28]
            , (HwImageView) bindings[23]
            , (HwTextView) bindings[22]
            , (FrameLayout) bindings[31]
            , (HnListCardLayout) bindings[10]
            , (RelativeLayout) bindings[29]
            , (HwImageView) bindings[11]
            , (HwProgressBar) bindings[12]
            , (HwTextView) bindings[30]
            , (HnBlurBottomContainer) bindings[15]
            , (HwImageView) bindings[3]
            , (HnListCardLayout) bindings[7]
            , (HnListCardLayout) bindings[8]
            , (HnListCardLayout) bindings[6]
            , (HwImageView) bindings[13]
            , (HwImageView) bindings[14]
            , (SpringBackMotionLayout) bindings[16]
            , (WrapScrollView) bindings[20]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[21]
            , (HwTextView) bindings[4]
            , (HwTextView) bindings[19]
            , (HwTextView) bindings[18]
            , (View) bindings[2]
            , (View) bindings[17]
            , (HnBlurBasePattern) bindings[0]
            , (HwEditText) bindings[9]
            );
        // Clears the tag of each view in slots 0 to 14, the views not listed in sViewsWithIds, so
        // those tags are free for other code once mapping is done.
        this.btnLogin.setTag(null);
        this.helperCard.setTag(null);
        this.helperMoreArrow.setTag(null);
        this.helperProressbar.setTag(null);
        this.ivHeader.setTag(null);
        this.llAccountBindItem.setTag(null);
        this.llDebugWeb.setTag(null);
        this.llQuickEngineHnListCardLayout.setTag(null);
        this.menuSearch.setTag(null);
        this.menuSetting.setTag(null);
        this.normalView.setTag(null);
        this.tvName.setTag(null);
        this.viewHeader.setTag(null);
        this.viewRoot.setTag(null);
        this.webUrlTv.setTag(null);
        // setRootTag stores this binding on the root view, so later lookups of the binding for
        // that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: pending bits are dropped because 0x40 alone already makes every
        // section of executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The views only change when executeBindings runs in response to this request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 before the first pass, means the views do not yet
            // reflect the current inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled ids, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // The matching setters pass these same ids to notifyPropertyChanged.
        if (7340039 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7340038 == variableId) {
            setMineViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7340038);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 only reaches the 0x50 section, so changing the listener rewires the eight
            // clickable views without touching any view model data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7340039);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelQuickEngineLiveData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMineViewModelPersonalInfo((MutableLiveData<PersonalInfo>) object, fieldId);
            case 2 :
                return onChangeMineViewModelMUrlContent((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineViewModelHelperProgressLiveData((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineViewModelQuickEngineLiveData(MutableLiveData<java.lang.Boolean> MineViewModelQuickEngineLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Any other property id is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelPersonalInfo(MutableLiveData<PersonalInfo> MineViewModelPersonalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMUrlContent(ObservableField<java.lang.String> MineViewModelMUrlContent, int fieldId) {
        // Setting a new value on the URL ObservableField arrives here with fieldId 0 and marks
        // 0x4, so only the URL text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelHelperProgressLiveData(MutableLiveData<java.lang.Boolean> MineViewModelHelperProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change arriving while this
        // pass runs then sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        MineViewModel mineViewModel = mMineViewModel;
        // the top padding of the normal view is only read on a full rebind
        int normalViewPaddingTop = ((dirtyFlags & 0x40L) != 0) ? StatusBarUtils.getStatusBarHeight() : 0;
        // These locals start as null, false or 0 and keep those values when their section is
        // skipped. The apply steps below are guarded by the same masks, so a skipped section never
        // pushes these defaults into the views.
        java.lang.String webUrlTvMUrlContentGet = null;
        PersonalInfo mineViewModelPersonalInfoGet = null;
        ObservableField<java.lang.String> mineViewModelMUrlContent = null;
        LiveData<java.lang.Boolean> mineViewModelHelperProgressLiveData = null;
        java.lang.Boolean mineViewModelHelperProgressLiveDataGet = null;
        LiveData<java.lang.Boolean> mineViewModelQuickEngineLiveData = null;
        java.lang.Boolean mineViewModelQuickEngineLiveDataGet = null;
        LiveData<PersonalInfo> mineViewModelPersonalInfo = null;
        boolean quickEngineLiveDataSafeUnbox = false;
        boolean helperProgressLiveDataSafeUnbox = false;
        int helperMoreArrowVisibility = 0;
        int helperProressbarVisibility = 0;
        int llQuickEngineHnListCardLayoutVisibility = 0;
        java.lang.String userNickName = null;
        java.lang.String userHeadUrl = null;
        java.lang.String loginContentDes = null;

        // Example: if only the quick engine LiveData changed, dirtyFlags is 0x1, and 0x1 & 0x61 is
        // nonzero. Only this section and its matching apply step at the end then run.
        if ((dirtyFlags & 0x61L) != 0) {

                if (mineViewModel != null) {
                    // read mineViewModel.quickEngineLiveData
                    mineViewModelQuickEngineLiveData = mineViewModel.quickEngineLiveData;
                }
            // Registration id 0 must match case 0 of onFieldChange. Passing null, when there is no
            // model, removes any earlier observer instead of leaving a stale one attached.
            updateLiveDataRegistration(0, mineViewModelQuickEngineLiveData);

                // A missing LiveData or a null value unboxes to false, so the quick engine card
                // stays GONE until the value is true.
                if (mineViewModelQuickEngineLiveData != null) {
                    // read mineViewModel.quickEngineLiveData.getValue()
                    mineViewModelQuickEngineLiveDataGet = mineViewModelQuickEngineLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mineViewModel.quickEngineLiveData.getValue())
                quickEngineLiveDataSafeUnbox = ViewDataBinding.safeUnbox(mineViewModelQuickEngineLiveDataGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(quickEngineLiveDataSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(mineViewModel.quickEngineLiveData.getValue()) ? View.VISIBLE : View.GONE
            llQuickEngineHnListCardLayoutVisibility = ((quickEngineLiveDataSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // With a null model, LiveData or value, the nickname, head URL and content description all
        // stay null and are applied as null below.
        if ((dirtyFlags & 0x62L) != 0) {

                if (mineViewModel != null) {
                    // read mineViewModel.personalInfo
                    mineViewModelPersonalInfo = mineViewModel.personalInfo;
                }
            // Registration id 1 must match case 1 of onFieldChange.
            updateLiveDataRegistration(1, mineViewModelPersonalInfo);

                if (mineViewModelPersonalInfo != null) {
                    // read mineViewModel.personalInfo.getValue()
                    mineViewModelPersonalInfoGet = mineViewModelPersonalInfo.getValue();
                }

                if (mineViewModelPersonalInfoGet != null) {
                    // read mineViewModel.personalInfo.getValue().getUserNickName()
                    userNickName = mineViewModelPersonalInfoGet.getUserNickName();
                    // read mineViewModel.personalInfo.getValue().getUserHeadUrl()
                    userHeadUrl = mineViewModelPersonalInfoGet.getUserHeadUrl();
                    // read mineViewModel.personalInfo.getValue().getLoginContentDes()
                    loginContentDes = mineViewModelPersonalInfoGet.getLoginContentDes();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (mineViewModel != null) {
                    // read mineViewModel.mUrlContent
                    mineViewModelMUrlContent = mineViewModel.mUrlContent;
                }
            // Uses updateRegistration rather than the LiveData variant because mUrlContent is an
            // ObservableField. Id 2 matches case 2 of onFieldChange.
            updateRegistration(2, mineViewModelMUrlContent);

                if (mineViewModelMUrlContent != null) {
                    // read mineViewModel.mUrlContent.get()
                    webUrlTvMUrlContentGet = mineViewModelMUrlContent.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (mineViewModel != null) {
                    // read mineViewModel.helperProgressLiveData
                    mineViewModelHelperProgressLiveData = mineViewModel.helperProgressLiveData;
                }
            // Registration id 3 must match case 3 of onFieldChange.
            updateLiveDataRegistration(3, mineViewModelHelperProgressLiveData);

                // Example: a helper progress value of true makes the progress bar VISIBLE and the
                // more arrow GONE. False or null gives the reverse, so exactly one of the two is
                // shown.
                if (mineViewModelHelperProgressLiveData != null) {
                    // read mineViewModel.helperProgressLiveData.getValue()
                    mineViewModelHelperProgressLiveDataGet = mineViewModelHelperProgressLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mineViewModel.helperProgressLiveData.getValue())
                helperProgressLiveDataSafeUnbox = ViewDataBinding.safeUnbox(mineViewModelHelperProgressLiveDataGet);
            if((dirtyFlags & 0x68L) != 0) {
                if(helperProgressLiveDataSafeUnbox) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(mineViewModel.helperProgressLiveData.getValue()) ? View.VISIBLE : View.GONE
            helperProressbarVisibility = ((helperProgressLiveDataSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(mineViewModel.helperProgressLiveData.getValue()) ? View.GONE : View.VISIBLE
            helperMoreArrowVisibility = ((helperProgressLiveDataSafeUnbox) ? (View.GONE) : (View.VISIBLE));
        }

        // The content description, header image and name share mask 0x62, so they update together
        // whenever personal info or the model changes.
        if ((dirtyFlags & 0x62L) != 0) {

            // The login button's content description is only set when the device's SDK level is at
            // least 4.
            if (getBuildSdkInt() >= 4) {
                this.btnLogin.setContentDescription(loginContentDes);
            }
            // Passes the head URL to ImageLoader along with the icon_card_head drawable, resolved
            // from the header's context. The remaining arguments are fixed.
            ImageLoader.loadImage(this.ivHeader, userHeadUrl, ResourceUtils.getDrawable(this.ivHeader.getContext(), R.drawable.icon_card_head), null, true, false, 0.0F);
            TextViewBindingAdapter.setText(this.tvName, userNickName);
        }
        // A single listener serves all eight views, so it has to tell them apart itself, for
        // example by view id.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnLogin.setOnClickListener(onClickListener);
            this.helperCard.setOnClickListener(onClickListener);
            this.llAccountBindItem.setOnClickListener(onClickListener);
            this.llDebugWeb.setOnClickListener(onClickListener);
            this.llQuickEngineHnListCardLayout.setOnClickListener(onClickListener);
            this.menuSearch.setOnClickListener(onClickListener);
            this.menuSetting.setOnClickListener(onClickListener);
            this.viewHeader.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.helperMoreArrow.setVisibility(helperMoreArrowVisibility);
            this.helperProressbar.setVisibility(helperProressbarVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.llQuickEngineHnListCardLayout.setVisibility(llQuickEngineHnListCardLayoutVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // ViewBindingAdapter.setPaddingTop keeps the left, right and bottom padding and
            // replaces only the top.
            ViewBindingAdapter.setPaddingTop(this.normalView, normalViewPaddingTop);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text already matches,
            // including null against an empty field.
            TextViewBindingAdapter.setText(this.webUrlTv, webUrlTvMUrlContentGet);
        }
    }
}
