/*
 * Binds a RecommendWidgetItemModel to one card layout. The constructor captures the views and
 * calls invalidateAll, which sets bit 0x4 and schedules a first pass. Setting or changing the item
 * model ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings takes a snapshot of
 * the flags and clears them under the object lock. When either bit is set, it copies content,
 * title, background and icon onto the views. The view-model setter marks nothing dirty.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecore.recommendcard.R;
import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import com.hihonor.servicecore.recommendcard.presentation.util.BindingAdapterFunctionKt;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import unnamed.RecommendWidgetItemModel;
import unnamed.RecommendCardManager;

/**
 * Binds an RecommendWidgetItemModel to the card: content and title text, the background drawable into the inner
 * image view, and the icon into widgetIcon. The view model is stored but no binding here reads it.
 */
public class ItemRCardWidgetV1BindingImpl extends ItemRCardWidgetV1Binding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // txt_ll is found by its id and placed at slot 5 of the bindings array. The views whose
    // binding tags the constructor clears fill slots 0 to 4.
    sViewsWithIds.put(R.id.txt_ll, 5);
  }

  /**
   * Slot 1 receives the background drawable. The base class has no field for it, so this class
   * holds it.
   */
  private final RoundedImageView contentImageView;
  /**
   * Starting with every bit set makes hasPendingBindings report true even before the constructor
   * reaches invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemRCardWidgetV1BindingImpl(final DataBindingComponent bindingComponent, View root) {
    // The array has six slots, indices 0 to 5: the five tagged views plus txt_ll.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRCardWidgetV1BindingImpl(final DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed fields: only the item model, registered at slot 0 by
    // setItemModel. Slots passed up are 3 for content, 0 for the root card, 4 for the title, 5 for
    // txt_ll and 2 for the icon.
    super(bindingComponent, root, 1
        , (HwTextView) bindings[3]
        , (WidgetCardView) bindings[0]
        , (HwTextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (HwImageView) bindings[2]
    );
    this.contentTxt.setTag(null);
    this.llCardView.setTag(null);
    this.contentImageView = (RoundedImageView) bindings[1];
    this.contentImageView.setTag(null);
    this.titleTxt.setTag(null);
    this.widgetIcon.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Forces the first executeBindings into the 0x5 branch even if no model was ever set, so every
    // view starts from null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 bit is replaced. That is harmless because
      // 0x4 alone already passes the 0x5 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flags are checked, because it has no included child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable ids 1 and 2 are dispatched and any other id returns false. A value of the wrong
    // type makes the cast throw ClassCastException.
    if (1 == variableId) {
      setItemModel((RecommendWidgetItemModel) variable);
    } else if (2 == variableId) {
      setViewModel((RecommendCardManager) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(RecommendWidgetItemModel ItemModel) {
    // Registers the new model as observed field 0 and removes the listener from any previous
    // model. A null model just clears the registration.
    updateRegistration(0, ItemModel);
    this.mItemModel = ItemModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the same item-model id that setVariable accepts, so property listeners on this
    // binding see the variable change.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(RecommendCardManager viewModel) {
    // No dirty bit is set and no rebind is requested, so a new view model by itself changes no
    // view.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItemModel((RecommendWidgetItemModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemModel(RecommendWidgetItemModel ItemModel, int fieldId) {
    // Field id 0 marks the model dirty. Notifications for any other field id return false and
    // schedule nothing.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and reset in one locked step. A change that arrives during the pass sets
      // fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecommendWidgetItemModel ItemModel = mItemModel;
    String itemModelTitle = null;
    Drawable itemModelBackground = null;
    Drawable itemModelIcon = null;
    String itemModelContent = null;

    // item model changed or a full rebind was requested
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null model all four locals stay null, and null is handed to every view.
      if (ItemModel != null) {
        // read itemModel.content
        itemModelContent = ItemModel.getContent();
        // read itemModel.title
        itemModelTitle = ItemModel.getTitle();
        // read itemModel.background
        itemModelBackground = ItemModel.getBackground();
        // read itemModel.icon
        itemModelIcon = ItemModel.getIcon();
      }
    }
    // For example, after construction the flags are 0x4, and 0x4 & 0x5 = 4, so the views are set.
    // A later setItemModel leaves 0x1, and 0x1 & 0x5 = 1, so they are set again.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.contentTxt, itemModelContent);
      BindingAdapterFunctionKt.setImageViewDrawable(this.contentImageView, itemModelBackground);
      TextViewBindingAdapter.setText(this.titleTxt, itemModelTitle);
      BindingAdapterFunctionKt.setImageViewDrawable(this.widgetIcon, itemModelIcon);
    }
  }

}
