/*
 * Binds the my-phone screen's view tree to a MyPhoneViewModel and an IActionBarCallback, and holds
 * a nested action-bar binding included at slot 4. Variable setters and observed field changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and updates only the views whose bits are set. The subheader text comes from
 * the view model's title LiveData, and the callback is passed to the nested binding. Clicks on the
 * card at slot 3 are forwarded to the view model.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecenter.R;
import com.hihonor.express.interfaces.IActionBarCallback;
import com.hihonor.express.presentation.viewmodel.MyPhoneViewModel;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.dorbebex.noticeview.NoticeView;

import unnamed.CallbackClickListener;

public class ActivityMyPhoneBindingImpl extends ActivityMyPhoneBinding implements CallbackClickListener.Callback2 {
    /**
     * Holds 25 binding slots; the include table puts view_custom_express_action_bar inside the
     * container at slot 1 and stores its binding at slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(25);
    /**
     * Maps the view ids that have no bound expressions to slots 5 to 24, so the superclass
     * constructor can receive them from the same bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Shared by every rebind rather than recreated, and forwards clicks with source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    // 0x1: phoneListTitleString, 0x2: customActionBar, 0x4: myPhoneViewModel, 0x8: bar, 0x10: rebind all
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout, held only so its layout tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Card at slot 3 that receives mCallback6; it has no public field in the superclass.
     */
    @NonNull
    private final HnListCardLayout mboundView3;

    static {
        // Slot 1 is the container, the include tag is view_custom_express_action_bar, and its
        // binding lands at slot 4, which is cast to ViewCustomExpressActionBarBinding below.
        sIncludes.setIncludes(1,
                new String[] {"view_custom_express_action_bar"},
                new int[] {4},
                new int[] {R.layout.view_custom_express_action_bar});
        sViewsWithIds.put(R.id.phone_base_blur, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.ll_my_phone_title_context, 7);
        sViewsWithIds.put(R.id.tv_my_phone_title_context, 8);
        sViewsWithIds.put(R.id.express_column_remind, 9);
        sViewsWithIds.put(R.id.rv_express_remind, 10);
        sViewsWithIds.put(R.id.tv_remind, 11);
        sViewsWithIds.put(R.id.express_rv_phone_tips, 12);
        sViewsWithIds.put(R.id.express_notification_phone, 13);
        sViewsWithIds.put(R.id.express_iv_next_step, 14);
        sViewsWithIds.put(R.id.rv_my_phone_list, 15);
        sViewsWithIds.put(R.id.cl_my_phone_add_title, 16);
        sViewsWithIds.put(R.id.hwsubheader_title_right_add_phone, 17);
        sViewsWithIds.put(R.id.rv_add_phone_list, 18);
        sViewsWithIds.put(R.id.tv_add_phone, 19);
        sViewsWithIds.put(R.id.ll_express_source, 20);
        sViewsWithIds.put(R.id.express_source_title, 21);
        sViewsWithIds.put(R.id.express_source, 22);
        sViewsWithIds.put(R.id.nv_my_phone, 23);
        sViewsWithIds.put(R.id.phone_bottom_blur, 24);
    }

    /**
     * mapBindings walks the inflated root and fills a 25-element array, using the include table
     * and the id table to decide which slot each view or included binding goes to.
     */
    public ActivityMyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityMyPhoneBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The count 2 sizes the observed-field table: local field 0 is the title LiveData and
        // field 1 is the action-bar binding, matching the cases in onFieldChange. The casts must
        // follow the superclass constructor's parameter order, not the slot order.
        super(
                bindingComponent,
                root,
                2,
                (RelativeLayout) bindings[16],
                (ViewCustomExpressActionBarBinding) bindings[4],
                (LinearLayout) bindings[9],
                (HwImageView) bindings[14],
                (LinearLayout) bindings[1],
                (ViewFlipper) bindings[13],
                (RelativeLayout) bindings[12],
                (HwRecyclerView) bindings[22],
                (HwTextView) bindings[21],
                (HwTextView) bindings[17],
                (HwTextView) bindings[2],
                (HwColumnLinearLayout) bindings[20],
                (HwColumnLinearLayout) bindings[7],
                (NoticeView) bindings[23],
                (HnBlurBasePattern) bindings[5],
                (HnBlurBottomContainer) bindings[24],
                (HwScrollView) bindings[6],
                (HwRecyclerView) bindings[18],
                (HnListCardLayout) bindings[10],
                (HwRecyclerView) bindings[15],
                (HwTextView) bindings[19],
                (HwTextView) bindings[8],
                (HwTextView) bindings[11]
        );
        // Registers the included action-bar binding as a child of this binding.
        setContainedBinding(customActionBar);
        // Clears the layout tags that mapBindings used to find the bound views, so the same views
        // are not mapped again.
        expressMyPhoneHead.setTag(null);
        hwsubheaderTitleRightMyPhone.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (HnListCardLayout) bindings[3];
        mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new CallbackClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets every bound view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because 0x10 is included in every mask that
            // executeBindings tests (0x15, 0x18 and 0x10), so no individual bit is needed
            // alongside it.
            mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the action bar.
        customActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any local flag is set or while the nested binding still has
        // its own pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id: one id sets the view model and another sets the bar. Any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (7864324 == variableId) {
            setMyPhoneViewModel((MyPhoneViewModel) variable);
        }
        else if (7864320 == variableId) {
            setBar((IActionBarCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyPhoneViewModel(@Nullable MyPhoneViewModel myPhoneViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // view model.
        this.mMyPhoneViewModel = myPhoneViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7864324);
        super.requestRebind();
    }

    @Override
    public void setBar(@Nullable IActionBarCallback bar) {
        // Bit 0x8 makes executeBindings pass the new callback to the nested action bar.
        this.mBar = bar;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7864320);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns true only when the change was recorded as a dirty bit, which lets the caller
        // schedule a rebind. Unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPhoneViewModelPhoneListTitleString((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCustomActionBar((ViewCustomExpressActionBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyPhoneViewModelPhoneListTitleString(MutableLiveData<String> MyPhoneViewModelPhoneListTitleString, int fieldId) {
        // Only field id 0, a whole-value change of the LiveData, sets bit 0x1; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomActionBar(ViewCustomExpressActionBarBinding CustomActionBar, int fieldId) {
        // A whole-object change of the nested binding sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes its LiveData with the same
        // lifecycle as this one.
        customActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. Changes that arrive while binding is
        // running set fresh bits, and those bits trigger a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myPhoneViewModelPhoneListTitleStringGetValue = null;
        com.hihonor.express.presentation.viewmodel.MyPhoneViewModel myPhoneViewModel = mMyPhoneViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> myPhoneViewModelPhoneListTitleString = null;
        com.hihonor.express.interfaces.IActionBarCallback bar = mBar;

        // Mask 0x15 is title changed (0x1), view model replaced (0x4) or rebind all (0x10). For
        // example, after setMyPhoneViewModel the flags are 0x4, and 0x4 & 0x15 is nonzero, so the
        // title is read again.
        if ((dirtyFlags & 0x15L) != 0) {



                if (myPhoneViewModel != null) {
                    // read myPhoneViewModel.phoneListTitleString
                    myPhoneViewModelPhoneListTitleString = myPhoneViewModel.getPhoneListTitleString();
                }
            // Moves observation to the current LiveData, or drops it when the value is null. Later
            // value changes then arrive as onFieldChange with local id 0.
            updateLiveDataRegistration(0, myPhoneViewModelPhoneListTitleString);


                // With a null view model or null LiveData, the text stays null and the subheader
                // is cleared.
                if (myPhoneViewModelPhoneListTitleString != null) {
                    // read myPhoneViewModel.phoneListTitleString.getValue()
                    myPhoneViewModelPhoneListTitleStringGetValue = myPhoneViewModelPhoneListTitleString.getValue();
                }
        }
        // Mask 0x18 covers a new bar (0x8) or rebind all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.customActionBar.setBar(bar);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hwsubheaderTitleRightMyPhone, myPhoneViewModelPhoneListTitleStringGetValue);
        }
        // Runs the nested binding's own pending updates after this binding's updates.
        executeBindingsOn(customActionBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // myPhoneViewModel
        com.hihonor.express.presentation.viewmodel.MyPhoneViewModel myPhoneViewModel = mMyPhoneViewModel;
        // myPhoneViewModel != null
        boolean myPhoneViewModelJavaLangObjectNull = false;



        // A click before any view model is set does nothing. sourceId is not checked because only
        // one listener exists.
        myPhoneViewModelJavaLangObjectNull = (myPhoneViewModel) != (null);
        if (myPhoneViewModelJavaLangObjectNull) {




            myPhoneViewModel.jumpToBindNoPhoneNumber(view);
        }
    }
}
