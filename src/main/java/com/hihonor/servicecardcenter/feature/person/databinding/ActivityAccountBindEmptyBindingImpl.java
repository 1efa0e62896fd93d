/*
 * Drives the notice view of the empty account-bind screen from a ServiceViewModel's stateHolder,
 * which exposes three LiveData: listLiveData, countLiveData and eventLiveData. Setting the view
 * model, or a change in any of those LiveData, only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes the bits, re-registers each affected LiveData in its observer slot
 * (0, 1, 2) and passes its current value to the matching CardServiceHelper setter. Bits 0x1, 0x2
 * and 0x4 mark the three LiveData, 0x8 a new view model and 0x10 a full invalidation.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecenter.feature_person.R;

import unnamed.CardServiceHelper;
import unnamed.ConfigValues;
import unnamed.HomeViewModel;
import unnamed.ViewPositionClickListener;
import unnamed.ServiceViewModel;

public  class ActivityAccountBindEmptyBindingImpl extends ActivityAccountBindEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar views are looked up by id; the root layout and notice view sit in slots 0
     * and 1, and the constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lp_topView, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.img_right, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The notice view that every CardServiceHelper call in executeBindings targets; the base class
     * has no public field for it.
     */
    @NonNull
    private final com.hihonor.servicecardcenter.NoticeView mboundView1;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBindEmptyBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    )  {
        // Six slots: root, notice view, then lp_topView, img_back, title and img_right in slots 2
        // to 5.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds
        ));
    }
    private ActivityAccountBindEmptyBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    )  {
        // A local field count of 3 matches the three LiveData slots handled in onFieldChange.
        super(
                bindingComponent,
                root,
                3
                , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
                , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hihonor.servicecardcenter.NoticeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x10, which hits all three masks; without a view model
        // every setter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them: 0x10 is in 0x19, 0x1a and 0x1c, so
                // every LiveData is re-registered and every setter reruns.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setAccountBindEmptyViewModel notifies; other ids return false.
        if (7471105 == variableId) {
            setAccountBindEmptyViewModel((ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountBindEmptyViewModel(@Nullable ServiceViewModel AccountBindEmptyViewModel) {
        this.mAccountBindEmptyViewModel = AccountBindEmptyViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new (or null) model re-reads and re-registers all
            // three LiveData from its stateHolder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7471105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow executeBindings: 0 is listLiveData, 1 countLiveData, 2 eventLiveData; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountBindEmptyViewModelNoticeViewModelEvent((MutableLiveData<ViewPositionClickListener>) object, fieldId);
            case 1 :
                return onChangeAccountBindEmptyViewModelNoticeViewModelState((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeAccountBindEmptyViewModelNoticeViewModelCustomize((MutableLiveData<ConfigValues>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountBindEmptyViewModelNoticeViewModelEvent(MutableLiveData<ViewPositionClickListener> AccountBindEmptyViewModelNoticeViewModelEvent, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBindEmptyViewModelNoticeViewModelState(MutableLiveData<Integer> AccountBindEmptyViewModelNoticeViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBindEmptyViewModelNoticeViewModelCustomize(MutableLiveData<ConfigValues> AccountBindEmptyViewModelNoticeViewModelCustomize, int fieldId) {
        // Sets 0x4, which only the 0x1c mask contains, so only the customize setter reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ViewPositionClickListener> accountBindEmptyViewModelNoticeViewModelEvent = null;
        java.lang.Integer accountBindEmptyViewModelNoticeViewModelStateGetValue = null;
        LiveData<Integer> accountBindEmptyViewModelNoticeViewModelState = null;
        LiveData<ConfigValues> accountBindEmptyViewModelNoticeViewModelCustomize = null;
        ConfigValues accountBindEmptyViewModelNoticeViewModelCustomizeGetValue = null;
        ViewPositionClickListener accountBindEmptyViewModelNoticeViewModelEventGetValue = null;
        HomeViewModel accountBindEmptyViewModelNoticeViewModel = null;
        ServiceViewModel accountBindEmptyViewModel = mAccountBindEmptyViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // A null model leaves stateHolder, all three LiveData and their values null; each
                // registration slot is then cleared and the setters receive null.
                if (accountBindEmptyViewModel != null) {
                    // read accountBindEmptyViewModel.noticeViewModel
                    accountBindEmptyViewModelNoticeViewModel = accountBindEmptyViewModel.stateHolder;
                }


                if ((dirtyFlags & 0x19L) != 0) {

                        if (accountBindEmptyViewModelNoticeViewModel != null) {
                            // read accountBindEmptyViewModel.noticeViewModel.event
                            accountBindEmptyViewModelNoticeViewModelEvent = accountBindEmptyViewModelNoticeViewModel.listLiveData;
                        }
                        // Replaces the observer in slot 0 with this LiveData, or removes it when
                        // null, so an old model's listLiveData stops marking this binding dirty.
                        updateLiveDataRegistration(0, accountBindEmptyViewModelNoticeViewModelEvent);


                        if (accountBindEmptyViewModelNoticeViewModelEvent != null) {
                            // read accountBindEmptyViewModel.noticeViewModel.event.getValue()
                            accountBindEmptyViewModelNoticeViewModelEventGetValue = accountBindEmptyViewModelNoticeViewModelEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (accountBindEmptyViewModelNoticeViewModel != null) {
                            // read accountBindEmptyViewModel.noticeViewModel.state
                            accountBindEmptyViewModelNoticeViewModelState = accountBindEmptyViewModelNoticeViewModel.countLiveData;
                        }
                        updateLiveDataRegistration(1, accountBindEmptyViewModelNoticeViewModelState);


                        if (accountBindEmptyViewModelNoticeViewModelState != null) {
                            // read accountBindEmptyViewModel.noticeViewModel.state.getValue()
                            accountBindEmptyViewModelNoticeViewModelStateGetValue = accountBindEmptyViewModelNoticeViewModelState.getValue();
                        }
                }
                // Runs for 0x4, 0x8 or 0x10; eventLiveData, holding ConfigValues, is observed in
                // slot 2 and feeds the customize setter.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (accountBindEmptyViewModelNoticeViewModel != null) {
                            // read accountBindEmptyViewModel.noticeViewModel.customize
                            accountBindEmptyViewModelNoticeViewModelCustomize = accountBindEmptyViewModelNoticeViewModel.eventLiveData;
                        }
                        updateLiveDataRegistration(2, accountBindEmptyViewModelNoticeViewModelCustomize);


                        if (accountBindEmptyViewModelNoticeViewModelCustomize != null) {
                            // read accountBindEmptyViewModel.noticeViewModel.customize.getValue()
                            accountBindEmptyViewModelNoticeViewModelCustomizeGetValue = accountBindEmptyViewModelNoticeViewModelCustomize.getValue();
                        }
                }
            }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: eventLiveData posts, so the flags are 0x4; 0x4 & 0x1c is nonzero but 0x4 &
            // 0x19 and 0x4 & 0x1a are 0, so only this call runs and the event and state setters
            // are skipped.
            CardServiceHelper.setNoticeViewCustomCustomize(this.mboundView1, accountBindEmptyViewModelNoticeViewModelCustomizeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CardServiceHelper.setNoticeViewEvent(this.mboundView1, accountBindEmptyViewModelNoticeViewModelEventGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the Integer read from countLiveData; a null model, or a LiveData that has
            // never been given a value, passes null here.
            CardServiceHelper.setNoticeViewState(this.mboundView1, accountBindEmptyViewModelNoticeViewModelStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountBindEmptyViewModel.noticeViewModel.event
        flag 1 (0x2L): accountBindEmptyViewModel.noticeViewModel.state
        flag 2 (0x4L): accountBindEmptyViewModel.noticeViewModel.customize
        flag 3 (0x8L): accountBindEmptyViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
