/*
 * Binds an express-send list item with two card rows that show the same title and description from
 * the item model, and routes a click on either card to the view model. Setters and invalidateAll
 * record changes as bits in mDirtyFlags (0x1 item model, 0x2 view model, 0x4 full refresh) and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the affected views. Clicks reach _internalCallbackOnClick, which reads both models
 * when the click happens, not at bind time.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressSendModel;
import com.hihonor.express.presentation.ui.view.RoundImageView;
import com.hihonor.express.presentation.viewmodel.ExpressSendViewModel;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CallbackClickListener;

/**
 * The binding implement.
 *
 */
public class ItemFExpressSendBindingImpl extends ItemFExpressSendBinding implements CallbackClickListener.Callback2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives slots 7 to 10 of the bindings array to the image and layout views found by id; slots 0
     * to 6 hold the root, the four text views and the two cards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.riv_send_image_top, 7);
        sViewsWithIds.put(R.id.id_express_top, 8);
        sViewsWithIds.put(R.id.riv_send_image_mid, 9);
        sViewsWithIds.put(R.id.id_express_middle, 10);
    }

    /**
     * The M mbound view 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The M mbound view 2.
     */
    @NonNull
    private final HwTextView mboundView2;

    /**
     * The M mbound view 3.
     */
    @NonNull
    private final HwTextView mboundView3;

    /**
     * The M mbound view 5.
     */
    @NonNull
    private final HwTextView mboundView5;

    /**
     * The M mbound view 6.
     */
    @NonNull
    private final HwTextView mboundView6;

    /**
     * The M callback 1.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    /**
     * The M callback 2.
     */
    @NonNull
    private final View.OnClickListener mCallback2;

    /**
     * The M dirty flags.
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Item f express send binding.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public ItemFExpressSendBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private ItemFExpressSendBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The count 1 reserves one observed-field slot, used by updateRegistration(0, ...) for the
        // item model.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (RoundImageView) bindings[9]
                , (RoundImageView) bindings[7]
                , (HnListCardLayout) bindings[4]
                , (HnListCardLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (HwTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (HwTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (HwTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (HwTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlMyPhoneItemMiddle.setTag(null);
        this.rlMyPhoneItemTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackClickListener(this, 1);
        // Source ids 1 and 2 let one callback method tell the top card from the middle card; both
        // listeners exist before invalidateAll schedules the first pass that attaches them.
        mCallback2 = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 sets only the full-refresh bit, which passes both the 0x5 text test and the
            // 0x4 listener test in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7864323 == variableId) {
            setItemModel((ExpressSendModel) variable);
        } else if (7864329 == variableId) {
            setViewModel((ExpressSendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets item model.
     *
     * @param ItemModel the item model
     */
    @Override
    public void setItemModel(@Nullable ExpressSendModel ItemModel) {
        // Puts the new item model in observed slot 0, so its later changes arrive through
        // onFieldChange.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7864323);
        super.requestRebind();
    }

    /**
     * Sets view model.
     *
     * @param ViewModel the view model
     */
    @Override
    public void setViewModel(@Nullable ExpressSendViewModel ViewModel) {
        // No step in executeBindings tests bit 0x2; clicks read this field directly, so a new view
        // model takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7864329);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((ExpressSendModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemModel(ExpressSendModel ItemModel, int fieldId) {
        // fieldId 0 marks a change of the whole observable; a single-property change returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock keeps changes that setters mark
            // during this pass for the next pass.
            mDirtyFlags = 0;
        }
        String itemModelName2 = null;
        String itemModelName = null;
        ExpressSendModel ItemModel = mItemModel;

        // For example, after setItemModel alone the flags are 0x1, so the texts update but the
        // listeners are not reattached. With a null item model both strings stay null and all four
        // text views get null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ItemModel != null) {
                    // read itemModel.sendTitle
                    itemModelName2 = ItemModel.getSendTitle();
                    // read itemModel.sendDesc
                    itemModelName = ItemModel.getSendDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemModelName2);
            TextViewBindingAdapter.setText(this.mboundView3, itemModelName);
            // The middle row repeats the top row's pair: the title goes to views 2 and 5, the
            // description to 3 and 6.
            TextViewBindingAdapter.setText(this.mboundView5, itemModelName2);
            TextViewBindingAdapter.setText(this.mboundView6, itemModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlMyPhoneItemMiddle.setOnClickListener(this.mCallback2);
            this.rlMyPhoneItemTop.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ExpressSendModel view2;
        ExpressSendViewModel ViewModel;

        // Both source ids make the same call. Without a view model the click does nothing; a null
        // item model is still passed on.
        switch (sourceId) {
            case 1:
                view2 = mItemModel;
                ViewModel = mViewModel;
                if (ViewModel != null) {
                    // The item model may still be null here
                    ViewModel.startOtherSendPage(callbackArg_0, view2);
                }
                break;

            case 2:
                view2 = mItemModel;
                ViewModel = mViewModel;
                if (ViewModel != null) {
                    // The item model may still be null here
                    ViewModel.startOtherSendPage(callbackArg_0, view2);
                }
                break;
            default:
                break;
        }
    }
}
