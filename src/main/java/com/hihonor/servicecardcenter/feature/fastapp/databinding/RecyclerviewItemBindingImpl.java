/*
 * Concrete binding for recyclerview_item. It places the layout's seven views into array slots,
 * clears their tags, and calls invalidateAll so the first pass writes every view. Each setter
 * stores its value, sets its bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes only the views whose
 * inputs are dirty. showEditIcon drives the edit icon's visibility, and FastApp drives the brand
 * text, the name text and the icon image.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import androidx.appcompat.content.res.AppCompatResources;
import unnamed.ImageLoader;

public class RecyclerviewItemBindingImpl extends RecyclerviewItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 5 and 6 are reached by view id only and carry no bound expression. The other slots
        // are found through view tags, which the constructor clears afterwards.
        sparseIntArray.put(R.id.fastapp_icon_layout, 5);
        sViewsWithIds.put(R.id.fast_app_desc, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variable ids this layout declares, so a caller can tell
        // whether the variable belongs here. A value of the wrong type fails at the cast.
        if (8192011 == variableId) {
            setShowEditIcon((Boolean) variable);
        } else if (8192004 != variableId) {
            return false;
        } else {
            setFastApp((FastApp) variable);
        }
        return true;
    }

    public RecyclerviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ExposureLinearLayout, 1 the icon, 2 the edit icon, 3 the name text, 4
        // the brand text, 5 the icon layout and 6 the description. A local field count of 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0, (HwImageView) bindings[2], (ExposureLinearLayout) bindings[0], (RelativeLayout) bindings[6], (HwTextView) bindings[4], (HwImageView) bindings[1], (RelativeLayout) bindings[5], (HwTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.editState.setTag(null);
        this.exposureLinearLayout.setTag(null);
        this.fastappBrand.setTag(null);
        this.fastappIcon.setTag(null);
        this.fastappName.setTag(null);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks tested in executeBindings. For example, 4 & 5 = 4 and 4
            // & 6 = 4, so a full invalidation rewrites the visibility, both texts and the icon.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int editStateVISIBLEEditStateGONE;
        String fastAppDShowName;
        String fastAppEBrandName;
        String fastAppBIconUrl;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // pass sets its bit for the next pass rather than losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showEditIcon = this.mShowEditIcon;
        FastApp fastApp = this.mFastApp;
        // Bit 1: showEditIcon changed, bit 2: fastApp changed
        long j = 5 & dirtyFlags;
        if (j != 0) {
            // A null showEditIcon unboxes to false, giving GONE. True gives VISIBLE.
            boolean showEdit = ViewDataBinding.safeUnbox(showEditIcon);
            if (j != 0) {
                dirtyFlags = showEdit ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            editStateVISIBLEEditStateGONE = showEdit ? View.VISIBLE : View.GONE;
        } else {
            // This default is never written, because the visibility update below uses the same
            // mask as this branch.
            editStateVISIBLEEditStateGONE = 0;
        }
        long j2 = dirtyFlags & 6;
        // Worked case: setFastApp(null) sets bit 2, so j2 = 2 and all three strings stay null. The
        // brand and name are then set to null text, and the loader gets a null URL.
        if (j2 == 0 || fastApp == null) {
            fastAppDShowName = null;
            fastAppBIconUrl = null;
            fastAppEBrandName = null;
        } else {
            fastAppEBrandName = fastApp.getBrandName();
            fastAppBIconUrl = fastApp.getPicIconSmallUrl();
            fastAppDShowName = fastApp.getServiceName();
        }
        if ((5 & dirtyFlags) != 0) {
            this.editState.setVisibility(editStateVISIBLEEditStateGONE);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.fastappBrand, fastAppEBrandName);
            // Both drawable arguments are shape_fast_app_bg, looked up from the icon's context on
            // each pass.
            ImageLoader.loadImage(this.fastappIcon, fastAppBIconUrl, AppCompatResources.getDrawable(this.fastappIcon.getContext(), R.drawable.shape_fast_app_bg), AppCompatResources.getDrawable(this.fastappIcon.getContext(), R.drawable.shape_fast_app_bg), false, true, 0.0f);
            TextViewBindingAdapter.setText(this.fastappName, fastAppDShowName);
        }
    }

    @Override // com.hihonor.servicecardcenter.feature.fastapp.databinding.RecyclerviewItemBinding
    public void setShowEditIcon(Boolean ShowEditIcon) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new value.
        this.mShowEditIcon = ShowEditIcon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable accepts for showEditIcon, so property observers and
        // setVariable refer to one variable.
        notifyPropertyChanged(8192011);
        super.requestRebind();
    }

    @Override // com.hihonor.servicecardcenter.feature.fastapp.databinding.RecyclerviewItemBinding
    public void setFastApp(FastApp FastApp) {
        this.mFastApp = FastApp;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8192004);
        super.requestRebind();
    }
}
