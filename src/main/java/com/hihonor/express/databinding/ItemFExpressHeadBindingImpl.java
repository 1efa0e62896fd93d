/*
 * Makes two plain views of the header row into click targets. Their taps pass through
 * CallbackClickListener instances with source ids 1 and 2 to _internalCallbackOnClick, which calls
 * startPhoneManager or startSendExpress on the current list view model. No view is filled from the
 * item model. executeBindings only attaches the two listeners, and only when the full-invalidate
 * bit is set. Setting the view model marks a bit and schedules a rebind, while setting the item
 * model only stores it.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressOtherModel;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CallbackClickListener;

public class ItemFExpressHeadBindingImpl extends ItemFExpressHeadBinding implements CallbackClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_express_middle, 3);
        sViewsWithIds.put(R.id.id_express_right, 4);
        sViewsWithIds.put(R.id.id_express_top, 5);
        sViewsWithIds.put(R.id.tv_phone_tips, 6);
        sViewsWithIds.put(R.id.rl_h_send, 7);
        sViewsWithIds.put(R.id.id_express_left, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final View phoneManagerView;

    @NonNull
    private final View sendExpressView;

    /**
     * Listener with source id 1, later set on the view in slot 1.
     */
    @Nullable
    private final View.OnClickListener phoneManagerClickListener;

    /**
     * Listener with source id 2, later set on the view in slot 2.
     */
    @Nullable
    private final View.OnClickListener sendExpressClickListener;

    /**
     * Mask bits: 0x1 for an item-model change notice, 0x2 for a new view model, 0x4 for a full
     * invalidate. executeBindings acts on 0x4 alone.
     */
    private long mDirtyFlags = -1L;

    public ItemFExpressHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, two click views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFExpressHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot 8 feeds idExpressLeft
        // and slot 3 feeds idExpressMiddle, as the id table assigns them.
        super(bindingComponent, root, 1
            , (HwImageView) bindings[8]
            , (View) bindings[3]
            , (RelativeLayout) bindings[4]
            , (HwImageView) bindings[5]
            , (RelativeLayout) bindings[7]
            , (HwTextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneManagerView = (View) bindings[1];
        this.phoneManagerView.setTag(null);
        this.sendExpressView = (View) bindings[2];
        this.sendExpressView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are how the shared callback tells the two taps apart.
        this.phoneManagerClickListener = new CallbackClickListener(this, 1);
        this.sendExpressClickListener = new CallbackClickListener(this, 2);
        // Bit 0x4 makes the first executeBindings attach both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7864323: itemModel, 7864329: viewModel
        if (7864323 == variableId) {
            setItemModel((ExpressOtherModel) variable);
        }
        else if (7864329 == variableId) {
            setViewModel((ExpressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ExpressOtherModel modelAttr) {
        // Only stores the value: no registration, no bit and no rebind, since no view reads the
        // item model.
        this.mItemModel = modelAttr;
    }

    @Override
    public void setViewModel(@Nullable ExpressListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings does not test bit 0x2, so the rebind this schedules updates no view.
            // The new view model takes effect at the next tap, because the click handler reads
            // mViewModel at that point.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7864329);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For local field 0 with field id 0 this sets 0x1, which executeBindings does not test, so
        // the pass it triggers changes no view.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ExpressOtherModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModel(ExpressOtherModel itemModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from the phone-manager view and 2 from the send view; other ids are
        // ignored. Each branch reads mViewModel at tap time and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                ExpressListViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startPhoneManager(callbackArg_0);
                }
                break;
            }
            case 2: {
                ExpressListViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startSendExpress(callbackArg_0);
                }
                break;
            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask under the lock lets an invalidate that arrives during
            // the pass set 0x4 again for another pass.
            mDirtyFlags = 0;
        }

        // The listeners never change after construction, so they are attached only on a full
        // invalidate, such as the one the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.phoneManagerView.setOnClickListener(phoneManagerClickListener);
            this.sendExpressView.setOnClickListener(sendExpressClickListener);
        }
    }

}
