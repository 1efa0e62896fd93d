/*
 * Implements the card service binding by mapping the inflated layout into a thirteen-slot array
 * and handing each slot, cast to its widget type, to the base constructor. Slot 0 is the root blur
 * pattern, and slots 1 to 12 come from the id table below. The only variable is the view model,
 * which reaches the binding either through setCardServiceViewModel or through setVariable with its
 * id. Either way the reference is only stored, and executeBindings writes nothing to the views.
 * The dirty flag starts as all ones, becomes 0x2 through the constructor's invalidateAll, and is
 * cleared by executeBindings.
 */
package com.hihonor.servicecardcenter.feature.cardservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_card_service.R;

import unnamed.CardServiceViewModel;

public class FragmentCardServiceBindingImpl extends FragmentCardServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must agree with the bindings indexes in the private constructor;
        // for example hwViewPager maps to 11, and slot 11 is cast to CustomHwViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.ll_search_title, 2);
        sViewsWithIds.put(R.id.hwsubtab_layout, 3);
        sViewsWithIds.put(R.id.search_icon_rl, 4);
        sViewsWithIds.put(R.id.iv_edit_vertical, 5);
        sViewsWithIds.put(R.id.iv_image_horizontal, 6);
        sViewsWithIds.put(R.id.ll_search_content, 7);
        sViewsWithIds.put(R.id.relativeSearch, 8);
        sViewsWithIds.put(R.id.iv_edit_horizontal, 9);
        sViewsWithIds.put(R.id.iv_image_vertical, 10);
        sViewsWithIds.put(R.id.hwViewPager, 11);
        sViewsWithIds.put(R.id.hn_blur_bottom_container, 12);
    }
    /**
     * invalidateAll sets this to 0x2; only whether it is zero is ever tested in this class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCardServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCardServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer) bindings[12]
            , (com.hihonor.servicecardcenter.widget.viewpager.CustomHwViewPager) bindings[11]
            , (com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[6]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer) bindings[1]
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[0]
            );
        // Clears the root's plain tag after mapping, before setRootTag records this binding on the
        // root view.
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the next
                // executeBindings.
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
        // Starts true and turns false only for an unknown id, so the return tells the caller
        // whether the id belongs to this binding.
        boolean variableSet = true;
        // binding variable id of the card service view model
        if (8257536 == variableId) {
            // The cast throws ClassCastException if the value is not a CardServiceViewModel; null
            // passes the cast and clears the stored model.
            setCardServiceViewModel((CardServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardServiceViewModel(@Nullable CardServiceViewModel CardServiceViewModel) {
        // Only the field changes; mDirtyFlags is left as is and no rebind is requested.
        this.mCardServiceViewModel = CardServiceViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, with 0 passed as the local field count, so no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending work without writing to any view.
            mDirtyFlags = 0;
        }
    }


}
