/*
 * Concrete binding for activity_kk_more_list that locates its views by id, stores them through the
 * parent constructor, and tracks pending work in a dirty-flag word. Both bindable values are only
 * stored by their setters, and executeBindings just clears the flags, so no view is updated from
 * them here. setVariable routes a numeric variable id to the matching typed setter.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public class ActivityKkMoreListBindingImpl extends ActivityKkMoreListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array filled by mapBindings; slot 0 holds the root
    // LinearLayout, which is why ids start at 1 and six slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_toolbar_container, 1);
    sViewsWithIds.put(R.id.tv_category_name, 2);
    sViewsWithIds.put(R.id.fl_root, 3);
    sViewsWithIds.put(R.id.rv_fast_app_more, 4);
    sViewsWithIds.put(R.id.notice_view, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityKkMoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityKkMoreListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (com.hihonor.servicecardcenter.NoticeView) bindings[5]
        , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[4]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag once mapping has used it; setRootTag then associates this
    // binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones word with a single bit, so hasPendingBindings reports true
        // until the next executeBindings resets the word to 0.
        mDirtyFlags = 0x4L;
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
    // binding variable ids: 7208961 is the click listener, 7208960 the category name
    if (7208961 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (7208960 == variableId) {
      setCategoryName((java.lang.String) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable was not accepted.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCategoryName(@Nullable String CategoryName) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mCategoryName = CategoryName;
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the word under the lock is the whole pass, since no view depends on the stored
      // values.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
