/*
 * Binds one RecommendSubject to a city-service card. The subject's title and subtitle go into two
 * text views, and its black-or-white title flag picks the text colours for both. setSubject stores
 * the subject, marks it dirty and asks for a rebind. The data binding runtime later calls
 * executeBindings, which reads and clears mDirtyFlags under the object lock and then writes the
 * views. The other three views are only located in the constructor and are never written here.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public class ItemRecommendCityServiceBindingImpl extends ItemRecommendCityServiceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that carry no binding expression to slots 3, 4 and 5 of the bindings array.
     * Slot 0 is the root and slots 1 and 2 are the two text views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the subject changed and bit 2 means everything was invalidated. executeBindings
     * reacts to either one through the mask 3.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.exposure_scale_shadow_root, 3);
        sparseIntArray.put(R.id.recommend_frame_layout, 4);
        sparseIntArray.put(R.id.iv_cover_pic, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone. That still triggers the full pass,
            // because executeBindings tests both bits together.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Only this variable id is accepted, and it is the same id that setSubject passes to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (6946822 != variableId) {
            return false;
        }
        setSubject((RecommendSubject) obj);
        return true;
    }

    @Override // com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendCityServiceBinding
    public void setSubject(RecommendSubject recommendSubject) {
        // The subject is stored before the dirty bit is set, so a pass that sees the bit also
        // reads the new value. A null subject is allowed and clears both texts.
        this.mSubject = recommendSubject;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6946822);
        super.requestRebind();
    }

    public ItemRecommendCityServiceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root, the two text views found by their binding tags, and the three views
        // listed in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemRecommendCityServiceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ExposureScaleShadowLayout) bindings[3], (HwImageView) bindings[5], (FrameLayout) bindings[4], (HwTextView) bindings[1], (HwTextView) bindings[2]);
        // All bits are set while the views are wired up. invalidateAll below then narrows this to
        // bit 2 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the two text views once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.tvSubjectSubTitle.setTag(null);
        this.tvSubjectTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int subTitleColor;
        String subTitle;
        boolean titleColorIsBlack;
        long dirtyFlags;
        int titleColor;
        long flagsWithColor;
        long colorFlag;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them under the lock, then binds outside it.
            // A setSubject call during a pass sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecommendSubject recommendSubject = this.mSubject;
        String title = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null subject, both texts become null and the flag stays false, so both views
            // get the white colours.
            if (recommendSubject != null) {
                title = recommendSubject.getSubjectTitle();
                subTitle = recommendSubject.getSubjectSubTitle();
                titleColorIsBlack = recommendSubject.getTitleColorIsBlack();
            } else {
                subTitle = null;
                titleColorIsBlack = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (titleColorIsBlack) {
                    flagsWithColor = dirtyFlags | 8;
                    colorFlag = 32;
                } else {
                    flagsWithColor = dirtyFlags | 4;
                    colorFlag = 16;
                }
                dirtyFlags = flagsWithColor | colorFlag;
            }
            // Example: when titleColorIsBlack is true, the title gets recommend_title_black and
            // the subtitle gets recommend_sub_title_black; when it is false, they get the white
            // pair.
            int colorFromResource = getColorFromResource(this.tvSubjectTitle, titleColorIsBlack ? R.color.recommend_title_black : R.color.recommend_title_white);
            if (titleColorIsBlack) {
                subTitleColor = getColorFromResource(this.tvSubjectSubTitle, R.color.recommend_sub_title_black);
            } else {
                subTitleColor = getColorFromResource(this.tvSubjectSubTitle, R.color.recommend_sub_title_white);
            }
            titleColor = colorFromResource;
        } else {
            // These defaults never reach the views, because the writes below are guarded by the
            // same mask.
            subTitle = null;
            subTitleColor = 0;
            titleColor = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // Content descriptions are set only when the build SDK int is at least 4. Texts and
            // colours are set in every pass that reaches this block.
            if (getBuildSdkInt() >= 4) {
                this.tvSubjectSubTitle.setContentDescription(subTitle);
                this.tvSubjectTitle.setContentDescription(title);
            }
            TextViewBindingAdapter.setText(this.tvSubjectSubTitle, subTitle);
            this.tvSubjectSubTitle.setTextColor(subTitleColor);
            TextViewBindingAdapter.setText(this.tvSubjectTitle, title);
            this.tvSubjectTitle.setTextColor(titleColor);
        }
    }
}
