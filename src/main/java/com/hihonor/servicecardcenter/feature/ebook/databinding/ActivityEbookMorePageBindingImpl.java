/*
 * Concrete binding for activity_ebook_more_page that locates the layout's views once, hands them
 * to the abstract parent and holds no binding variables or expressions. mapBindings walks the root
 * and fills a 14-slot array, with slot 0 for the root and slots 1 to 13 for the views listed in
 * sViewsWithIds. The private constructor then casts each slot to its field type. A single dirty
 * flag, guarded by synchronizing on the instance, records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.hihonor.servicecardcenter.feature.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_ebook.R;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager;

/**
 * The databinding class ActivityEbookMorePageBindingImpl
 */
public class ActivityEbookMorePageBindingImpl extends ActivityEbookMorePageBinding {
    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slots must stay within 1 to 13 to fit
     * the 14-slot array created in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ebook_hn_top_blur, 1);
        sViewsWithIds.put(R.id.lp_topView, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.img_right, 5);
        sViewsWithIds.put(R.id.subtab_container, 6);
        sViewsWithIds.put(R.id.subtab_layout, 7);
        sViewsWithIds.put(R.id.fl_root, 8);
        sViewsWithIds.put(R.id.subtab_content_container, 9);
        sViewsWithIds.put(R.id.hwViewPager, 10);
        sViewsWithIds.put(R.id.notice_view, 11);
        sViewsWithIds.put(R.id.normal_content_container, 12);
        sViewsWithIds.put(R.id.ebook_hn_bottom_blur, 13);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 1 right away.
     */
    private long mDirtyFlags = -1L;

    public ActivityEbookMorePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one slot for the root plus the 13 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityEbookMorePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to HnBlurBasePattern for background; the other slots follow
        // sViewsWithIds, e.g. slot 13 is ebook_hn_bottom_blur and slot 1 is ebook_hn_top_blur.
        super(bindingComponent, root, 0, (HnBlurBasePattern) bindings[0], (HnBlurBottomContainer) bindings[13],
                (HnBlurTopContainer) bindings[1], (FrameLayout) bindings[8], (HwViewPager) bindings[10],
                (HwImageView) bindings[3], (HwImageView) bindings[5], (LinearLayout) bindings[2],
                (FrameLayout) bindings[12], (NoticeView) bindings[11], (FrameLayout) bindings[6],
                (FrameLayout) bindings[9], (HwSubTabWidget) bindings[7], (HwTextView) bindings[4]);
        // Clears the layout tag the mapper checked; setRootTag then records this binding on the
        // root view.
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 dirty before requesting a rebind, which later leads to executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field exists whose change could mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only resets the flags, so hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
