/*
 * Keeps the extra-service settings screen in step with an ExtraServiceViewModel and one shared
 * click listener. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, clears them, and updates just the views whose
 * inputs changed. Three switches are two-way: inverse listeners push the checked state into the
 * view model's MutableLiveData, and LiveData changes come back through onFieldChange. A null view
 * model, or a LiveData holding null, reads as false, so switches show unchecked, the gesture row
 * is hidden and the teenage-mode sections stay visible.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecenter.feature_person.R;

import unnamed.ExtraServiceViewModel;
import unnamed.StatusBarUtils;

public class ActivityExtraServiceBindingImpl extends ActivityExtraServiceBinding  {

    /**
     * With no included layouts mapped, mapBindings resolves views only through their binding tags
     * and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15–36 of the bindings array built by mapBindings; slots 0–14 are
        // not listed here and are filled from view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hn_blur_pattern, 15);
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.ll_content, 17);
        sViewsWithIds.put(R.id.gesture_setting_item, 18);
        sViewsWithIds.put(R.id.gesture_title_tv, 19);
        sViewsWithIds.put(R.id.gesture_more_image, 20);
        sViewsWithIds.put(R.id.video_autoplay_setting_item, 21);
        sViewsWithIds.put(R.id.video_autoplay_title_tv, 22);
        sViewsWithIds.put(R.id.video_autoplay_more_image, 23);
        sViewsWithIds.put(R.id.ll_swich, 24);
        sViewsWithIds.put(R.id.tv_personalized_recommendation_switch, 25);
        sViewsWithIds.put(R.id.tv_improvement_plan_switch, 26);
        sViewsWithIds.put(R.id.participate_activity, 27);
        sViewsWithIds.put(R.id.tv_participate_activity_title, 28);
        sViewsWithIds.put(R.id.personal_info_collection_title, 29);
        sViewsWithIds.put(R.id.personal_info_shared_title, 30);
        sViewsWithIds.put(R.id.updater_item, 31);
        sViewsWithIds.put(R.id.updateTitle, 32);
        sViewsWithIds.put(R.id.about_item, 33);
        sViewsWithIds.put(R.id.about_title_tv, 34);
        sViewsWithIds.put(R.id.about_more_image, 35);
        sViewsWithIds.put(R.id.about_bottom_line, 36);
    }
    // views
    @NonNull
    private final com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener improvementPlanSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.improvementPlan.getValue()
            boolean checked = improvementPlanSwitch.isChecked();
            ExtraServiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelImprovementPlan = viewModel.improvementPlan;
                if (viewModelImprovementPlan != null) {
                    viewModelImprovementPlan.setValue(checked);
                }
            }
        }
    };
    /**
     * Same two-way link for participateActivitySwitch and viewModel.joinActivity, which is
     * observed as local field 2.
     */
    private InverseBindingListener participateActivitySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.joinActivity.getValue()
            boolean checked = participateActivitySwitch.isChecked();
            ExtraServiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelJoinActivity = viewModel.joinActivity;
                if (viewModelJoinActivity != null) {
                    viewModelJoinActivity.setValue(checked);
                }
            }
        }
    };
    /**
     * Same two-way link for personalizedRecommendationSwitch and viewModel.recommend, which is
     * observed as local field 0.
     */
    private InverseBindingListener personalizedRecommendationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recommend.getValue()
            boolean checked = personalizedRecommendationSwitch.isChecked();
            ExtraServiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelRecommend = viewModel.recommend;
                if (viewModelRecommend != null) {
                    viewModelRecommend.setValue(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 37-slot array (indices 0–36) from the id table and
     * binding tags; the private constructor then casts those slots into typed fields.
     */
    public ActivityExtraServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityExtraServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching the six LiveData registrations
        // with ids 0 to 5 in executeBindings. Each cast must match the view type at that slot in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[35]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[34]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[19]
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[15]
            , (com.hihonor.uikit.phone.hwswitch.widget.HwSwitch) bindings[7]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[2]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[3]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[27]
            , (com.hihonor.uikit.phone.hwswitch.widget.HwSwitch) bindings[8]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[29]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[30]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[9]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[10]
            , (com.hihonor.uikit.phone.hwswitch.widget.HwSwitch) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.hihonor.uikit.hwscrollview.widget.HwScrollView) bindings[16]
            , (com.hihonor.android.widget.HwToolbar) bindings[1]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[26]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[28]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[25]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[11]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[12]
            , (com.hihonor.uikit.hwprogressbar.widget.HwProgressBar) bindings[13]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[22]
            );
        // Clears the lookup tags that mapBindings relied on for every view that receives bound
        // values, once the views are stored in fields.
        this.improvementPlanSwitch.setTag(null);
        this.llAbout.setTag(null);
        this.llGesture.setTag(null);
        this.llRecommended.setTag(null);
        this.llVideoAutoplay.setTag(null);
        this.mboundView6 = (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.participateActivitySwitch.setTag(null);
        this.personalInformationCollection.setTag(null);
        this.personalInformationShared.setTag(null);
        this.personalizedRecommendationSwitch.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.updateCard.setTag(null);
        this.updateIvArrowRight.setTag(null);
        this.updateProressbar.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Requests the first full bind; only that pass, with flag 0x100, attaches the inverse
        // listeners and sets the toolbar padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also drops the initial all-ones value. 0x100
                // alone is enough because every mask tested in executeBindings includes it, so the
                // next pass refreshes all views and re-registers all six LiveData fields.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7471109: onClickListener, 7471112: viewModel
        if (7471109 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7471112 == variableId) {
            // A value that is not an ExtraServiceViewModel throws ClassCastException here.
            setViewModel((ExtraServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Flag 0x40 refreshes only the six click targets; passing null clears their click
        // listeners on the next bind.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7471109);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ExtraServiceViewModel ViewModel) {
        // Flag 0x80 is part of every view-model mask (0x181 through 0x1a0). Replacing the view
        // model therefore re-reads all six LiveData fields and moves their observers to the new
        // instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7471112);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImprovementPlan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelJoinActivity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGestureSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTeenageStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelRecommend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 drives only improvementPlanSwitch.
     */
    private boolean onChangeViewModelImprovementPlan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImprovementPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 drives only participateActivitySwitch.
     */
    private boolean onChangeViewModelJoinActivity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelJoinActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 drives the arrow and the progress bar on the update card.
     */
    private boolean onChangeViewModelUpdateProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUpdateProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 drives only llGesture visibility.
     */
    private boolean onChangeViewModelGestureSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGestureSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 drives the visibility of llRecommended and mboundView6 together.
     */
    private boolean onChangeViewModelTeenageStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTeenageStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and resets them under the same lock the setters use. A change that
        // arrives while views are being updated then sets fresh bits and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, false, 0) are harmless: a block skipped by its mask leaves them
        // unread, because the matching apply block below tests the same mask.
        LiveData<java.lang.Boolean> viewModelRecommend = null;
        LiveData<java.lang.Boolean> viewModelImprovementPlan = null;
        LiveData<java.lang.Boolean> viewModelJoinActivity = null;
        LiveData<java.lang.Boolean> viewModelUpdateProcessing = null;
        LiveData<java.lang.Boolean> viewModelGestureSwitchState = null;
        LiveData<java.lang.Boolean> viewModelTeenageStateLiveData = null;
        boolean viewModelRecommendGetValue = false;
        boolean viewModelImprovementPlanGetValue = false;
        boolean viewModelJoinActivityGetValue = false;
        boolean viewModelUpdateProcessingGetValue = false;
        boolean viewModelGestureSwitchStateGetValue = false;
        boolean viewModelTeenageStateLiveDataGetValue = false;
        int viewModelUpdateProcessingGetValueViewVISIBLEViewGONE = 0;
        int viewModelUpdateProcessingGetValueViewGONEViewVISIBLE = 0;
        int viewModelGestureSwitchStateGetValueViewVISIBLEViewGONE = 0;
        int viewModelTeenageStateLiveDataGetValueViewGONEViewVISIBLE = 0;
        // Reads both variables once, so the whole pass uses one consistent pair even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        ExtraServiceViewModel viewModel = mViewModel;

        // 0x1bf covers bits 0–5, 7 and 8, so a change of only the click listener (0x40) skips
        // every LiveData read.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x181 is recommend's own bit plus the view-model and full-refresh bits. The next
            // five blocks follow the same pattern with 0x2, 0x4, 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.recommend
                    viewModelRecommend = viewModel.recommend;
                }
                // Moves the observer for local field 0 to the current LiveData. When viewModel is
                // null this passes null, and the previous observation is dropped.
                updateLiveDataRegistration(0, viewModelRecommend);
                // read safeUnbox(viewModel.recommend.getValue())
                viewModelRecommendGetValue = ViewDataBinding.safeUnbox(viewModelRecommend != null ? viewModelRecommend.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.improvementPlan
                    viewModelImprovementPlan = viewModel.improvementPlan;
                }
                updateLiveDataRegistration(1, viewModelImprovementPlan);
                // read safeUnbox(viewModel.improvementPlan.getValue())
                viewModelImprovementPlanGetValue = ViewDataBinding.safeUnbox(viewModelImprovementPlan != null ? viewModelImprovementPlan.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.joinActivity
                    viewModelJoinActivity = viewModel.joinActivity;
                }
                updateLiveDataRegistration(2, viewModelJoinActivity);
                // read safeUnbox(viewModel.joinActivity.getValue())
                viewModelJoinActivityGetValue = ViewDataBinding.safeUnbox(viewModelJoinActivity != null ? viewModelJoinActivity.getValue() : null);
            }
            // Besides its boolean, this block derives two visibilities with opposite senses for
            // the update card.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateProcessing
                    viewModelUpdateProcessing = viewModel.updateProcessing;
                }
                updateLiveDataRegistration(3, viewModelUpdateProcessing);
                // read safeUnbox(viewModel.updateProcessing.getValue())
                viewModelUpdateProcessingGetValue = ViewDataBinding.safeUnbox(viewModelUpdateProcessing != null ? viewModelUpdateProcessing.getValue() : null);
                if (viewModelUpdateProcessingGetValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                // read viewModel.updateProcessing.getValue() ? View.VISIBLE : View.GONE
                viewModelUpdateProcessingGetValueViewVISIBLEViewGONE = ((viewModelUpdateProcessingGetValue) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.updateProcessing.getValue() ? View.GONE : View.VISIBLE
                viewModelUpdateProcessingGetValueViewGONEViewVISIBLE = ((viewModelUpdateProcessingGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Gesture state turns straight into a visibility for llGesture.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gestureSwitchState
                    viewModelGestureSwitchState = viewModel.gestureSwitchState;
                }
                updateLiveDataRegistration(4, viewModelGestureSwitchState);
                // read safeUnbox(viewModel.gestureSwitchState.getValue())
                viewModelGestureSwitchStateGetValue = ViewDataBinding.safeUnbox(viewModelGestureSwitchState != null ? viewModelGestureSwitchState.getValue() : null);
                if (viewModelGestureSwitchStateGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read viewModel.gestureSwitchState.getValue() ? View.VISIBLE : View.GONE
                viewModelGestureSwitchStateGetValueViewVISIBLEViewGONE = ((viewModelGestureSwitchStateGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Teenage state is inverted: true hides the sections that depend on it.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.teenageStateLiveData
                    viewModelTeenageStateLiveData = viewModel.teenageStateLiveData;
                }
                updateLiveDataRegistration(5, viewModelTeenageStateLiveData);
                // read safeUnbox(viewModel.teenageStateLiveData.getValue())
                viewModelTeenageStateLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelTeenageStateLiveData != null ? viewModelTeenageStateLiveData.getValue() : null);
                if (viewModelTeenageStateLiveDataGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.teenageStateLiveData.getValue() ? View.GONE : View.VISIBLE
                viewModelTeenageStateLiveDataGetValueViewGONEViewVISIBLE = ((viewModelTeenageStateLiveDataGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // The adapter's setChecked leaves the switch untouched when it already has that state,
            // which ends the round trip started by the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.improvementPlanSwitch, viewModelImprovementPlanGetValue);
        }
        // Runs only on a full refresh, so the inverse listeners are attached once and the
        // toolbar's top padding takes the status bar height read at that moment. Later status bar
        // changes are not picked up until another invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            // The null first argument means this binding installs no OnCheckedChangeListener of
            // its own; each switch reports only through its inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.improvementPlanSwitch, null, improvementPlanSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.participateActivitySwitch, null, participateActivitySwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.personalizedRecommendationSwitch, null, personalizedRecommendationSwitchandroidCheckedAttrChanged);
            ViewBindingAdapter.setPaddingTop(this.toolbar, StatusBarUtils.getStatusBarHeight());
        }
        // 0x140 is the listener bit plus full refresh; a view-model change alone does not reapply
        // the click listeners.
        if ((dirtyFlags & 0x140L) != 0) {
            this.llAbout.setOnClickListener(onClickListener);
            this.llGesture.setOnClickListener(onClickListener);
            this.llVideoAutoplay.setOnClickListener(onClickListener);
            this.personalInformationCollection.setOnClickListener(onClickListener);
            this.personalInformationShared.setOnClickListener(onClickListener);
            this.updateCard.setOnClickListener(onClickListener);
        }
        // Example: gestureSwitchState true shows the gesture row, while false, null or no view
        // model hides it (GONE).
        if ((dirtyFlags & 0x190L) != 0) {
            this.llGesture.setVisibility(viewModelGestureSwitchStateGetValueViewVISIBLEViewGONE);
        }
        // Example: teenageStateLiveData true sets both llRecommended and mboundView6 to GONE,
        // while false or null shows them.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.llRecommended.setVisibility(viewModelTeenageStateLiveDataGetValueViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelTeenageStateLiveDataGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.participateActivitySwitch, viewModelJoinActivityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.personalizedRecommendationSwitch, viewModelRecommendGetValue);
        }
        // Example: updateProcessing true shows the progress bar and hides the arrow; false or null
        // shows the arrow and hides the progress bar.
        if ((dirtyFlags & 0x188L) != 0) {
            this.updateIvArrowRight.setVisibility(viewModelUpdateProcessingGetValueViewGONEViewVISIBLE);
            this.updateProressbar.setVisibility(viewModelUpdateProcessingGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recommend
        flag 1 (0x2L): viewModel.improvementPlan
        flag 2 (0x4L): viewModel.joinActivity
        flag 3 (0x8L): viewModel.updateProcessing
        flag 4 (0x10L): viewModel.gestureSwitchState
        flag 5 (0x20L): viewModel.teenageStateLiveData
        flag 6 (0x40L): onClickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.teenageStateLiveData.getValue() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.teenageStateLiveData.getValue() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.gestureSwitchState.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.gestureSwitchState.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.updateProcessing.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.updateProcessing.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.updateProcessing.getValue() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.updateProcessing.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
