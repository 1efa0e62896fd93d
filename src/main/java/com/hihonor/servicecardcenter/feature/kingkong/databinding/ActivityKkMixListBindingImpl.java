/*
 * Concrete binding for the mix-list layout. It copies the page name from the page data into the
 * title and forwards back-arrow clicks to the current click listener. Each setter stores its
 * variable, sets its dirty bit and requests a rebind. executeBindings reads and clears the bits in
 * one synchronized step, then updates only the views those bits cover. The back arrow gets one
 * ClickCallbackListener created in the constructor that calls _internalCallbackOnClick, so
 * replacing the listener later needs no change on the view.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget.SpringBackLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ClickCallbackListener;

public class ActivityKkMixListBindingImpl extends ActivityKkMixListBinding implements unnamed.ClickCallbackListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only five views are listed; the constructor takes ivBack and tvTitle from slots 1 and 2
        // and the root from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spring_back_view, 3);
        sViewsWithIds.put(R.id.rv_kk_mix_content, 4);
        sViewsWithIds.put(R.id.notice_view, 5);
        sViewsWithIds.put(R.id.ll_toolbar_container, 6);
        sViewsWithIds.put(R.id.hn_blur_bottom, 7);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Single callback shared by the back arrow; its source id 1 comes back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;
    public ActivityKkMixListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, back arrow and title plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityKkMixListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (HwImageView) bindings[1], (LinearLayout) bindings[6], (NoticeView) bindings[5], (HwRecyclerView) bindings[4], (SpringBackLayout) bindings[3], (HwTextView) bindings[2]);
        this.ivBack.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings attaches a non-null callback.
        mCallback2 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 drives the one-time assignment of the back-arrow callback and, being inside
            // mask 0x6, also the title; so the first pass with dirtyFlags 4 runs both steps.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7208961 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (7208964 == variableId) {
            setPageData((KingKongSecondPageData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 selects no step in executeBindings, since the listener is read when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7208961);
        super.requestRebind();
    }

    @Override
    public void setPageData(@Nullable KingKongSecondPageData PageData) {
        this.mPageData = PageData;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rewrites the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7208964);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter called during the pass marks fresh
            // work instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageDataPageName = null;
        com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData pageData = mPageData;

        // Mask 0x6 covers a page-data change (0x2) and full invalidation (0x4); e.g. after only
        // setPageData, dirtyFlags is 2, the name is read and the back-arrow step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null page data the name stays null and the title receives null.
                if (pageData != null) {
                    // read pageData.pageName
                    pageDataPageName = pageData.getPageName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full invalidation; later setClickListener calls do not reach here.
            this.ivBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pageDataPageName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(callbackArg_0);
        }
    }
}
