/*
 * Turns one recommend widget item model into view state for a card: two texts, two icon drawables
 * and four visibilities. Setters and observer callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, reads the
 * model once, and writes the views when bit 0x1 (model set or changed) or bit 0x4 (full
 * invalidate) is present. The views are located once in the constructor from the seven-slot array
 * that mapBindings fills.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import com.hihonor.servicecore.recommendcard.presentation.util.BindingAdapterFunctionKt;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RecommendWidgetItemModel;
import unnamed.RecommendCardLayoutInfo;
import unnamed.RecommendCardManager;
import unnamed.RecommendWidgetInfo;

/**
 * Binds an RecommendWidgetItemModel to the card: description, title, icon, live icon, and the visibility of the
 * mantle overlay, player badge, title and widget icon. Only the item model is observed. The view
 * model is stored but no view reads it.
 */
public class ItemRCardWidgetV9BindingImpl extends ItemRCardWidgetV9Binding {

    /**
     * No included layouts and no views located by id: every view is reached through its binding
     * tag, so both tables are null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RoundedImageView mboundView1;
    /**
     * Overlay that is shown only for mantle layouts; its visibility is the only thing bound on it.
     */
    private final View mboundView2;
    private final HwImageView mboundView4;

    public ItemRCardWidgetV9BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRCardWidgetV9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the item model is the single observable slot, local field id 0.
        // Slot 0 of the bindings array is the root card view.
        super(bindingComponent, root, 1
            , (HwTextView) bindings[6]
            , (WidgetCardView) bindings[0]
            , (HwTextView) bindings[5]
            , (RoundedImageView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so no leftover marker
        // stays on the view objects.
        this.contentTxt.setTag(null);
        this.llCardView.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (HwImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleTxt.setTag(null);
        this.widgetIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the initial model, or the null defaults,
        // even if setItemModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because executeBindings tests 0x1
                // and 0x4 together through the mask 0x5.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 1 is the item model and id 2 the view model; any other id returns false, so
        // the caller knows the value was not applied.
        boolean variableSet = true;
        if (1 == variableId) {
            setItemModel((RecommendWidgetItemModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((RecommendCardManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(RecommendWidgetItemModel ItemModel) {
        // Registers the new model as observed local field 0 and drops the listener on the previous
        // model, so later changes of this model reach onFieldChange.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the item model's variable id in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RecommendCardManager ViewModel) {
        // No dirty bit and no rebind request here, so replacing only the view model never
        // refreshes any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((RecommendWidgetItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(RecommendWidgetItemModel ItemModel, int fieldId) {
        // Only fieldId 0, the catch-all id for a change of the whole object, marks the binding
        // dirty; a change of a single named property returns false and causes no rebind.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendWidgetItemModel itemModel = this.mItemModel;
        String itemModelTitle = null;
        String itemModelDesc = null;
        Drawable itemModelIconDrawable = null;
        Drawable itemModelIconLiveDrawable = null;
        boolean itemModelLayoutInfoIsMantle = false;
        boolean itemModelLayoutInfoIsPlayer = false;
        boolean itemModelTitleIsEmpty = false;
        int mantleVisibility = 0;
        int playerVisibility = 0;
        int titleVisibility = 0;
        int widgetIconVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model every value keeps its default: texts and drawables become null,
            // the mantle and player views are INVISIBLE, the title is VISIBLE and the widget icon
            // is INVISIBLE.
            if (itemModel != null) {
                // read itemModel.title
                itemModelTitle = itemModel.getTitle();
                // read itemModel.widgetInfo.layoutInfo.isMantle == true
                RecommendWidgetInfo widgetInfo = itemModel.widgetInfo;
                RecommendCardLayoutInfo layoutInfo;
                if (widgetInfo != null && (layoutInfo = widgetInfo.getLayoutInfo()) != null) {
                    // areEqual against TRUE treats a null isMantle as false, the same as a missing
                    // widgetInfo or layoutInfo.
                    itemModelLayoutInfoIsMantle = Intrinsics.areEqual(layoutInfo.isMantle, Boolean.TRUE);
                }
                // read itemModel.desc
                itemModelDesc = itemModel.getDesc();
                // read itemModel.icon
                itemModelIconDrawable = itemModel.getIcon();
                // read itemModel.iconLive
                itemModelIconLiveDrawable = itemModel.getIconLive();
                // read itemModel.widgetInfo.layoutInfo.isPlayer == true
                RecommendWidgetInfo playerWidgetInfo = itemModel.widgetInfo;
                if (playerWidgetInfo != null) {
                    RecommendCardLayoutInfo playerLayoutInfo = playerWidgetInfo.getLayoutInfo();
                    if (playerLayoutInfo != null) {
                        // Same null handling as for isMantle: a missing widgetInfo, layoutInfo or
                        // isPlayer leaves the player badge hidden.
                        itemModelLayoutInfoIsPlayer = Intrinsics.areEqual(playerLayoutInfo.isPlayer, Boolean.TRUE);
                    }
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(itemModelLayoutInfoIsMantle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemModelLayoutInfoIsPlayer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read itemModel.title.empty, a null title counts as not empty
            if (itemModelTitle != null) {
                // Example: a title of "" gives true, so the widget icon shows and the title hides.
                // A null title gives false, so the title stays VISIBLE with null text and the
                // widget icon hides.
                itemModelTitleIsEmpty = itemModelTitle.isEmpty();
            } else {
                itemModelTitleIsEmpty = false;
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(itemModelTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // INVISIBLE rather than GONE keeps the space of the hidden views in the layout, so
            // these flags never change the card's size.
            mantleVisibility = itemModelLayoutInfoIsMantle ? View.VISIBLE : View.INVISIBLE;
            playerVisibility = itemModelLayoutInfoIsPlayer ? View.VISIBLE : View.INVISIBLE;
            // the widget icon takes the title's place when there is no title text
            widgetIconVisibility = itemModelTitleIsEmpty ? View.VISIBLE : View.INVISIBLE;
            titleVisibility = itemModelTitleIsEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        // All eight view writes run together on every pass that carries 0x1 or 0x4; no single
        // field is updated on its own.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentTxt, itemModelDesc);
            BindingAdapterFunctionKt.setImageViewDrawable(this.mboundView1, itemModelIconDrawable);
            this.mboundView2.setVisibility(mantleVisibility);
            this.mboundView4.setVisibility(playerVisibility);
            TextViewBindingAdapter.setText(this.titleTxt, itemModelTitle);
            this.titleTxt.setVisibility(titleVisibility);
            // widgetIcon shows the live icon, while the rounded image above shows the plain icon.
            BindingAdapterFunctionKt.setImageViewDrawable(this.widgetIcon, itemModelIconLiveDrawable);
            this.widgetIcon.setVisibility(widgetIconVisibility);
        }
    }
        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;
}
