/*
 * Concrete binding for item_big_pic_service_listing that shows a FeaturedService's name in
 * gameServiceName. Setting the service through setService or setVariable stores it, marks bit 0
 * dirty, notifies listeners and schedules a rebind. executeBindings then takes and clears the
 * dirty flags under the lock. If bit 0 or bit 1 is set, it writes the name, or null when no
 * service is set. The other views are only located and handed to the parent, with nothing bound to
 * them.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.servicecore.iconview.view.DownloadIconView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemBigPicServiceListingBindingImpl extends ItemBigPicServiceListingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 have no id entry. Slot 0 is the root, and slot 1, gameServiceName, is found
    // through its binding tag, which is why mapBindings is given ten slots for eight ids.
    sViewsWithIds.put(R.id.iv_pic_container, 2);
    sViewsWithIds.put(R.id.iv_big_pic, 3);
    sViewsWithIds.put(R.id.download_icon, 4);
    sViewsWithIds.put(R.id.iv_icon_container, 5);
    sViewsWithIds.put(R.id.fl_iv_container, 6);
    sViewsWithIds.put(R.id.iv_service_icon, 7);
    sViewsWithIds.put(R.id.ll_desc_root, 8);
    sViewsWithIds.put(R.id.tv_leafcategoryname, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemBigPicServiceListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemBigPicServiceListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the parent's parameter order. For example, gameServiceName comes third but is
    // taken from slot 1.
    super(bindingComponent, root, 0
        , (DownloadIconView) bindings[4]
        , (FrameLayout) bindings[6]
        , (HwTextView) bindings[1]
        , (HwImageView) bindings[3]
        , (RelativeLayout) bindings[5]
        , (ExposureConstraintLayout) bindings[2]
        , (HwImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (HwTextView) bindings[9]
        );
    // Clears the binding tag on the name view, as on the root, once mapBindings has used it.
    this.gameServiceName.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, so the first pass writes the name even if no service has
        // been set.
        mDirtyFlags = 0x2L;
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
    // 8192007 is the binding id of the "service" variable
    if (8192007 == variableId) {
      setService((FeaturedService) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setService(@Nullable FeaturedService Service) {
    // Stores the model before flagging it, so the scheduled pass reads the new value.
    this.mService = Service;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the service property changed, then schedules the pass
    // that applies it.
    notifyPropertyChanged(8192007);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so changes made during the pass mark a new
      // pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ServiceGetServiceName = null;
    FeaturedService service = mService;

    // Mask 0x3 covers both bits. After setService the flags are 0x1 and after invalidateAll they
    // are 0x2, and either gives a non-zero result. A null service leaves the name null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (service != null) {
                    ServiceGetServiceName = service.getServiceName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Writes the name to gameServiceName, or null when there is no service.
            TextViewBindingAdapter.setText(this.gameServiceName, ServiceGetServiceName);
    }
  }
  // bit 0 (0x1L): service changed, bit 1 (0x2L): full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
