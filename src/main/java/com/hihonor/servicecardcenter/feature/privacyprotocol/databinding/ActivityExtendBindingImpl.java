/*
 * Concrete binding for activity_extend. It finds the five views that have ids plus the root
 * LinearLayout and keeps a dirty-flag word, but it binds no view-model data into any view.
 * setViewModel only stores the model, without marking anything dirty or requesting a rebind.
 * executeBindings only clears the flags.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_privacy_protocol.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwswitch.widget.HwSwitch;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ExtendViewModel;

public class ActivityExtendBindingImpl extends ActivityExtendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.extend_toolbar, 1);
        sViewsWithIds.put(R.id.extent_icon_iv, 2);
        sViewsWithIds.put(R.id.extend_user_plan_rl, 3);
        sViewsWithIds.put(R.id.user_title, 4);
        sViewsWithIds.put(R.id.switch_checked, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExtendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExtendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (HwToolbar) bindings[1]
            , (RelativeLayout) bindings[3]
            , (HwImageView) bindings[2]
            , (HwSwitch) bindings[5]
            , (HwTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets; it marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending whenever any bit is set. That includes the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows that nothing was set.
        if (8060930 == variableId) {
            setViewModel((ExtendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExtendViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so binding consists only of clearing the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
