/*
 * Declares the typed view holder for the item_r_card_empty_type_four layout. It holds seven views
 * as final fields, plus two bindable variables: an ItemModel and a RecommendCardManager. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id, then casts the result to this type. The variable setters are abstract,
 * so a subclass decides how assigning a variable marks views for rebinding; the getters just
 * return the stored fields.
 */
package com.hihonor.servicecore.recommendcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ItemModel;
import unnamed.RecommendCardManager;

public abstract class ItemRCardEmptyTypeFourBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout edgeLayout;

    @NonNull
    public final HwTextView edgesceneTxt;

    @NonNull
    public final HwTextView edgesceneloadTxt;

    @NonNull
    public final HwProgressBar loadProcessBar;

    @NonNull
    public final LinearLayout requestProcess;

    @NonNull
    public final LinearLayout requestResult;

    @NonNull
    public final HwImageView wifiIcon;

    /**
     * Read by the subclass when bindings run. Assign it through setItemModel, because writing the
     * field directly marks nothing dirty and updates no view.
     */
    @Bindable
    public ItemModel mItemModel;

    /**
     * Also meant to be assigned through its setter. The subclass reads it when the card is tapped,
     * not while binding views.
     */
    @Bindable
    public RecommendCardManager mViewModel;

    /**
     * Takes views the subclass has already resolved from the layout. _localFieldCount is the
     * number of observable slots the base class reserves, and the subclass passes 1.
     */
    public ItemRCardEmptyTypeFourBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout edgeLayout, HwTextView edgesceneTxt, HwTextView edgesceneloadTxt, HwProgressBar loadProcessBar, LinearLayout requestProcess, LinearLayout requestResult, HwImageView wifiIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edgeLayout = edgeLayout;
        this.edgesceneTxt = edgesceneTxt;
        this.edgesceneloadTxt = edgesceneloadTxt;
        this.loadProcessBar = loadProcessBar;
        this.requestProcess = requestProcess;
        this.requestResult = requestResult;
        this.wifiIcon = wifiIcon;
    }

    /**
     * Inflates with no parent, using the app-wide default binding component.
     */
    @NonNull
    public static ItemRCardEmptyTypeFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRCardEmptyTypeFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRCardEmptyTypeFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the two-argument form. The cast holds because the
        // layout id selects the binding class made for this layout.
        return (ItemRCardEmptyTypeFourBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_r_card_empty_type_four, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRCardEmptyTypeFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemRCardEmptyTypeFourBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_r_card_empty_type_four, null, false, component);
    }

    public static ItemRCardEmptyTypeFourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRCardEmptyTypeFourBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view tree already inflated. The cast assumes the view came from
        // item_r_card_empty_type_four.
        return (ItemRCardEmptyTypeFourBinding) ViewDataBinding.bind(component, view, R.layout.item_r_card_empty_type_four);
    }

    @Nullable
    public ItemModel getItemModel() {
        return mItemModel;
    }

    public abstract void setItemModel(@Nullable ItemModel itemModel);

    @Nullable
    public RecommendCardManager getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RecommendCardManager viewModel);

}
