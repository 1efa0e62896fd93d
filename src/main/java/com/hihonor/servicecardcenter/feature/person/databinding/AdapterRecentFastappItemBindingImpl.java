/*
 * Binds a RecentFastApp and an isEmptyData flag to a list row that holds an icon, a corner badge
 * and a name. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the object lock, and it updates only the
 * views whose inputs changed. Bit 0x1 tracks isEmptyData, bit 0x2 tracks the app, and bit 0x4
 * comes from invalidateAll and refreshes both groups.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

import unnamed.ImageLoader;
import unnamed.ServiceCenterUtils;

public class AdapterRecentFastappItemBindingImpl extends AdapterRecentFastappItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // These two views have no data expression, so they are found by resource id and given
        // binding slots 4 and 5. Slots 0 to 3 hold the bound views handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fastapp_icon_layout, 4);
        sViewsWithIds.put(R.id.fastapp_text_layout, 5);
    }

    public AdapterRecentFastappItemBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View view) {
        // mapBindings fills a 6-slot array from the inflated hierarchy, which covers slots 0
        // through 5.
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private AdapterRecentFastappItemBindingImpl(DataBindingComponent bindingComponent,
            View view, Object[] bindings) {
        // Passes 0 as the observable field count, which matches onFieldChange never reacting to
        // field changes.
        super(bindingComponent, view, 0, (ExposureLinearLayout) bindings[0],
                (RoundedImageView) bindings[1], (RoundedImageView) bindings[2],
                (RelativeLayout) bindings[4], (HwTextView) bindings[3],
                (FrameLayout) bindings[5]);
        fastAppExposure.setTag(null);
        fastappIcon.setTag(null);
        fastappIconCorner.setTag(null);
        fastappName.setTag(null);
        setRootTag(view);
        // Schedules the first full bind so the row shows its initial state.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyOld;
        // Copying and clearing the flags in one locked step matters for concurrent setters. A
        // setter called during this pass sets its bit again and triggers another pass, so its
        // change is not lost.
        synchronized (this) {
            dirtyOld = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean isEmptyData = mIsEmptyData;
        RecentFastApp fastApp = mFastApp;

        String cornerUrl;
        String iconUrl;
        String name;
        int iconVisibility = 0;
        int cornerVisibility = 0;

        // Mask 5 is 0x1 | 0x4, so this runs when isEmptyData changed or after invalidateAll.
        if ((dirtyOld & 5L) != 0) {
            // safeUnbox turns a null Boolean into false. A null flag therefore leaves the icon
            // VISIBLE, and only true hides it with GONE.
            boolean flag = ViewDataBinding.safeUnbox(isEmptyData);
            if ((dirtyOld & 5L) != 0) {
                dirtyOld |= flag ? 0x10L : 0x8L;
            }

            iconVisibility = flag ? View.GONE : View.VISIBLE;

        }

        // Mask 6 is 0x2 | 0x4, so this runs when the app changed or after invalidateAll. With a
        // null app, all three strings stay null.
        if ((dirtyOld & 6L) != 0) {
            if (fastApp != null) {
                iconUrl = fastApp.getPicIconSmallUrl();
                name = fastApp.getServiceName();
                cornerUrl = fastApp.getCornerMarkUrl();
            } else {
                iconUrl = null;
                name = null;
                cornerUrl = null;
            }

            // A null or empty corner URL hides the badge. For example, "" gives GONE, and any
            // non-empty URL gives VISIBLE.
            boolean isEmpty = TextUtils.isEmpty(cornerUrl);
            if ((dirtyOld & 6L) != 0) {
                dirtyOld |= isEmpty ? 0x40L : 0x20L;
            }
            cornerVisibility = isEmpty ? View.GONE : View.VISIBLE;
        } else {
            iconUrl = null;
            name = null;
            cornerUrl = null;
        }

        // Views are written only for the groups whose bits were set. Setting isEmptyData alone
        // changes the icon's visibility without reloading any image.
        if ((dirtyOld & 5L) != 0) {
            this.fastappIcon.setVisibility(iconVisibility);
        }
        if ((dirtyOld & 6L) != 0) {
            // The icon request passes the drawable loaded from shape_fast_app_bg along with the
            // URL. The badge request below passes no drawable.
            ImageLoader.loadImage(fastappIcon, iconUrl,
                    ServiceCenterUtils.loadDrawable(fastappIcon.getContext(), R.drawable.shape_fast_app_bg), null, false,
                    false, 0.0f);
            fastappIconCorner.setVisibility(cornerVisibility);
            ImageLoader.loadImage(fastappIconCorner, cornerUrl, null, null, false, false, 0.0f);
            TextViewBindingAdapter.setText(fastappName, name);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters. An unrecognised id changes nothing and
        // returns false.
        if (7340037 == variableId) {
            setIsEmptyData((Boolean) value);
        } else if (7340035 == variableId) {
            setFastApp((RecentFastApp) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setIsEmptyData(@Nullable Boolean isEmptyData) {
        // The field is written before the dirty bit is raised, so the next executeBindings reads
        // the new value.
        this.mIsEmptyData = isEmptyData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7340037);
        super.requestRebind();
    }

    @Override
    public void setFastApp(@Nullable RecentFastApp fastApp) {
        this.mFastApp = fastApp;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7340035);
        super.requestRebind();
    }
}
