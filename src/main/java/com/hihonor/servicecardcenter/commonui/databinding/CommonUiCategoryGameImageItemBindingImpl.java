/*
 * Concrete image item binding that locates its views once and then records pending work as bits in
 * mDirtyFlags. Construction maps the inflated tree into a five-slot array, casts each slot into
 * the parent's fields, links the nested bottom binding and marks the layout dirty. invalidateAll
 * and onFieldChange set bits; executeBindings clears them and forwards to the nested binding.
 * Reads and writes of mDirtyFlags happen inside synchronized(this), while calls on the nested
 * binding are made outside that lock.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonUiCategoryGameImageItemBindingImpl extends CommonUiCategoryGameImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the bottom layout, whose binding is placed in
        // slot 1 of the five-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_ui_game_video_bottom"},
            new int[] {1},
            new int[] {com.hihonor.servicecenter.R.layout.common_ui_game_video_bottom});
        // Views picked out by id and their slots: top_container is 2, cover_container is 3 and
        // cover_view is 4, which are the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.top_container, 2);
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.cover_container, 3);
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.cover_view, 4);
    }

    public CommonUiCategoryGameImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns an Object array of length 5 indexed as in
        // the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonUiCategoryGameImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 of that table is the nested binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[4]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBinding) bindings[1]
            );
        // mapBindings finds views by their tags, so the root's lookup tag is cleared once mapping
        // is done; setRootTag then ties the view back to this binding.
        this.rootContainer.setTag(null);
        // Links the nested binding to this one so a rebind it requests runs through this binding.
        setContainedBinding(this.wxGameBottomContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag; plain assignment replaces any earlier bits
                // instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        wxGameBottomContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so the item is reported as pending until
        // its bottom section has been bound too.
        if (wxGameBottomContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner as this one.
        wxGameBottomContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is tracked; any other id returns false without
        // touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeWxGameBottomContainer((com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWxGameBottomContainer(com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBinding WxGameBottomContainer, int fieldId) {
        // fieldId 0 sets flag 0x1 and reports a change; any other field id returns false and
        // leaves the flags alone.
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
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change that arrives meanwhile
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(wxGameBottomContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wxGameBottomContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
