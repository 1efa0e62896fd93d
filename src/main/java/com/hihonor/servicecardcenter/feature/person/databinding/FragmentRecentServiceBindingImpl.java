/*
 * Keeps the bottom padding of llContent equal to the integer published by
 * BottomViewHeightProvider.INSTANCE. executeBindings reads that live data, observes it in slot 0
 * and writes its value as padding. A later change in the live data reaches onFieldChange, sets bit
 * 0x1 and schedules another pass. A full invalidation (bit 0x2) performs the same read, so either
 * bit leads to the same work.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hihonor.servicecenter.feature_person.R;

import unnamed.BottomViewHeightProvider;

public class FragmentRecentServiceBindingImpl extends FragmentRecentServiceBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1–3, and slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.rl_recent_services, 1);
        sViewsWithIds.put(R.id.tv_card_service_Name, 2);
        sViewsWithIds.put(R.id.rl_card_services, 3);
    }

    // dirty bits: 0x1 bottom view height, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentRecentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRecentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The local field count of 1 matches the single observer slot handled in onFieldChange.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout) bindings[1], (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[2]);
        // Only llContent carries a bound expression, so only its tag is reset.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot that executeBindings registers.
        switch (localFieldId) {
            case 0:
                return onChangeBottomViewHeightProviderINSTANCEBottomViewHeightLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomViewHeightProviderINSTANCEBottomViewHeightLiveData(androidx.lifecycle.LiveData<java.lang.Integer> BottomViewHeightProviderINSTANCEBottomViewHeightLiveData, int fieldId) {
        // Only field id 0, the whole value, marks the binding dirty.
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
        int bottomViewHeightProviderINSTANCEBottomViewHeightLiveDataGetValueLlContentAndroidPaddingBottomBottomViewHeightProviderINSTANCEBottomViewHeightLiveDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> bottomViewHeightProviderINSTANCEBottomViewHeightLiveData = null;

        // 0x3 matches either bit, so the live data is re-fetched and re-observed on every pass.
        if ((dirtyFlags & 0x3L) != 0) {


            // read BottomViewHeightProvider.INSTANCE.bottomViewHeightLiveData
            bottomViewHeightProviderINSTANCEBottomViewHeightLiveData = BottomViewHeightProvider.INSTANCE.getBottomViewHeightLiveData();
            updateLiveDataRegistration(0, bottomViewHeightProviderINSTANCEBottomViewHeightLiveData);


            // read BottomViewHeightProvider.INSTANCE.bottomViewHeightLiveData.getValue()
            bottomViewHeightProviderINSTANCEBottomViewHeightLiveDataGetValueLlContentAndroidPaddingBottomBottomViewHeightProviderINSTANCEBottomViewHeightLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewHeightProviderINSTANCEBottomViewHeightLiveData != null ? bottomViewHeightProviderINSTANCEBottomViewHeightLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value unboxes to 0, so the padding stays 0 until a height is published. For
            // example, a value of 120 gives a bottom padding of 120 pixels.
            ViewBindingAdapter.setPaddingBottom(this.llContent, bottomViewHeightProviderINSTANCEBottomViewHeightLiveDataGetValueLlContentAndroidPaddingBottomBottomViewHeightProviderINSTANCEBottomViewHeightLiveDataGetValue);
        }
    }
}
