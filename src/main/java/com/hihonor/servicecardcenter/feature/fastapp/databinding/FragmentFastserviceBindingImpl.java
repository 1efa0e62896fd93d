/*
 * Concrete binding for fragment_fastservice. Its constructor collects thirteen views through
 * mapBindings, and it keeps pending work in one dirty-flag field. setVariable routes one variable
 * id to the view-model setter. executeBindings reads no variables and only clears the flag.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_fastapp.R;

import unnamed.FastServiceViewModel;

public class FragmentFastserviceBindingImpl extends FragmentFastserviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry assigns a layout view id to a slot in the bindings array. Slots 1 to 12 are
    // listed here, and slot 0 holds the root, viewRoot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hn_blur_top_container, 1);
    sViewsWithIds.put(R.id.ll_search_title, 2);
    sViewsWithIds.put(R.id.hwsubtab_layout, 3);
    sViewsWithIds.put(R.id.search_icon_rl, 4);
    sViewsWithIds.put(R.id.iv_edit_vertical, 5);
    sViewsWithIds.put(R.id.iv_edit_vertical_image, 6);
    sViewsWithIds.put(R.id.ll_search_content, 7);
    sViewsWithIds.put(R.id.relativeSearch, 8);
    sViewsWithIds.put(R.id.iv_edit_horizontal, 9);
    sViewsWithIds.put(R.id.iv_edit_horizontal_image, 10);
    sViewsWithIds.put(R.id.hwViewPager, 11);
    sViewsWithIds.put(R.id.hn_blur_bottom_container, 12);
  }

  public FragmentFastserviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots cover indices 0 through 12, the highest being hn_blur_bottom_container. Adding a
    // view at slot 13 means raising this to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentFastserviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array entries are cast in the parent's parameter order, not slot order. Slot 12 goes first
    // as the bottom container, and slot 0 goes last as viewRoot.
    super(bindingComponent, root, 0
        , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer) bindings[12]
        , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer) bindings[1]
        , (com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.CustomViewPager) bindings[11]
        , (com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget) bindings[3]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[0]
        );
    // viewRoot's tag is cleared before setRootTag records this binding on root. invalidateAll at
    // the end schedules the first pass.
    this.viewRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the one bit this layout uses. Any non-zero value makes hasPendingBindings return
        // true.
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
    // variable id of fastServiceViewModel
    if (8192004 == variableId) {
      setFastServiceViewModel((FastServiceViewModel) variable);
    }
    else {
      // An id this layout does not declare leaves the result false, telling the caller the
      // variable was not applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFastServiceViewModel(@Nullable FastServiceViewModel FastServiceViewModel) {
    // Keeps the reference that getFastServiceViewModel returns. Passing null clears it.
    this.mFastServiceViewModel = FastServiceViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing to 0 ends the pending state until invalidateAll sets a bit again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
