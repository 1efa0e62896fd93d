/*
 * Binds the head item layout, whose two tagged views act as buttons, to an ExpressListViewModel.
 * The constructor maps nine views, hands the six id'd ones to the base class, creates two
 * CallbackClickListener objects with source ids 1 and 2 and calls invalidateAll. The first
 * executeBindings then sees flag 0x4 and attaches those listeners to mboundView1 and mboundView2.
 * A click comes back through _internalCallbackOnClick, which reads mViewModel at that moment:
 * source 1 forwards to the view model, and source 2 reports and opens ExpressSendActivity.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressSendActivity;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.servicecore.utils.LogUtils;

import unnamed.CallbackClickListener;
import unnamed.ExpressEndItemModel;
import unnamed.ExpressReporter;
import unnamed.IntentLauncher;
import androidx.databinding.DataBindingComponent;

public class ItemFExpressHeadBindingImpl extends ItemFExpressHeadBinding implements CallbackClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id'd view to its slot in the bindings array. Slots 0 to 2 are not in this
        // table and hold the root and the two click views, so the array needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_express_middle, 3);
        sViewsWithIds.put(R.id.id_express_right, 4);
        sViewsWithIds.put(R.id.id_express_top, 5);
        sViewsWithIds.put(R.id.tv_phone_tips, 6);
        sViewsWithIds.put(R.id.rl_h_send, 7);
        sViewsWithIds.put(R.id.id_express_left, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;

    public ItemFExpressHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFExpressHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each cast index must match the slot the table gives that id. For example,
        // id_express_left is put at 8, so bindings[8] is the first argument; a mismatch would
        // throw ClassCastException or hand over the wrong view.
        super(bindingComponent, root, 1
              , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[8]
              , (android.view.View) bindings[3]
              , (android.widget.RelativeLayout) bindings[4]
              , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
              , (android.widget.RelativeLayout) bindings[7]
              , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new CallbackClickListener(this, 1);
        mCallback15 = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the flag executeBindings checks before attaching the click
                // listeners.
                mDirtyFlags = 0x4L;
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
        if (7798786 == variableId) {
            setItemModel((ExpressEndItemModel) variable);
        }
        else if (7798791 == variableId) {
            setViewModel((com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ExpressEndItemModel ItemModel) {
        // Stores the value only; unlike setViewModel, it neither marks a flag nor requests a
        // rebind.
        this.mItemModel = ItemModel;
    }
    @Override
    public void setViewModel(@Nullable com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
            synchronized(this) {
                    // executeBindings never checks flag 0x2, so this rebind attaches nothing. The
                    // new view model still takes effect because the click handlers read mViewModel
                    // when clicked.
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7798791);
            super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ExpressEndItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(ExpressEndItemModel ItemModel, int fieldId) {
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
            // Copying and clearing the flags under the lock means any flag set while binding runs
            // waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation carries 0x4, so the listeners are set on the first bind and
        // after later invalidateAll calls, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no view model was set, the click does nothing; otherwise the clicked view is
                // passed on.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onExpectExpressClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    LogUtils.Companion.d("log_express->start send express page", new Object[0]);
                    Context context = callbackArg_0.getContext();
                    if (context != null) {
                        // The report is sent only when a context exists, and always before the
                        // activity is started.
                        ExpressReporter.DefaultImpls.report(viewModel, "2", null, 2, null);
                        // Opens ExpressSendActivity with the source and extras held on the view
                        // model at click time.
                        IntentLauncher.INSTANCE.startActivity(context, ExpressSendActivity.class, viewModel.sendSource, viewModel.sendExtras);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
