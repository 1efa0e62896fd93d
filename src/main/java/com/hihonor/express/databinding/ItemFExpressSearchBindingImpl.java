/*
 * Binds one express search result card. It maps the inflated views by index, turns the search
 * model's flags into visibility for the btnFcBoxMember button, the track button, the right-hand
 * action, the menu and the time, and copies the title, description and time text. A click on the
 * right-hand action is routed to the view model's pickup page. Pending work is kept as bits in
 * mDirtyFlags (1 for the item model, 2 for the view model, 4 for a full refresh), which
 * executeBindings reads and clears under this object's lock. The item model is observed, so a
 * whole-object change on it sets bit 1 and schedules another pass.
 */
package com.hihonor.express.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressSearchModel;
import com.hihonor.express.presentation.ui.view.TouchDelegateButton;
import com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CallbackClickListener;

public class ItemFExpressSearchBindingImpl extends ItemFExpressSearchBinding implements CallbackClickListener.Callback2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives views that have no binding expression their slot in the bindings array, slots 8 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final LinearLayout mboundView0;
    private final HwTextView mboundView7;

    /**
     * The only click handler. It is created with source id 1 and attached to idExpressRight.
     */
    private final View.OnClickListener mCallback11;

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cv_share_root, 8);
        sViewsWithIds.put(R.id.iv_express_state, 9);
        sViewsWithIds.put(R.id.rv_express_code, 10);
        sViewsWithIds.put(R.id.tv_express_info, 11);
    }

    public ItemFExpressSearchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 12 slots in the bindings array, indexes 0 through 11.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ItemFExpressSearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order maps array indexes onto base-class fields, for example index 2 to
        // ivExpressMenu and index 6 to hwbtnExpressTick. A layout change must keep these in step.
        super(dataBindingComponent, view, 1, (TouchDelegateButton) bindings[5], (HnListCardLayout) bindings[8],
                (HwButton) bindings[6], (HwTextView) bindings[4], (HwImageView) bindings[2],
                (HwImageView) bindings[9], (HwTextView) bindings[1], (HwTextView) bindings[10],
                (HwTextView) bindings[3], (HwTextView) bindings[11]);
        this.btnFcBoxMember.setTag(null);
        this.hwbtnExpressTick.setTag(null);
        this.idExpressRight.setTag(null);
        this.ivExpressMenu.setTag(null);
        this.ivExpressTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (HwTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvExpressTime.setTag(null);
        setRootTag(view);
        this.mCallback11 = new CallbackClickListener(this, 1);
        // Bit 4 makes the first pass set every visibility, all text and the click listener.
        invalidateAll();
    }

    private boolean onChangeItemModel(ExpressSearchModel expressSearchModel, int fieldId) {
        // Field id 0 marks a whole-object change. Any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override // unnamed.CallbackClickListener.Callback2
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The source id is not checked because this binding creates only one listener. A null view
        // model makes the click a no-op, while a null item model is still forwarded.
        ExpressSearchModel expressSearchModel = this.mItemModel;
        ExpressSearchViewModel expressSearchViewModel = this.mViewModel;
        if (expressSearchViewModel != null) {
            expressSearchViewModel.startExpressPickupPage(view, expressSearchModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change arriving
            // mid-pass leaves new bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExpressSearchModel expressSearchModel = this.mItemModel;
        // Item-model changes (bit 1) and full refreshes (bit 4) recompute everything. A view-model
        // change alone (bit 2) gives 2 & 5 = 0 and leaves all views untouched.
        long itemModelFlags = dirtyFlags & 5L;
        CharSequence expressTitle = null;
        // 0 equals View.VISIBLE, and the value stays so unless canFcBoxMember is false.
        int fcBoxMemberVisibility = 0;
        int takeDeepLinkVisibility;
        int expressTrackVisibility;
        int menuVisibility;
        int expressTimeVisibility;
        String expressTime;
        CharSequence expressDesc;
        if (itemModelFlags != 0L) {
            boolean hasTakeDeepLink;
            boolean canExpressTrack;
            boolean canShowMenu;
            SpannableString searchExpressTitle;
            boolean hasExpressTime;
            boolean canFcBoxMember;
            // With no model, every optional control ends GONE, the time INVISIBLE and all text
            // null.
            if (expressSearchModel != null) {
                expressTime = expressSearchModel.getExpressTime();
                hasTakeDeepLink = expressSearchModel.hasTakeDeepLink();
                canExpressTrack = expressSearchModel.canExpressTrack();
                canShowMenu = expressSearchModel.canShowMenu();
                searchExpressTitle = expressSearchModel.getSearchExpressTitle();
                hasExpressTime = expressSearchModel.hasExpressTime();
                canFcBoxMember = expressSearchModel.canFcBoxMember();
                expressDesc = expressSearchModel.getExpressDesc();
            } else {
                expressTime = null;
                searchExpressTitle = null;
                expressDesc = null;
                hasTakeDeepLink = false;
                canExpressTrack = false;
                canShowMenu = false;
                hasExpressTime = false;
                canFcBoxMember = false;
            }
            if (itemModelFlags != 0L) {
                dirtyFlags |= hasTakeDeepLink ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= canExpressTrack ? 256L : 128L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= canShowMenu ? 1024L : 512L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasExpressTime ? 4096L : 2048L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= canFcBoxMember ? 16L : 8L;
            }
            // GONE leaves a hidden control no space. The time instead uses INVISIBLE, which keeps
            // its slot.
            takeDeepLinkVisibility = hasTakeDeepLink ? View.VISIBLE : View.GONE;
            expressTrackVisibility = canExpressTrack ? View.VISIBLE : View.GONE;
            menuVisibility = canShowMenu ? View.VISIBLE : View.GONE;
            // Example: a model with canShowMenu true and hasExpressTime false yields
            // menuVisibility VISIBLE and expressTimeVisibility INVISIBLE, so the menu shows while
            // the time slot stays blank.
            expressTimeVisibility = hasExpressTime ? View.VISIBLE : View.INVISIBLE;
            if (!canFcBoxMember) {
                fcBoxMemberVisibility = View.GONE;
            }
            // The title is a SpannableString held as a CharSequence, so any spans it carries reach
            // the TextView.
            expressTitle = searchExpressTitle;
        } else {
            expressDesc = null;
            expressTime = null;
            // Placeholders only. This branch runs when bits 1 and 4 are clear, so the block that
            // applies these values is skipped.
            takeDeepLinkVisibility = 0;
            expressTrackVisibility = 0;
            menuVisibility = 0;
            expressTimeVisibility = 0;
        }
        if ((5L & dirtyFlags) != 0L) {
            this.btnFcBoxMember.setVisibility(fcBoxMemberVisibility);
            this.hwbtnExpressTick.setVisibility(expressTrackVisibility);
            this.idExpressRight.setVisibility(takeDeepLinkVisibility);
            this.ivExpressMenu.setVisibility(menuVisibility);
            TextViewBindingAdapter.setText(this.ivExpressTitle, expressTitle);
            TextViewBindingAdapter.setText(this.mboundView7, expressDesc);
            TextViewBindingAdapter.setText(this.rvExpressTime, expressTime);
            this.rvExpressTime.setVisibility(expressTimeVisibility);
        }
        // The listener object never changes, so it is installed only on a full refresh.
        if ((dirtyFlags & 4L) != 0L) {
            this.idExpressRight.setOnClickListener(this.mCallback11);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 2 alone still reports pending work, even though the next pass updates no view.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing is harmless, because bit 4 alone makes executeBindings
            // redo every view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item model, is registered.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemModel((ExpressSearchModel) object, fieldId);
    }

    @Override
    // com.hihonor.express.databinding.ItemFExpressSearchBinding
    public void setItemModel(ExpressSearchModel expressSearchModel) {
        // Stops observing the previous model and starts observing this one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, expressSearchModel);
        this.mItemModel = expressSearchModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // property id of itemModel
        notifyPropertyChanged(7864323);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, so the caller can tell the variable was not accepted.
        if (7864323 == variableId) {
            setItemModel((ExpressSearchModel) variable);
            return true;
        } else if (7864329 != variableId) {
            return false;
        } else {
            setViewModel((ExpressSearchViewModel) variable);
            return true;
        }
    }

    @Override
    // com.hihonor.express.databinding.ItemFExpressSearchBinding
    public void setViewModel(ExpressSearchViewModel expressSearchViewModel) {
        // The view model is not observed; only bit 2 is set, which by itself changes no view.
        this.mViewModel = expressSearchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // property id of viewModel
        notifyPropertyChanged(7864329);
        super.requestRebind();
    }
}
