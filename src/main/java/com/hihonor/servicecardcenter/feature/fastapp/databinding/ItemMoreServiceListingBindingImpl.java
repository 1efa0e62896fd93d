/*
 * Shows a FeaturedService's name in gameServiceName and keeps the other views unbound. setService
 * stores the item, sets dirty bit 0x1, notifies the property and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, and when either bit is
 * set it reads the name and writes it to the text view. setVariable is the generic entry that
 * forwards the matching id to setService.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemMoreServiceListingBindingImpl extends ItemMoreServiceListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @Override
    public void setService(@Nullable FeaturedService Service) {
        // The field is written before the flag so the next executeBindings pass reads the new
        // item.
        this.mService = Service;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, so both routes
        // raise the same change.
        notifyPropertyChanged(8192007);
        super.requestRebind();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array. Slot 0 is the root and is not listed, and
        // neither is slot 1, which the constructor still casts to gameServiceName.
        sViewsWithIds.put(R.id.ll_sort, 2);
        sViewsWithIds.put(R.id.iv_sort, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.fl_iv_container, 5);
        sViewsWithIds.put(R.id.iv_service_icon, 6);
        sViewsWithIds.put(R.id.download_icon, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
        sViewsWithIds.put(R.id.bt_open, 9);
        sViewsWithIds.put(R.id.ll_desc_root, 10);
        sViewsWithIds.put(R.id.tv_leafcategoryname, 11);
        sViewsWithIds.put(R.id.tv_brief, 12);
    }

    public ItemMoreServiceListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, numbered 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemMoreServiceListingBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // btOpen is first but comes from slot 9.
        super(bindingComponent, root, 0
            , (HwButton) bindings[9]
            , (DownloadIconView) bindings[7]
            , (ExposureConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (HwTextView) bindings[1]
            , (HwImageView) bindings[6]
            , (HwImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[2]
            , (HwTextView) bindings[12]
            , (HwTextView) bindings[11]
            , (HwTextView) bindings[4]
            , (View) bindings[8]
        );
        this.exposureLayout.setTag(null);
        // gameServiceName gets its tag cleared just like the root.
        this.gameServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setService during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String serviceServicename = null;
        FeaturedService service = mService;

        // Example: after setService the flags are 0x1, and 0x1 & 0x3 = 1, so the text updates.
        // After invalidateAll alone they are 0x2, which is also non-zero. With 0 nothing is
        // written.
        long dataBinding = dirtyFlags & 0x3L;
        if (dataBinding != 0) {
            // A null service leaves the name null, so null is passed to setText.
            if (service != null) {
                serviceServicename = service.getServiceName();
            }
        }
        if (dataBinding != 0) {
            TextViewBindingAdapter.setText(this.gameServiceName, serviceServicename);
        }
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
            // 0x2 is the invalidate-all bit, kept apart from 0x1 so a full rebind is still caught
            // by the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is handled and the value is cast to FeaturedService, so a value of another
        // type throws ClassCastException. Other ids return false.
        if (8192007 == variableId) {
            setService((FeaturedService) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
