/*
 * Implements the more-list binding: it locates eight views in the inflated layout, stores the
 * category name and click listener, and writes them into the views in executeBindings. Each setter
 * records a bit in mDirtyFlags under the object lock and requests a rebind; executeBindings takes
 * and clears those bits in one locked step, then updates only what they mark. The back image gets
 * one fixed listener whose callback forwards taps to whatever mClickListener holds at that moment,
 * so replacing the listener needs no view update.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ClickCallbackListener;

public class ActivityFastAppMoreListBindingImpl extends ActivityFastAppMoreListBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array: slots 0 to 2 are the tagged views (base
        // pattern, back image, category text), slots 3 to 7 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hn_blur_top_container, 3);
        sViewsWithIds.put(R.id.ll_toolbar_container, 4);
        sViewsWithIds.put(R.id.fl_root, 5);
        sViewsWithIds.put(R.id.rv_fast_app_more, 6);
        sViewsWithIds.put(R.id.notice_view, 7);
    }
    public ActivityFastAppMoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the view array, one slot for each index 0 to 7 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFastAppMoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HnBlurBasePattern) bindings[0]
            , (HandleMenuStatusFrameLayout) bindings[5]
            , (HnBlurTopContainer) bindings[3]
            , (HwImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (NoticeView) bindings[7]
            , (HwRecyclerView) bindings[6]
            , (HwTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these three views.
        this.fastAppBasePattern.setTag(null);
        this.ivBack.setTag(null);
        this.tvCategoryName.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Source id 1 is the only id this binding creates, so _internalCallbackOnClick never needs
        // to tell sources apart.
        backClick = new ClickCallbackListener(this, 1);
        // Replaces the all-ones field initializer with just the invalidate bit 0x4, so the first
        // executeBindings attaches the back listener and sets the title text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x4 left by the constructor, so a new binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (8192002 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8192001 == variableId) {
            setCategoryName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        // The field is written before the flag is set under the lock, so executeBindings, which
        // reads the field after taking the flags under that lock, sees the new name.
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192001);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because taps read mClickListener directly;
            // this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192002);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are dropped because 0x4 alone selects
                // both updates in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable source is registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    // dirty flags: 0x1 clickListener, 0x2 categoryName, 0x4 invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setter that runs afterwards sets its bit
            // again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = mCategoryName;
        // dirty flag
        final long dirtyFlagsFinal = dirtyFlags;
        final boolean rebindBackClick = (dirtyFlagsFinal & 0x4L) != 0;
        // Mask 0x6 is name changed (0x2) or full invalidate (0x4); for example, flags 0x3 after
        // both setters give 0x3 & 0x4 = 0 and 0x3 & 0x6 = 0x2, so the text updates but the
        // listener is not reattached.
        final boolean rebindCategoryName = (dirtyFlagsFinal & 0x6L) != 0;

        if (rebindBackClick) {
            this.ivBack.setOnClickListener(backClick);
        }
        if (rebindCategoryName) {
            TextViewBindingAdapter.setText(this.tvCategoryName, categoryName);
        }
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener backClick;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Copied to a local so the null check and the call see the same listener; with no listener
        // set a tap does nothing.
        android.view.View.OnClickListener clickListener = mClickListener;
        final boolean hasClickListener = (clickListener != null);

        if (hasClickListener) {
            clickListener.onClick(view);
        }
    }
}
