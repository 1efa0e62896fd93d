/*
 * Implements AccountBindItemBinding by tracking pending work in a bit mask and copying the
 * ServerBean's server name and bind state into the two text views. setServerBean and invalidateAll
 * set bits and request a rebind. executeBindings then takes and clears the mask under the instance
 * lock and writes the texts only if one of its two bits was set.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class AccountBindItemBindingImpl extends AccountBindItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the mapped array: icon
     * at 3, arrow at 4, divider at 5. Slots 0 to 2 hold serverLayout, serverName and state, as the
     * constructor's casts show.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the ServerBean changed, and bit 2 means everything must be refreshed. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public AccountBindItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountBindItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        super(bindingComponent, root, 0, (HwImageView) bindings2[4], (View) bindings2[5], (com.hihonor.uikit.hwimageview.widget.HwImageView) bindings2[3], (RelativeLayout) bindings2[0], (HwTextView) bindings2[1], (HwTextView) bindings2[2]);
        // Every bit stays set until invalidateAll below narrows the mask to the full-refresh bit,
        // so hasPendingBindings reports true throughout construction.
        this.mDirtyFlags = -1L;
        this.serverLayout.setTag(null);
        this.serverName.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // com.hihonor.servicecardcenter.feature.person.databinding.AccountBindItemBinding
    public void setServerBean(@Nullable ServerBean serverBean) {
        this.mServerBean = serverBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners with the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(7471110);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, since this layout declares only the one variable. A
        // matching id is cast to ServerBean, so a value of another type throws ClassCastException.
        if (7471110 != variableId) {
            return false;
        }
        setServerBean((ServerBean) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String state2Str;
        String serverNameStr;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServerBean serverBean = this.mServerBean;
        // Keeps the two meaningful bits. For example, after only setServerBean the mask is 1, so j
        // is 1 and both texts are rewritten. A null bean writes null to both, which clears them.
        long j = dirtyFlags & 3;
        if (j == 0 || serverBean == null) {
            state2Str = null;
            serverNameStr = null;
        } else {
            state2Str = serverBean.getBindState();
            serverNameStr = serverBean.getServerName();
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.serverName, serverNameStr);
            TextViewBindingAdapter.setText(this.state, state2Str);
        }
    }
}
