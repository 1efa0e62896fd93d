/*
 * Fills the detail row's views from an item model and sends taps on the content text to a view
 * model. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears that mask under the lock and refreshes only the parts whose bits are set: the time,
 * the highlighted description, the status drawable and two line visibilities. A tap on the content
 * text goes from a CallbackClickListener to _internalCallbackOnClick, which passes the current
 * item model to the view model's startCallPhonePage.
 */
package com.hihonor.express.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressDetailModel;
import com.hihonor.express.presentation.utils.BindingAdapterFunctionKtKt;
import com.hihonor.express.presentation.viewmodel.ExpressDetailViewModel;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CallbackClickListener;

public class ItemFExpressDetailBindingImpl extends ItemFExpressDetailBinding implements CallbackClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_my_phone_item, 6);
        sViewsWithIds.put(R.id.ll_express_top, 7);
        sViewsWithIds.put(R.id.iv_express_point, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final RelativeLayout expressStatusLayout;

    @NonNull
    private final HwTextView expressTimeView;

    @NonNull
    private final View lastLineView;

    /**
     * Created once in the constructor with source id 1, and attached to the content text during
     * the first full rebind.
     */
    @Nullable
    private final View.OnClickListener callPhoneClickListener;

    /**
     * Pending-change mask, guarded by synchronizing on this: 0x1 means the item model changed, 0x2
     * the view model, and 0x4 a full invalidate. The constructor's invalidateAll replaces the
     * starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemFExpressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills nine slots, which the private constructor casts
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFExpressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives setItemModel a single observable slot, id 0, for
        // registering the item model.
        super(bindingComponent, root, 1
            , (HwImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (HnListCardLayout) bindings[6]
            , (HwTextView) bindings[2]
            , (View) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The view's tag is cleared once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        this.expressStatusLayout = (RelativeLayout) bindings[1];
        this.expressStatusLayout.setTag(null);
        this.expressTimeView = (HwTextView) bindings[3];
        this.expressTimeView.setTag(null);
        this.lastLineView = (View) bindings[5];
        this.lastLineView.setTag(null);
        this.tvExpressContent.setTag(null);
        this.vExpressLine.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view finds it.
        setRootTag(root);
        this.callPhoneClickListener = new CallbackClickListener(this, 1);
        // Sets the mask to 0x4, which passes both the 0x5 and the 0x4 checks in executeBindings.
        // The first pass therefore fills every view and attaches the click listener.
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
        // Returns false for any id it does not handle. A value of the wrong type for a handled id
        // fails at the cast.
        boolean variableSet = true;
        // 7864323: itemModel, 7864329: viewModel
        if (7864323 == variableId) {
            setItemModel((ExpressDetailModel) variable);
        }
        else if (7864329 == variableId) {
            setViewModel((ExpressDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ExpressDetailModel modelAttr) {
        // Registers the model under local field 0 so that its property-change notices reach
        // onFieldChange.
        updateRegistration(0, modelAttr);
        this.mItemModel = modelAttr;
        synchronized (this) {
            // Bit 0x1 tells executeBindings to read the item model again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7864323);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ExpressDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is outside both masks that executeBindings tests, so a new view model alone
            // changes no view. It is read only when the content text is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7864329);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ExpressDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModel(ExpressDetailModel itemModel, int fieldId) {
        // Field id 0 is the library's whole-object change id, so such a notice sets the item-model
        // bit. Any other field id is ignored.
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
            ExpressDetailModel itemModel = mItemModel;
            ExpressDetailViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.startCallPhonePage(callbackArg_0, itemModel);
            }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a change made while the views update
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item model is null: null texts and both flags false, so
        // both line views end up VISIBLE.
        boolean itemModelIsLastLine = false;
        String itemModelExpressTime = null;
        SpannableString itemModelHighlightDesc = null;
        boolean itemModelIsFirstLine = false;
        int itemModelIsLastLineViewGONEViewVISIBLE = 0;
        int itemModelIsFirstLineViewGONEViewVISIBLE = 0;
        ExpressDetailModel itemModel = mItemModel;

        // 0x5 combines the item-model bit 0x1 with the invalidate bit 0x4. The model is reread
        // after setItemModel, after a whole-object change notice, or after invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemModel != null) {
                    // read itemModel.isLastLine
                    itemModelIsLastLine = itemModel.isLastLine();
                    // read itemModel.expressTime
                    itemModelExpressTime = itemModel.getExpressTime();
                    // read itemModel.highlightDesc
                    itemModelHighlightDesc = itemModel.getHighlightDesc();
                    // read itemModel.isFirstLine
                    itemModelIsFirstLine = itemModel.isFirstLine();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemModelIsLastLine) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemModelIsFirstLine) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read itemModel.isFirstLine ? View.GONE : View.VISIBLE
                itemModelIsFirstLineViewGONEViewVISIBLE = ((itemModelIsFirstLine) ? (View.GONE) : (View.VISIBLE));
                // read itemModel.isLastLine ? View.GONE : View.VISIBLE
                itemModelIsLastLineViewGONEViewVISIBLE = ((itemModelIsLastLine) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes isFirstLine to the shared setTextDrawableEnd adapter for the status layout.
            BindingAdapterFunctionKtKt.setTextDrawableEnd(this.expressStatusLayout, itemModelIsFirstLine);
            TextViewBindingAdapter.setText(this.expressTimeView, itemModelExpressTime);
            // Example: for the first row, with isFirstLine true and isLastLine false, vExpressLine
            // becomes GONE while lastLineView stays VISIBLE. For the last row the reverse holds.
            this.lastLineView.setVisibility(itemModelIsLastLineViewGONEViewVISIBLE);
            // highlightDesc is a SpannableString, so any spans in the description reach the
            // content text.
            TextViewBindingAdapter.setText(this.tvExpressContent, itemModelHighlightDesc);
            this.vExpressLine.setVisibility(itemModelIsFirstLineViewGONEViewVISIBLE);
        }
        // The listener never changes after construction. It is attached only under 0x4, which only
        // invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvExpressContent.setOnClickListener(callPhoneClickListener);
        }
    }

}
