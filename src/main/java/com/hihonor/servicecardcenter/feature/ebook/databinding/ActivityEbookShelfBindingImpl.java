/*
 * Concrete binding for activity_ebook_shelf that finds its views once and holds no variables or
 * expressions. mapBindings fills a 6-slot array, with slot 0 for the root and slots 1 to 5 from
 * sViewsWithIds, and the private constructor casts those slots into the parent's fields.
 * Pending-rebind state is one flag guarded by the instance lock; invalidateAll sets it and
 * executeBindings clears it.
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
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

/**
 * The databinding class ActivityEbookShelfBindingImpl
 */
public class ActivityEbookShelfBindingImpl extends ActivityEbookShelfBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slot numbers must stay within 1 to 5 to fit the 6-slot array created in the public
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ebook_shelf_toolbar_container, 1);
        sViewsWithIds.put(R.id.ebook_shelf_back, 2);
        sViewsWithIds.put(R.id.ebook_shelf_fl_root, 3);
        sViewsWithIds.put(R.id.rv_ebook_shelf_more, 4);
        sViewsWithIds.put(R.id.ebook_shelf_notice_view, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityEbookShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEbookShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by id, not by position: slot 2 goes to ebookShelfBack and slot 1 to
        // ebookShelfToolbarContainer.
        super(bindingComponent, root, 0, (HnBlurBasePattern) bindings[0], (HwImageView) bindings[2],
                (FrameLayout) bindings[3], (NoticeView) bindings[5], (LinearLayout) bindings[1], (HwRecyclerView) bindings[4]);
        // Clears the layout tag the mapper checked; setRootTag then records this binding on the
        // root view.
        this.ebookHnBaseBlur.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit before the rebind request, so hasPendingBindings reports
            // true until the rebind executes.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
