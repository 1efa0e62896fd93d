/*
 * Concrete binding for activity_kk_single_list that routes back-image clicks to whichever click
 * listener is current. The constructor maps the views, clears their tags, builds one
 * ClickCallbackListener tied to this binding and marks bit 0x4 dirty, and the first
 * executeBindings sees that bit and installs the callback on ivBack. Later setClickListener calls
 * set bit 0x1 and request a rebind, but executeBindings acts only on 0x4, so the installed
 * callback stays in place. The view model setter just stores its value.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

import unnamed.ClickCallbackListener;
import unnamed.KKSingleListViewModel;

public class ActivityKkSingleListBindingImpl extends ActivityKkSingleListBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1, the root FrameLayout and ivBack, have no entry here; they are found through
    // their layout tags, and eight slots cover indices 0 through 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spring_back_view, 2);
    sViewsWithIds.put(R.id.rv_subject_content, 3);
    sViewsWithIds.put(R.id.notice_view, 4);
    sViewsWithIds.put(R.id.ll_toolbar_container, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.hn_blur_bottom, 7);
  }
  private final View.OnClickListener mCallback7;

  public ActivityKkSingleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityKkSingleListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.hihonor.servicecardcenter.NoticeView) bindings[4]
        , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[3]
        , (com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget.SpringBackLayout) bindings[2]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6]
        );
    // Clears the tags mapBindings used to locate these two views, freeing them for other use.
    this.flRoot.setTag(null);
    this.ivBack.setTag(null);
    setRootTag(root);
    // Id 7 is passed along, but _internalCallbackOnClick ignores sourceId, so every click from
    // this callback goes to mClickListener.
    mCallback7 = new ClickCallbackListener(this, 7);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    View.OnClickListener clickListener = this.mClickListener;
    if (clickListener != null) {
      clickListener.onClick(view);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // binding variable ids: 7208961 is the click listener, 7208966 the view model
    if (7208961 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (7208966 == variableId) {
      setSingleListViewModel((KKSingleListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSingleListViewModel(@Nullable KKSingleListViewModel SingleListViewModel) {
    this.mSingleListViewModel = SingleListViewModel;
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    // Bit 0x1 makes hasPendingBindings true; the rebind that follows clears it without changing
    // any view.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7208961);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter running at the same time marks
      // bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction dirtyFlags is 0x4, so the callback is attached; after only
    // setClickListener it is 0x1, 0x1 & 0x4 is 0, and nothing runs.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivBack.setOnClickListener(mCallback7);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
