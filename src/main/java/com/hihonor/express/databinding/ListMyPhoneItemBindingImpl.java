/*
 * Shows a masked phone number in the list item. The binding keeps a MyPhoneViewModel and a
 * PhoneInfo, and on each rebind it passes the info's phone number through the view model's
 * hidePhone and puts the result in the item text view. Each setter records a dirty bit, notifies
 * observers and requests a rebind; executeBindings takes and clears the bits under the lock, then
 * writes the text. The delete icon, add text and SIM logos are only exposed as fields and get no
 * data here.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;

public class ListMyPhoneItemBindingImpl extends ListMyPhoneItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map views to binding slots 2 to 6; slots 0 (the root LinearLayout) and 1 (the number
        // text view) are found by tag, for seven slots in all.
        sViewsWithIds.put(R.id.rl_my_phone_item, 2);
        sViewsWithIds.put(R.id.iv_my_phone_delete, 3);
        sViewsWithIds.put(R.id.tv_add_my_phone, 4);
        sViewsWithIds.put(R.id.iv_sim1_logo, 5);
        sViewsWithIds.put(R.id.iv_sim2_logo, 6);
    }

    /**
     * Bit 0x1 marks a view model change, 0x2 a phone info change and 0x4 a full invalidation; -1
     * keeps all bits set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListMyPhoneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListMyPhoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[6]
            , (com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[4]
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
        );
        // The root and the number text view were located by tag, so their tags are reset to null
        // once mapping is done.
        this.rlMyPhoneItemRoot.setTag(null);
        this.tvItemMyPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 7864324 selects the view model and 7864325 the phone info; any other id returns
        // false.
        if (7864324 == variableId) {
            setMyPhoneViewModel((com.hihonor.express.presentation.viewmodel.MyPhoneViewModel) variable);
        }
        else if (7864325 == variableId) {
            setPhoneInfo((com.hihonor.express.presentation.model.PhoneInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPhoneViewModel(@Nullable com.hihonor.express.presentation.viewmodel.MyPhoneViewModel MyPhoneViewModel) {
        this.mMyPhoneViewModel = MyPhoneViewModel;
        synchronized (this) {
            // OR-ing keeps bits from earlier changes that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(7864324);
        super.requestRebind();
    }

    @Override
    public void setPhoneInfo(@Nullable com.hihonor.express.presentation.model.PhoneInfo PhoneInfo) {
        this.mPhoneInfo = PhoneInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7864325);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this method sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.hihonor.express.presentation.viewmodel.MyPhoneViewModel myPhoneViewModel = mMyPhoneViewModel;
            com.hihonor.express.presentation.model.PhoneInfo phoneInfo = mPhoneInfo;
            java.lang.String androidxDatabindingViewDataBindingSafeUnboxMyPhoneViewModelHidePhoneMPhoneInfoPhoneNumber = null;
            java.lang.String androidxDatabindingViewDataBindingSafeUnboxMPhoneInfoPhoneNumber = null;

            // The 0x7 mask covers both variables and full invalidation, so any change recomputes
            // the text; for example, after setPhoneInfo alone the flags are 0x2, and 0x2 & 0x7 is
            // non-zero.
            if ((dirtyFlags & 0x7L) != 0) {

                        // read phoneInfo.phoneNumber
                        androidxDatabindingViewDataBindingSafeUnboxMPhoneInfoPhoneNumber = (phoneInfo != null) ? phoneInfo.getPhoneNumber() : null;

                // If the view model is null the text becomes null; otherwise hidePhone receives
                // the number, which is itself null when phoneInfo is null.
                if ((dirtyFlags & 0x7L) != 0) {
                        // read myPhoneViewModel.hidePhone(phoneInfo.phoneNumber)
                        androidxDatabindingViewDataBindingSafeUnboxMyPhoneViewModelHidePhoneMPhoneInfoPhoneNumber = (myPhoneViewModel != null) ? myPhoneViewModel.hidePhone(androidxDatabindingViewDataBindingSafeUnboxMPhoneInfoPhoneNumber) : null;
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyPhone, androidxDatabindingViewDataBindingSafeUnboxMyPhoneViewModelHidePhoneMPhoneInfoPhoneNumber);
        }
    }
}
