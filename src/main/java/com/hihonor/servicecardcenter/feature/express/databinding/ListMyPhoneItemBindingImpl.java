/*
 * Concrete binding for list_my_phone_item that keeps one dirty bit per input and writes a masked
 * phone number into tvItemMyPhone on each bind pass. Setting the view model sets bit 1, setting
 * the phone info sets bit 2, and invalidateAll sets bit 4. requestRebind then schedules
 * executeBindings, which takes and clears the flags under the lock. If any of the three bits is
 * set, it reads the number from PhoneInfo and passes it through MyPhoneViewModel.hidePhone. The
 * other views are only exposed as fields and get nothing from binding.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.MyPhoneViewModel;
import unnamed.PhoneInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListMyPhoneItemBindingImpl extends ListMyPhoneItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout id to its slot in the bound-view array; slot 0, the root, and slot 1, the
     * number text view, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_my_phone_item, 2);
        sViewsWithIds.put(R.id.iv_my_phone_delete, 3);
        sViewsWithIds.put(R.id.tv_add_my_phone, 4);
        sViewsWithIds.put(R.id.iv_sim1_logo, 5);
        sViewsWithIds.put(R.id.iv_sim2_logo, 6);
    }
    /**
     * Bit 1 is view model changed, bit 2 is phone info changed, bit 4 is full rebind; always read
     * and written under this object's lock.
     */
    private long mDirtyFlags;

    public ListMyPhoneItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots cover the highest index used, 6, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        String phoneNumber;
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyPhoneViewModel myPhoneViewModel = this.mMyPhoneViewModel;
        PhoneInfo phoneInfo = this.mPhoneInfo;
        // Mask 7 covers all three bits, so setPhoneInfo alone gives 2 & 7 = 2 and still recomputes
        // the text.
        long changedFlags = dirtyFlags & 7;
        String formattedPhone = null;
        if (changedFlags != 0) {
            // A null record yields a null number, which is still handed to hidePhone.
            if (phoneInfo != null) {
                phoneNumber = phoneInfo.phoneNumber;
            } else {
                phoneNumber = null;
            }
            // With no view model, formattedPhone stays null and the text view is given null.
            if (myPhoneViewModel != null) {
                formattedPhone = myPhoneViewModel.hidePhone(phoneNumber);
            }
        }
        if (changedFlags != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what is
            // already shown.
            TextViewBindingAdapter.setText(this.tvItemMyPhone, formattedPhone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 4 alone makes the next pass recompute
            // everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setMyPhoneViewModel(MyPhoneViewModel myPhoneViewModel) {
        this.mMyPhoneViewModel = myPhoneViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the change under the same id that setVariable maps to the view model.
        notifyPropertyChanged(7798787);
        super.requestRebind();
    }

    @Override
    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.mPhoneInfo = phoneInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Announces the change under the same id that setVariable maps to the phone record.
        notifyPropertyChanged(7798788);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns true only for the two ids this layout declares; a matching id with an object of
        // the wrong type throws ClassCastException.
        if (7798787 == variableId) {
            setMyPhoneViewModel((MyPhoneViewModel) obj);
        } else {
            if (7798788 != variableId) {
                return false;
            }
            setPhoneInfo((PhoneInfo) obj);
        }
        return true;
    }

    private ListMyPhoneItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are picked to fit the parent's parameter order: 3 delete icon, 5 and 6 SIM logos,
        // 2 card layout, 0 root, 4 add text, 1 number text.
        super(dataBindingComponent, view, 0, (HwImageView) boundViews[3], (HwImageView) boundViews[5], (HwImageView) boundViews[6], (HnListCardLayout) boundViews[2], (LinearLayout) boundViews[0], (HwTextView) boundViews[4], (HwTextView) boundViews[1]);
        // Marks every bit dirty until invalidateAll below narrows the flags to 4.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings read to place these two views.
        this.rlMyPhoneItemRoot.setTag((Object) null);
        this.tvItemMyPhone.setTag((Object) null);
        // Links the root view to this binding so a later lookup on that view returns this object.
        setRootTag(view);
        invalidateAll();
    }
}
