/*
 * Concrete binding for the fast-app item, which shows one text from the model: the service name
 * under service.iconInfo.presentInfo. setService stores the model, sets dirty bit 0 and requests a
 * rebind. executeBindings later snapshots and clears mDirtyFlags under the lock, walks the model
 * chain with a null check at each step, and writes the result into tvServicename. Both the setter
 * and the binder lock on the instance, so a set that races a bind leaves its bit for the next
 * pass.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public class KkFastappItemLayoutBindingImpl extends KkFastappItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 and 1 are absent here: slot 0 is the root ExposureConstraintLayout, and slot 1 is
    // the service-name text, which is found by its binding tag rather than by id.
    sViewsWithIds.put(R.id.fl_iv_container, 2);
    sViewsWithIds.put(R.id.iv_service_icon, 3);
    sViewsWithIds.put(R.id.v_divider, 4);
    sViewsWithIds.put(R.id.bt_open, 5);
    sViewsWithIds.put(R.id.ll_desc_root, 6);
    sViewsWithIds.put(R.id.tv_brandName_brief, 7);
  }

  public KkFastappItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root, the tagged text view, and the six id'd views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private KkFastappItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[5]
        , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[7]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.exposureLayout.setTag(null);
    // Clears the tag that located this view so it no longer holds binding data.
    this.tvServicename.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    if (7208965 == variableId) {
      setService((com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setService(@Nullable com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel Service) {
    this.mService = Service;
    synchronized(this) {
      // OR keeps a pending full invalidation: after construction the flags are 0x2, so this makes
      // them 0x3 and the next bind sees both causes.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable matches, so listeners on this property are told of the
    // change.
    notifyPropertyChanged(7208965);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String serviceIconInfoPresentInfoServiceName = null;
    com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel service = mService;
    com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo servicePresentInfo = null;
    com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo serviceIconInfo = null;

    // Mask 0x3 accepts either cause, a new service (0x1) or a full invalidation (0x2); for
    // example, flags 0x1 pass because 0x1 & 0x3 = 0x1.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null link at any step ends the walk and leaves the name null, so a model without
        // iconInfo or presentInfo clears the text.
        if (service != null) {
          // read service.iconInfo
          serviceIconInfo = service.getIconInfo();
        }


        if (serviceIconInfo != null) {
          // read service.iconInfo.presentInfo
          servicePresentInfo = serviceIconInfo.getPresentInfo();
        }


        if (servicePresentInfo != null) {
          // read service.iconInfo.presentInfo.serviceName
          serviceIconInfoPresentInfoServiceName = servicePresentInfo.getServiceName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServicename, serviceIconInfoPresentInfoServiceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): service
      flag 1 (0x2L): null
    flag mapping end*/
}
