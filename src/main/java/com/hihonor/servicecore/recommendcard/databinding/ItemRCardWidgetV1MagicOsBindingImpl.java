/*
 * Binds a RecommendWidgetItemModel to the five-view layout variant. invalidateAll, called at the
 * end of construction, sets bit 0x4. setItemModel and whole-object changes to the registered model
 * OR in bit 0x1 and request a rebind. executeBindings takes the flags under the lock and clears
 * them. If either bit is set, it reads background, icon and content from the model and pushes them
 * to the inner image, the rounded icon and the content text. Setting the view model changes no
 * flag.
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
 * Binds an RecommendWidgetItemModel to the MagicOS card. Content text, the background drawable and the icon are
 * bound, and there is no title. The view model is kept but never read.
 */
public class ItemRCardWidgetV1MagicOsBindingImpl extends ItemRCardWidgetV1MagicOsBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // txt_ll is found by id at slot 4. The tagged views take slots 0 to 3.
    sViewsWithIds.put(R.id.txt_ll, 4);
  }

  /**
   * Slot 1 is the background image. The base class has no field for it, so it is held here.
   */
  private final RoundedImageView contentImageView;
  /**
   * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemRCardWidgetV1MagicOsBindingImpl(final DataBindingComponent bindingComponent,
      View root) {
    // Five slots, one for each view: root card, background image, icon, content text and txt_ll.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRCardWidgetV1MagicOsBindingImpl(final DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots passed up are 3 for content, 0 for the card, 4 for txt_ll and 2 for the icon. The 1 is
    // the count of observed fields.
    super(bindingComponent, root, 1
        , (HwTextView) bindings[3]
        , (WidgetCardView) bindings[0]
        , (LinearLayout) bindings[4]
        , (RoundedImageView) bindings[2]
    );
    this.contentTxt.setTag(null);
    this.llCardView.setTag(null);
    this.contentImageView = (RoundedImageView) bindings[1];
    this.contentImageView.setTag(null);
    this.widgetIcon.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Guarantees a first pass that sets all three views, to null values if no model has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any earlier 0x1 bit is overwritten, but 0x4 alone already passes the 0x5 mask.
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
    // Ids 1 and 2 are handled and other ids return false. A value of the wrong type throws
    // ClassCastException at the cast.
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
    // Moves the change listener to the new model at field slot 0. A null argument only
    // unregisters.
    updateRegistration(0, ItemModel);
    this.mItemModel = ItemModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(RecommendCardManager viewModel) {
    // Neither a dirty bit nor a rebind follows, so the views stay as they were.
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
    // Only field id 0 sets the dirty bit. Any other id returns false and triggers no rebind.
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
      // Copying and clearing in one locked step means a change made during the pass raises bits
      // again and is bound next time.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecommendWidgetItemModel ItemModel = mItemModel;
    Drawable itemModelBackground = null;
    Drawable itemModelIcon = null;
    String itemModelContent = null;

    // item model changed or a full rebind was requested
    if ((dirtyFlags & 0x5L) != 0) {

      // A null model leaves all three locals null, so each view receives null.
      if (ItemModel != null) {
        // read itemModel.background
        itemModelBackground = ItemModel.getBackground();
        // read itemModel.icon
        itemModelIcon = ItemModel.getIcon();
        // read itemModel.content
        itemModelContent = ItemModel.getContent();
      }
    }
    // For example, flags of 0x4 give 0x4 & 0x5 = 4 and bind the views. Flags of 0x1 give 1 and
    // bind them too. Only a state with just bit 0x2 would skip, and no method here sets it.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.contentTxt, itemModelContent);
      BindingAdapterFunctionKt.setImageViewDrawable(this.contentImageView, itemModelBackground);
      BindingAdapterFunctionKt.setImageViewDrawable(this.widgetIcon, itemModelIcon);
    }
  }

}
