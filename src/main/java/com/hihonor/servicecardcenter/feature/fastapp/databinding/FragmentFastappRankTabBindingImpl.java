/*
 * Concrete binding for the rank tab layout. It finds the layout's views once through mapBindings,
 * hands them to the parent constructor, and tracks pending work in a single dirty-flag field.
 * Since setVariable stores nothing and onFieldChange returns false, a rebind only clears the flag.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_fastapp.R;

public class FragmentFastappRankTabBindingImpl extends FragmentFastappRankTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which has
    // no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtab_container, 1);
    sViewsWithIds.put(R.id.subtab_layout, 2);
    sViewsWithIds.put(R.id.fast_app_rank_prevent_pass_view, 3);
    sViewsWithIds.put(R.id.fast_app_rank_rv, 4);
    sViewsWithIds.put(R.id.hwViewPager, 5);
    sViewsWithIds.put(R.id.notice_view, 6);
  }

  public FragmentFastappRankTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is the largest slot (6, for notice_view) plus one. A view added at slot 7 would
    // need this raised to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentFastappRankTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[4]
        , (com.hihonor.servicecardcenter.base.weiget.ChildViewPager) bindings[5]
        , (com.hihonor.servicecardcenter.NoticeView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget) bindings[2]
        );
    // The root's tag is cleared before setRootTag links this binding to root. invalidateAll then
    // schedules the first executeBindings.
    this.contentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, and this layout needs just one bit. It overwrites
        // the all-ones starting value.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
