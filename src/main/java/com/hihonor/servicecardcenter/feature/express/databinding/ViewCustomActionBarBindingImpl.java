/*
 * Concrete binding for view_custom_action_bar that wires one click listener and forwards its
 * clicks to the current BarClickHandler. The constructor builds a CallbackClickListener that calls
 * back into _internalCallbackOnClick. invalidateAll then schedules the first bind pass, which
 * attaches that listener to the RelativeLayout in slot 1. Because the handler is looked up on each
 * click, setClick only records it and sets bit 1, and nothing new needs attaching. invalidateAll
 * uses bit 2, and executeBindings acts only on that bit.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.BarClickHandler;
import unnamed.CallbackClickListener;

public class ViewCustomActionBarBindingImpl extends ViewCustomActionBarBinding implements CallbackClickListener.Callback2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to bound-view slots; slot 0, the ConstraintLayout root, and slot 1, the
     * RelativeLayout, are not listed.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.custom_action_title, 2);
        sViewsWithIds.put(R.id.custom_action_back_icon, 3);
        sViewsWithIds.put(R.id.scan_title, 4);
        sViewsWithIds.put(R.id.custom_action_about, 5);
    }
    private long mDirtyFlags;

    /**
     * The slot-1 container, kept private, is the view that receives the click listener.
     */
    private final RelativeLayout mboundView1;

    /**
     * One listener for the binding's whole life, created with source id 1.
     */
    private final View.OnClickListener mCallback7;

    public ViewCustomActionBarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots cover the highest index used, 5, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BarClickHandler clickHandler = this.mClick;
        if (clickHandler != null) {
            clickHandler.onClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared together so bits set during the pass survive to the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 attaches the listener, so flags of 1 from setClick alone give 1 & 2 = 0 and
        // change nothing.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 2, the bit that makes the next pass attach the listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are watched, so there is nothing to handle.
        return false;
    }

    @Override
    public void setClick(BarClickHandler clickHandler) {
        this.mClick = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the change under the id setVariable accepts for the handler.
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only one variable id is known; any other returns false, and a wrong object type for this
        // id throws ClassCastException.
        if (7798784 != variableId) {
            return false;
        }
        setClick((BarClickHandler) obj);
        return true;
    }

    private ViewCustomActionBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are ordered to fit the parent's parameters: 5 about icon, 3 back icon, 0 root bar,
        // 2 title layout, 4 title text.
        super(dataBindingComponent, view, 0, (HwImageView) boundViews[5], (HwImageView) boundViews[3], (ConstraintLayout) boundViews[0], (LinearLayout) boundViews[2], (HwTextView) boundViews[4]);
        // All bits dirty until invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1L;
        this.customActionBar.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag((Object) null);
        setRootTag(view);
        // The listener must exist before invalidateAll schedules the pass that attaches it.
        this.mCallback7 = new CallbackClickListener(this, 1);
        invalidateAll();
    }
}
