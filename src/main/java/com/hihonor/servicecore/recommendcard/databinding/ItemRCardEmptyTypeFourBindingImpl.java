/*
 * Binds an ItemModel and a RecommendCardManager to the type-four empty card and turns taps on the
 * card into a data load. Setters record which input changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views that depend on them. The item model's isLoading flag shows or hides the progress
 * row, while the view model is read only when the card is tapped. A tap hides the result row,
 * shows the progress row and launches loadAppsDataFromYoYo as a coroutine.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.recommendcard.presentation.util.BindingAdapterFunctionKt;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Objects;

import unnamed.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CallbackClickListener2;
import unnamed.GlobalCoroutineScope;
import unnamed.ItemModel;
import unnamed.RecommendCardAppsLoadCoroutineKt;
import unnamed.RecommendCardManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings({"Java10OptionalUse", "FieldNamingConvention"})
public class ItemRCardEmptyTypeFourBindingImpl extends ItemRCardEmptyTypeFourBinding implements CallbackClickListener2.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Maps view ids that have no binding tag to their slots in the bindings array. Slots 0 to 2
    // hold the tagged root, progress row and text view; slots 3 to 6 hold these four.
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadProcessBar, 3);
        sViewsWithIds.put(R.id.edgesceneload_txt, 4);
        sViewsWithIds.put(R.id.requestResult, 5);
        sViewsWithIds.put(R.id.wifi_icon, 6);
    }

    // Bits: 0x1 means the item model changed, 0x2 the view model changed, 0x4 a full refresh is
    // requested. The field starts at -1, with all bits set, until invalidateAll in the constructor
    // replaces it with 0x4.
    private long mDirtyFlags = -1;

    @SuppressWarnings("PMD.ArrayIsStoredDirectly")
    public ItemRCardEmptyTypeFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per view field. A view is found either by its binding tag or through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    @SuppressWarnings("PMD.DataflowAnomalyAnalysis")
    private ItemRCardEmptyTypeFourBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for the item model.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
                , (HwTextView) bindings[2]
                , (HwTextView) bindings[4]
                , (HwProgressBar) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (HwImageView) bindings[6]
        );
        // Clears the binding tags the layout placed on the tagged views, now that those views are
        // held in fields.
        this.edgeLayout.setTag(null);
        this.edgesceneTxt.setTag(null);
        this.requestProcess.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackClickListener2(this);
        // Sets bit 0x4 so the first executeBindings attaches the click listener and fills the text
        // and visibility, even before any variable is set.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("PMD.EmptyIfStmt")
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in. 0x4 alone already makes executeBindings
            // redo every view, since its tests are against 0x4 and 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("PMD.EmptyIfStmt")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: itemModel, 2: viewModel
        if (1 == variableId) {
            setItemModel((ItemModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((RecommendCardManager) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids other than 1 and 2, telling the caller this layout has no such
            // variable. A value of the wrong type throws ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemModel ItemModel) {
        // Moves the slot 0 observer to the new model, so later change notifications from it reach
        // onFieldChange.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RecommendCardManager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Only bit 0x2 is set, and executeBindings tests no condition that 0x2 alone satisfies. A
        // new view model therefore changes no view; it is picked up on the next tap.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemModel((ItemModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemModel(ItemModel ItemModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the item model dirty. A notification for a
        // single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "PMD.CollapsibleIfStatements", "PMD.SimplifyBooleanReturns"})
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean edgescene_typethree_txt_reload_item_model_loading = false;
        int edgescene_typethree_txt_reloadInt = 0;
        int edgescene_txt_reload_item_model_loadingVISIBLEGONEInt = 0;
        ItemModel ItemModel = mItemModel;

        // 0x5 covers an item model change or a full refresh. Example: a model with isLoading true
        // gives the text the reload string and makes requestProcess VISIBLE. A null model leaves
        // the string resource at 0 and makes requestProcess GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (ItemModel != null) {
                edgescene_typethree_txt_reloadInt = R.string.edgescene_typethree_txt_reload;
                // read ItemModel.itemModelLoading
                edgescene_typethree_txt_reload_item_model_loading = ItemModel.isLoading;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (edgescene_typethree_txt_reload_item_model_loading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (edgescene_typethree_txt_reload_item_model_loading) {
                edgescene_txt_reload_item_model_loadingVISIBLEGONEInt = View.VISIBLE;
            }
            else {
                edgescene_txt_reload_item_model_loadingVISIBLEGONEInt = View.GONE;
            }
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edgeLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterFunctionKt.setTextStrRes(this.edgesceneTxt, edgescene_typethree_txt_reloadInt);
            this.requestProcess.setVisibility(edgescene_txt_reload_item_model_loadingVISIBLEGONEInt);
        }
    }

    // Created once in the constructor with this binding as its callback, so clicks arrive in
    // _internalCallbackOnClick.
    private final View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        RecommendCardManager viewModel = mViewModel;
        // A tap before any view model is set does nothing.
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            // swap the result row for the progress row, then launch the load coroutine
            ((LinearLayout) view.findViewById(R.id.requestResult)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.requestProcess)).setVisibility(View.VISIBLE);
            // The lambda captures the view model read at tap time, so a later setViewModel does
            // not change which manager this load uses. The launch runs on AppConstants.dispatcher
            // within GlobalCoroutineScope.INSTANCE.
            BuildersKt.launch(GlobalCoroutineScope.INSTANCE, AppConstants.dispatcher, CoroutineStart.DEFAULT,
                    (scope, continuation) -> RecommendCardAppsLoadCoroutineKt.loadAppsDataFromYoYo(viewModel, continuation));
        }
    }

}
