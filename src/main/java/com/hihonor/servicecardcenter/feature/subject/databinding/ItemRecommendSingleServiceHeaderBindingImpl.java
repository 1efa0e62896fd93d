/*
 * Binds a ServiceCard to a header row whose root LinearLayout holds an included card-bar binding
 * and a bottom divider. setServiceCard or setVariable stores the card, sets a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock, hides or shows the
 * bar and the divider, passes the card on to the bar, and then runs the bar's own bindings in the
 * same pass. The bar is also the one observed local field, so its changes reach this class through
 * onFieldChange.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public class ItemRecommendSingleServiceHeaderBindingImpl extends ItemRecommendSingleServiceHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit flags: 1 means the included bar reported a change, 2 means the card was set, and 4 means
     * a full invalidation. The -1 set in the constructor lasts only until its invalidateAll call.
     */
    private long mDirtyFlags;

    static {
        // Six binding slots: 0 is the root, 1 the bottom divider (found by tag), 2 the included
        // bar, and 3 to 5 the views mapped by id below. The include entry places
        // layout_recommend_card_horizontal_bar inside slot 0 at slot 2.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_recommend_card_horizontal_bar"}, new int[]{2}, new int[]{R.layout.layout_recommend_card_horizontal_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_cover_container, 3);
        sparseIntArray.put(R.id.v_top_spacing_header_pic, 4);
        sparseIntArray.put(R.id.iv_header_pic, 5);
    }


    public ItemRecommendSingleServiceHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRecommendSingleServiceHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field in the superclass; that field is the included
        // bar, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (HwImageView) bindings[5], (LayoutRecommendCardHorizontalBarBinding) bindings[2], (View) bindings[1], (View) bindings[4]);
        mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recommendCardHorizontalBar);
        this.vBottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {

        synchronized (this) {
            // This assignment replaces any earlier bits rather than ORing them. Bit 4 lies inside
            // the mask of 6 used in executeBindings, so a full invalidation still rewrites the
            // visibility and the bar's card.
            this.mDirtyFlags = 4;
        }
        // The bar keeps its own dirty flags, so it has to be invalidated separately.
        this.recommendCardHorizontalBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    @SuppressLint({"RestrictedApi"})
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {

                return true;
            }
        }
        if (this.recommendCardHorizontalBar.hasPendingBindings()) {

            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (6946819 == variableId) {
            setServiceCard((ServiceCard) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setServiceCard(@Nullable ServiceCard serviceCard) {

        this.mServiceCard = serviceCard;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6946819);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recommendCardHorizontalBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRecommendCardHorizontalBar((LayoutRecommendCardHorizontalBarBinding) obj, fieldId);
    }

    private boolean onChangeRecommendCardHorizontalBar(LayoutRecommendCardHorizontalBarBinding layoutRecommendCardHorizontalBarBinding, int fieldId) {
        // Only fieldId 0 of the bar marks this binding dirty. Bit 1 lies outside the mask of 6, so
        // a change in the bar alone never alters visibility or the bar's card.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        int visibility;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServiceCard serviceCard = this.mServiceCard;
        // The mask of 6 matches a set card (2) or a full invalidation (4). For example, after
        // setServiceCard(null) the flags are 2, and 2 & 6 = 2; isNoData is then true and
        // visibility becomes 8 (View.GONE). With a non-null card, visibility is 0 (View.VISIBLE).
        long serviceCardDirty = dirtyFlags & 6;
        if (serviceCardDirty != 0) {
            boolean isNoData = serviceCard == null;
            if (serviceCardDirty != 0) {
                dirtyFlags |= isNoData ? 16 : 8;
            }
            if (isNoData) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
        }
        // When only bit 1 is set, this block is skipped and the bar and divider keep whatever
        // visibility they had.
        if ((6 & dirtyFlags) != 0) {
            this.recommendCardHorizontalBar.getRoot().setVisibility(visibility);
            this.recommendCardHorizontalBar.setServiceCard(serviceCard);
            this.vBottomDivider.setVisibility(visibility);
        }
        // This runs after the bar has received the new card, so the bar draws the current card in
        // this same pass.
        executeBindingsOn(this.recommendCardHorizontalBar);
    }
}
