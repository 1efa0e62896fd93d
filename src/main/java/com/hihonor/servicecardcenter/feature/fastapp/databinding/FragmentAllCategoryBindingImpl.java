/*
 * Keeps the NoticeView in step with a LiveData of Integer. Setting the LiveData registers it in
 * observed slot 0, sets bit 0x1 and requests a rebind. Each later value change reaches
 * onFieldChange, which sets the same bit. executeBindings then reads the current value and passes
 * it, possibly null, to CardServiceHelper.setNoticeViewState. Bit 0x2 marks the full refresh set
 * by invalidateAll, and LiveData changes only arrive while a lifecycle owner set on the binding is
 * active.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecenter.feature_fastapp.R;

import unnamed.CardServiceHelper;

public class FragmentAllCategoryBindingImpl extends FragmentAllCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 2 to 6; slot 0 (the root frame) and slot 1 (the notice view)
        // come from layout tags.
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.subtab_container, 3);
        sViewsWithIds.put(R.id.subtab_parent, 4);
        sViewsWithIds.put(R.id.subtab_layout, 5);
        sViewsWithIds.put(R.id.hwViewPager, 6);
    }

    /**
     * All bits set means everything is pending until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAllCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAllCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that setNoticeViewState uses.
        super(bindingComponent, root, 1
                , (com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.ChildViewPager) bindings[6]
                , (com.hihonor.servicecardcenter.NoticeView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.flRoot.setTag(null);
        this.noticeViewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests 0x3, so this refresh updates the notice view even when no
            // LiveData has been set.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 8192008 is the only accepted id. Passing a value that is not a LiveData throws
        // ClassCastException at this cast.
        if (8192008 == variableId) {
            setNoticeViewState((LiveData<Integer>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoticeViewState(@Nullable LiveData<Integer> NoticeViewState) {
        // Replaces whatever registration slot 0 held with the new LiveData, which may be null.
        updateLiveDataRegistration(0, NoticeViewState);
        this.mNoticeViewState = NoticeViewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192008);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeNoticeViewState((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoticeViewState(LiveData<Integer> NoticeViewState, int fieldId) {
        // Returning true tells the base class the change matters and a rebind should follow. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the value used below comes from a single LiveData even if the
        // setter runs again meanwhile.
        androidx.lifecycle.LiveData<Integer> NoticeViewState = mNoticeViewState;
        java.lang.Integer NoticeViewStateGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: with no LiveData set, or one that holds no value yet, the helper receives
            // null.
            if (NoticeViewState != null) {
                // read NoticeViewState.getValue()
                NoticeViewStateGetValue = NoticeViewState.getValue();
            }
        }
        // Both 0x1 (new source or new value) and 0x2 (full refresh) pass this test.
        if ((dirtyFlags & 0x3L) != 0) {

            CardServiceHelper.setNoticeViewState(this.noticeViewAll, NoticeViewStateGetValue);
        }
    }
}
