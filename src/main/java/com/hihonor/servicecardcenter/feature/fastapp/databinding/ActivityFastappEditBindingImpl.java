/*
 * Implements the edit-screen binding: it locates twenty views, wires three fixed click listeners
 * to the cancel and two confirm buttons, and mirrors the integer held by a LiveData onto the
 * notice view through CardServiceHelper.setNoticeViewState. Setters and LiveData change events set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits, then reads the LiveData's current value only when its bit or the invalidate bit is
 * set. The button callbacks forward to the action bar handler held at tap time, using id 1 for
 * cancel and ids 2 and 3 for the two confirm buttons.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.CustomDrawOrderLayout2;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.OnActionBarClickListener;
import unnamed.CardServiceHelper;
import unnamed.ClickCallbackListener;
import unnamed.FastAppEditViewModel;

public class ActivityFastappEditBindingImpl extends ActivityFastappEditBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 come from tagged views (root, the three buttons, permanentLl,
        // subHeadSelectLl, noticeViewAll), slots 7 to 19 from these ids: twenty slots, the size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_head, 7);
        sViewsWithIds.put(R.id.sub_head_select, 8);
        sViewsWithIds.put(R.id.rl_sv, 9);
        sViewsWithIds.put(R.id.rl_topView, 10);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 11);
        sViewsWithIds.put(R.id.search_content, 12);
        sViewsWithIds.put(R.id.relativeSearch, 13);
        sViewsWithIds.put(R.id.content_layout, 14);
        sViewsWithIds.put(R.id.nested_view, 15);
        sViewsWithIds.put(R.id.first_order_view_group, 16);
        sViewsWithIds.put(R.id.permanent_app_list, 17);
        sViewsWithIds.put(R.id.fragment_container, 18);
        sViewsWithIds.put(R.id.hn_blur_bottom_container, 19);
    }
    public ActivityFastappEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFastappEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; slot 0 is the notice LiveData registered
        // in setNoticeViewState.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (CustomDrawOrderLayout2) bindings[15]
            , (NoticeView) bindings[6]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (View) bindings[7]
            , (View) bindings[8]
            , (LinearLayout) bindings[5]
            , (HwTextView) bindings[11]
            );
        // Clears the tags mapBindings used to locate these views; the other thirteen were found by
        // id.
        this.cancelAction.setTag(null);
        this.confirmButton.setTag(null);
        this.confirmButtonVertical.setTag(null);
        this.editFastLl.setTag(null);
        this.noticeViewAll.setTag(null);
        this.permanentLl.setTag(null);
        this.subHeadSelectLl.setTag(null);
        setRootTag(root);
        // These ids pick the case in _internalCallbackOnClick: 1 cancel, 2 the confirm button, 3
        // the vertical confirm button.
        confirmClick = new ClickCallbackListener(this, 2);
        confirmVerticalClick = new ClickCallbackListener(this, 3);
        cancelClick = new ClickCallbackListener(this, 1);
        // Leaves only bit 0x8, so the first pass attaches all three listeners and pushes the
        // notice state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings because of the constructor's 0x8, and again
            // after any setter or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; 8192010 goes to setViewModel, which only stores the value.
        if (8192006 == variableId) {
            setNoticeViewState((LiveData<java.lang.Integer>) variable);
        }
        else if (8192000 == variableId) {
            setActionbar((OnActionBarClickListener) variable);
        }
        else if (8192010 == variableId) {
            setViewModel((FastAppEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeViewState(@Nullable LiveData<java.lang.Integer> NoticeViewState) {
        // Moves slot 0's observation to the new LiveData before storing it, and null removes the
        // old observer; ViewDataBinding only observes a LiveData once a lifecycle owner is set on
        // the binding.
        updateLiveDataRegistration(0, (LiveData<?>) NoticeViewState);
        this.mNoticeViewState = NoticeViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192006);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FastAppEditViewModel ViewModel) {
        // Sets no flag and requests no rebind, since executeBindings reads no view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setActionbar(@Nullable OnActionBarClickListener Actionbar) {
        this.mActionbar = Actionbar;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings because taps read mActionbar when they
            // happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 alone is enough, since both masks used in executeBindings,
                // 0x8 and 0x9, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeNoticeViewState(LiveData<java.lang.Integer> NoticeViewState, int fieldId) {
        // Each value change of the observed LiveData arrives as field id 0; returning true makes
        // the base class request a rebind, any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeViewState((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    // dirty flags: 0x1 noticeViewState, 0x2 actionbar, 0x8 invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a change that lands afterwards sets its bit
            // again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> noticeViewState = mNoticeViewState;
        java.lang.Integer noticeViewStateViewGetValue = null;

        // Mask 0x9 is state changed (0x1) or full invalidate (0x8); for example, flags 0x2 from
        // setActionbar alone give 0x2 & 0x9 = 0, so neither the read nor the notice update runs.
        if ((dirtyFlags & 0x9L) != 0) {
                // With no LiveData set the value stays null, and that null is still passed on to
                // the helper below.
                if (noticeViewState != null) {
                    // read noticeViewState.getValue()
                    noticeViewStateViewGetValue = noticeViewState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate, because these listener objects are final and
            // never change.
            this.cancelAction.setOnClickListener(cancelClick);
            this.confirmButton.setOnClickListener(confirmClick);
            this.confirmButtonVertical.setOnClickListener(confirmVerticalClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            {{
                // Runs whenever bit 0x1 or 0x8 is set, even if the value equals the one shown
                // before.
                CardServiceHelper.setNoticeViewState(this.noticeViewAll, (java.lang.Integer) noticeViewStateViewGetValue);
            }}
        }
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener cancelClick;
    private final android.view.View.OnClickListener confirmClick;
    private final android.view.View.OnClickListener confirmVerticalClick;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies mActionbar to a local before the null check; with no handler set the
        // tap is ignored.
        switch(sourceId) {
            case 1: {
                // actionbar
                OnActionBarClickListener actionbar = mActionbar;
                // actionbar.onCancelClick(view)
                boolean actionbarJavaLangObjectNull = false;

                actionbarJavaLangObjectNull = (actionbar) != (null);
                if (actionbarJavaLangObjectNull) {
                    // Source 1 is the cancel button.
                    actionbar.onActionBarCancel(view);
                }
                break;
            }
            case 2: {
                // actionbar.onConfirmClick(view)
                boolean actionbarJavaLangObjectNull = false;
                // actionbar
                OnActionBarClickListener actionbar = mActionbar;

                actionbarJavaLangObjectNull = (actionbar) != (null);
                if (actionbarJavaLangObjectNull) {
                    // Source 2, the confirm button, calls onActionBarConfirm.
                    actionbar.onActionBarConfirm(view);
                }
                break;
            }
            case 3: {
                // actionbar.onConfirmClick(view)
                boolean actionbarJavaLangObjectNull = false;
                // actionbar
                OnActionBarClickListener actionbar = mActionbar;

                actionbarJavaLangObjectNull = (actionbar) != (null);
                if (actionbarJavaLangObjectNull) {
                    // Source 3, the vertical confirm button, calls the same onActionBarConfirm as
                    // source 2.
                    actionbar.onActionBarConfirm(view);
                }
                break;
            }
        }
    }
}
