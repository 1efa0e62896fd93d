/*
 * Keeps the gesture settings switch in step with a view model. Setting the view model sets dirty
 * bit 0x2 and requests a rebind; a change in its gestureInfo LiveData sets bit 0x1.
 * executeBindings then clears the bits and writes the switch's checked state. Bit 0x4 marks a full
 * invalidation, and each of the three bits leads to the same read. The LiveData is observed as
 * local field 0, so onFieldChange and updateLiveDataRegistration must agree on that slot. The
 * constructor ends with invalidateAll, so a first binding pass is always queued.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.feature.person.domain.model.GestureSwitchInfo;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.hihonor.uikit.phone.hwswitch.widget.HwSwitch;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.GestureSettingsViewModel;

public class ActivityGestureSettingsBindingImpl extends ActivityGestureSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 (root) and 1 (the switch) are
     * not listed here. The slot numbers must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hn_blur_pattern, 2);
        sViewsWithIds.put(R.id.gesture_settings_toolbar, 3);
        sViewsWithIds.put(R.id.gesture_scroll_view, 4);
        sViewsWithIds.put(R.id.ll_gesture, 5);
        sViewsWithIds.put(R.id.ll_gesture_ani, 6);
        sViewsWithIds.put(R.id.gesture_lottie, 7);
        sViewsWithIds.put(R.id.tv_app_name, 8);
        sViewsWithIds.put(R.id.tv_app_version, 9);
        sViewsWithIds.put(R.id.rl_switch, 10);
        sViewsWithIds.put(R.id.tv_gesture_switch, 11);
    }

    // views
    private final LinearLayout rootLinearLayout;

    public ActivityGestureSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 through 11: the root at 0, the switch at 1 and the ten ids
        // above at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityGestureSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot for the gestureInfo LiveData that
        // updateLiveDataRegistration(0, ...) fills.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[7]
            , (HwScrollView) bindings[4]
            , (HwToolbar) bindings[3]
            , (HwSwitch) bindings[1]
            , (HnBlurBasePattern) bindings[2]
            , (LinearLayout) bindings[5]
            , (HwColumnLinearLayout) bindings[6]
            , (HwColumnRelativeLayout) bindings[10]
            , (HwTextView) bindings[8]
            , (HwTextView) bindings[9]
            , (HwTextView) bindings[11]
            );
        // The switch and the root have their view tags cleared once mapBindings has resolved them
        // into the array.
        this.gestureSwitch.setTag(null);
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, the same one setGestureSettingsViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable does
        // not belong here.
        if (7471107 == variableId) {
            setGestureSettingsViewModel((GestureSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGestureSettingsViewModel(GestureSettingsViewModel GestureSettingsViewModel) {
        this.mGestureSettingsViewModel = GestureSettingsViewModel;
        synchronized(this) {
            // Bit 0x2 alone suffices: executeBindings masks with 0x7, so it rereads gestureInfo
            // from the new model and re-registers slot 0 against that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7471107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the gestureInfo LiveData registered in executeBindings; no other slot
        // exists, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGestureSettingsViewModelGestureInfo((MutableLiveData<GestureSwitchInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGestureSettingsViewModelGestureInfo(MutableLiveData<GestureSwitchInfo> GestureSettingsViewModelGestureInfo, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 then makes the next executeBindings reread
        // the value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while bindings
            // run sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<GestureSwitchInfo> GestureSettingsViewModelGestureInfoGetValue = null;
        GestureSettingsViewModel GestureSettingsViewModel = mGestureSettingsViewModel;
        GestureSwitchInfo gestureInfoValue = null;
        Boolean gestureInfoGetGestureSwitch = null;
        boolean gestureSwitchChecked = false;

        // Each of the three bits (mask 0x7) leads here. For example, after invalidateAll the flags
        // are 0x4, and 0x4 & 0x7 is 4, so the switch is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (GestureSettingsViewModel != null) {
                    // read GestureSettingsViewModel.gestureInfo
                    GestureSettingsViewModelGestureInfoGetValue = GestureSettingsViewModel.getGestureInfo();
                }
                // Runs even when the view model is null, so slot 0 always follows whatever
                // LiveData the current model returns, including none.
                updateLiveDataRegistration(0, GestureSettingsViewModelGestureInfoGetValue);

                if (GestureSettingsViewModelGestureInfoGetValue != null) {
                    // read GestureSettingsViewModel.gestureInfo.getValue()
                    gestureInfoValue = GestureSettingsViewModelGestureInfoGetValue.getValue();
                }

                // A null model, LiveData or value leaves gestureInfoGetGestureSwitch null, and
                // safeUnbox turns null into false, so the switch then shows unchecked.
                if (gestureInfoValue != null) {
                    // read GestureSettingsViewModel.gestureInfo.getValue().gestureSwitch
                    gestureInfoGetGestureSwitch = gestureInfoValue.getGestureSwitch();
                }
                // read safeUnbox(GestureSettingsViewModel.gestureInfo.getValue().gestureSwitch)
                gestureSwitchChecked = ViewDataBinding.safeUnbox(gestureInfoGetGestureSwitch);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Goes through the data binding adapter, which skips the call when the switch already
            // has that state.
            CompoundButtonBindingAdapter.setChecked(this.gestureSwitch, gestureSwitchChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gestureSettingsViewModel.gestureInfo
        flag 1 (0x2L): gestureSettingsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
