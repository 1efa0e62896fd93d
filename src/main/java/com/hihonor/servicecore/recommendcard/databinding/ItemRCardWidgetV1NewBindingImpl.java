/*
 * Binds a RecommendWidgetItemModel to a six-view card. The constructor maps views and calls
 * invalidateAll, which sets bit 0x4. setItemModel and whole-object changes on the model OR in 0x1
 * and request a rebind. executeBindings takes a snapshot of the flags and clears them under the
 * lock. When the 0x5 mask matches, it sets content and title text, the background image and the
 * rounded icon from the model. A new view model sets no flag and triggers no pass.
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
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import unnamed.RecommendWidgetItemModel;
import unnamed.RecommendCardManager;

/**
 * Binds an RecommendWidgetItemModel to the card: content and title text, the background into the inner image
 * view, and the icon into the rounded widgetIcon. The view model is held but unused by any
 * binding.
 */
public class ItemRCardWidgetV1NewBindingImpl extends ItemRCardWidgetV1NewBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // txt_ll is found by id at slot 5. Slots 0 to 4 hold the views whose tags the constructor
    // clears.
    sViewsWithIds.put(R.id.txt_ll, 5);
  }

  /**
   * Background target at slot 1, held here because the base class exposes no field for it.
   */
  private final RoundedImageView contentImageView;
  /**
   * All bits stay set until invalidateAll in the constructor narrows them to 0x4, so pending work
   * is reported from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemRCardWidgetV1NewBindingImpl(final DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRCardWidgetV1NewBindingImpl(final DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots passed up are 3 for content, 0 for the card, 4 for the title, 5 for txt_ll and 2 for
    // the icon. The 1 means one observed field, the item model.
    super(bindingComponent, root, 1
        , (HwTextView) bindings[3]
        , (WidgetCardView) bindings[0]
        , (HwTextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (RoundedImageView) bindings[2]
    );
    this.contentTxt.setTag(null);
    this.llCardView.setTag(null);
    this.contentImageView = (RoundedImageView) bindings[1];
    this.contentImageView.setTag(null);
    this.titleTxt.setTag(null);
    this.widgetIcon.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Ensures the first pass runs even without a model, handing null to all four views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs. 0x4 on its own already passes the 0x5 mask, so no pending
      // model change is lost.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only ids 1 and 2 are accepted, and others return false. A value of the wrong type throws
    // ClassCastException.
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
    // Observes the new model in slot 0 and stops observing the previous one. Null simply
    // unregisters.
    updateRegistration(0, ItemModel);
    this.mItemModel = ItemModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 1 matches the item-model id in setVariable.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(RecommendCardManager viewModel) {
    // Because no flag is set, this change alone never refreshes the views.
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
    // Only field id 0 dirties the binding. Other field ids return false with no rebind.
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
      // Taking and clearing the flags under one lock lets a change made during the pass set fresh
      // bits for the next rebind.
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

      // A null model leaves all four locals null, and null reaches every view.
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
    // For example, flags of 0x4 or 0x1 each give a nonzero result against 0x5, so both a full
    // invalidate and a model change rebind all four views.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.contentTxt, itemModelContent);
      BindingAdapterFunctionKt.setImageViewDrawable(this.contentImageView, itemModelBackground);
      TextViewBindingAdapter.setText(this.titleTxt, itemModelTitle);
      BindingAdapterFunctionKt.setImageViewDrawable(this.widgetIcon, itemModelIcon);
    }
  }

}
