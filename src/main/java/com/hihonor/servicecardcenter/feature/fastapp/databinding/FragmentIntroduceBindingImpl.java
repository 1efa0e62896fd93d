/*
 * Concrete binding for fragment_introduce. It looks up its views once through mapBindings and
 * keeps the root LinearLayout in a private field, because the parent class has no field for it. No
 * variables or observable fields are bound, so a rebind only clears the dirty flag.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_fastapp.R;

public class FragmentIntroduceBindingImpl extends FragmentIntroduceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 map the named views, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gesture_lottie, 1);
    sViewsWithIds.put(R.id.iv_introduce, 2);
    sViewsWithIds.put(R.id.tv_introduce_title, 3);
    sViewsWithIds.put(R.id.tv_introduce_desc, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the highest slot (4, for tv_introduce_desc) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentIntroduceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[4]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag ties this binding to
    // root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // This layout declares no variables. The method returns true for every id without storing
    // anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
