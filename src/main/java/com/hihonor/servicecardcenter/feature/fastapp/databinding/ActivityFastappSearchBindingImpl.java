/*
 * Concrete binding for the search layout. The constructor maps the view tree into a 12-slot array:
 * slots 0–4 are tagged bound views and slots 5–11 are found by id through sViewsWithIds. It passes
 * the slots to the base, clears the tags and creates four click callbacks. Dirty bits are 0x1 for
 * a showContent change, 0x2 for a listener change and 0x4 for a full refresh. executeBindings
 * takes and clears them under the lock, attaches the callbacks on 0x4 and sets llBottomContainer's
 * visibility on 0x1 or 0x4. Clicks go through _internalCallbackOnClick to whatever mClickListener
 * holds at that moment.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_fastapp.R;

import unnamed.ClickCallbackListener;

public class ActivityFastappSearchBindingImpl extends ActivityFastappSearchBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings looks up these view ids and fills the matching slots, 5 to 11, in the
        // bindings array. Views without an entry here must be tagged to be found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mask_thin_background, 5);
        sViewsWithIds.put(R.id.ll_search_container, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.fast_app_frame, 8);
        sViewsWithIds.put(R.id.fast_app_scroll, 9);
        sViewsWithIds.put(R.id.rv_search_result, 10);
        sViewsWithIds.put(R.id.notice_view, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each callback pairs this binding with a source id. Id 1 (mCallback5) goes to contentLayout,
     * 2 (mCallback6) to flSearchRoot, 3 (mCallback7) to ivBack and 4 (mCallback8) to
     * llBottomContainer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFastappSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 to 11 used below. A larger index from
        // either map would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFastappSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setShowContent uses for the LiveData
        // registration.
        super(bindingComponent, root, 1
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
            , (com.hihonor.servicecardcenter.NoticeView) bindings[11]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[10]
            , (com.hihonor.servicecardcenter.widget.searchview.view.SearchView) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate these views keeps stray tags out of
        // the final tree.
        this.contentLayout.setTag(null);
        this.flSearchRoot.setTag(null);
        this.ivBack.setTag(null);
        this.llBottomContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallbackListener(this, 4);
        mCallback6 = new ClickCallbackListener(this, 2);
        mCallback7 = new ClickCallbackListener(this, 3);
        mCallback5 = new ClickCallbackListener(this, 1);
        // Marks everything dirty, so the first executeBindings wires the listeners and sets the
        // initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the (dirty & 0x4) and the (dirty & 0x5) tests, so a full
                // refresh runs every branch. It also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first invalidateAll, because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that this binding has no such
        // variable.
        if (8192008 == variableId) {
            setShowContent((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (8192002 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowContent(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ShowContent) {
        // Observes the LiveData in local field 0, so each later value change arrives in
        // onFieldChange and marks bit 0x1.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) ShowContent);
        this.mShowContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than updating the views here.
        notifyPropertyChanged(8192008);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view update checks this bit. The callbacks read mClickListener when a click
            // happens, so a new listener works without rewiring the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192002);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot reports no change and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowContent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowContent(androidx.lifecycle.LiveData<java.lang.Boolean> ShowContent, int fieldId) {
        // Marks the visibility dirty and returns true, which tells the base class to schedule a
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter called during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ShowContent = mShowContent;
        int ShowContentViewVISIBLEViewGONE = 0;
        java.lang.Boolean ShowContentGetValue = null;
        boolean ShowContentGetValueBoolean = false;

        // 0x5 covers both a showContent change (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null LiveData or a null value unboxes to false, making the container GONE.
                // Example: a value of TRUE gives VISIBLE, and no LiveData at all gives GONE.
                if (ShowContent != null) {
                    // read ShowContent.getValue()
                    ShowContentGetValue = ShowContent.getValue();
                }


                // read safeUnbox(ShowContent.getValue())
                ShowContentGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ShowContentGetValue);
            if((dirtyFlags & 0x5L) != 0) {
                if(ShowContentGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(ShowContent.getValue()) ? View.VISIBLE : View.GONE
                ShowContentViewVISIBLEViewGONE = (ShowContentGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Callbacks are attached only on a full refresh. They are final and delegate at click
        // time, so they never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mCallback5);
            this.flSearchRoot.setOnClickListener(mCallback6);
            this.ivBack.setOnClickListener(mCallback7);
            this.llBottomContainer.setOnClickListener(mCallback8);
        }
        // Same mask as the read above, so the visibility is applied exactly when it was just
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llBottomContainer.setVisibility(ShowContentViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallbackListener. Every case copies mClickListener
        // into a local before the null check, so the listener checked is the one called even if it
        // is reset at the same moment. With no listener the click is ignored, and an unknown id
        // does nothing.
        android.view.View.OnClickListener mClickListener;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mClickListener
                mClickListener = this.mClickListener;
                // mClickListener != null
                boolean mClickListenerJavaLangObjectNull = false;



                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if(mClickListenerJavaLangObjectNull) {


                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mClickListener
                mClickListener = this.mClickListener;
                // mClickListener != null
                boolean mClickListenerJavaLangObjectNull = false;



                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if(mClickListenerJavaLangObjectNull) {


                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mClickListener
                mClickListener = this.mClickListener;
                // mClickListener != null
                boolean mClickListenerJavaLangObjectNull = false;



                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if(mClickListenerJavaLangObjectNull) {


                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mClickListener
                mClickListener = this.mClickListener;
                // mClickListener != null
                boolean mClickListenerJavaLangObjectNull = false;



                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if(mClickListenerJavaLangObjectNull) {


                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
