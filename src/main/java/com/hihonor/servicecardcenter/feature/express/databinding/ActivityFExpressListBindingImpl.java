/*
 * Binds the express list layout. It forwards a ClickHandler into an included custom action bar
 * binding and attaches a click listener to a plain view; that listener opens a search page through
 * the current ExpressListViewModel. mDirtyFlags records what changed: setters raise bits under the
 * instance lock, and executeBindings takes and clears them in one locked step before applying
 * them. The view model is not bound into any view. It is read only when the click arrives, so
 * replacing it changes what the next click does even if no rebind has run.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.servicecardcenter.widget.columnsystem.CColumnExRelativeLayout;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwsearchview.widget.HwSearchView;

import java.util.Arrays;

import unnamed.ClickHandler;
import unnamed.CallbackClickListener;
import unnamed.EventReporter;

public class ActivityFExpressListBindingImpl extends ActivityFExpressListBinding implements CallbackClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final View mboundView1;

    /**
     * One listener serves for the whole life of the binding; it calls back into
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback16;

    /**
     * Bit 1 means an action bar change, bit 2 a new view model, bit 4 a new click handler, bit 8 a
     * full invalidate.
     */
    private long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // The include sits directly under the root at index 0, and its binding occupies index 2.
        // Ids fill indices 3 to 7 of the eight slots.
        includedLayouts.setIncludes(0, new String[]{"view_custom_action_bar"}, new int[]{2}, new int[]{R.layout.view_custom_action_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cerl_search, 3);
        sViewsWithIds.put(R.id.relativeSearch, 4);
        sViewsWithIds.put(R.id.uys, 5);
        sViewsWithIds.put(R.id.nv_loading_view, 6);
        sViewsWithIds.put(R.id.rv_express_list, 7);
    }

    public ActivityFExpressListBindingImpl(DataBindingComponent dataBindingComponent,
            View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFExpressListBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // One local field is observed, the action bar binding. The root LinearLayout at index 0 is
        // also exposed as llExpressList.
        super(dataBindingComponent, view, 1, (CColumnExRelativeLayout) bindings[3], (ViewCustomActionBarBinding) bindings[2], (LinearLayout) bindings[0], (NoticeView) bindings[6], (HwSearchView) bindings[4], (HwRecyclerView) bindings[7], (CColumnExRelativeLayout) bindings[5]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.customActionBar);
        this.llExpressList.setTag(null);
        View clickView = (View) bindings[1];
        this.mboundView1 = clickView;
        clickView.setTag(null);
        setRootTag(view);
        // Built after the view fields are set, with this binding as the callback and 1 as the
        // source id.
        this.mCallback16 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeCustomActionBar(ViewCustomActionBarBinding viewCustomActionBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A null model makes the click do nothing. Otherwise it logs, opens the search page with
        // the model's stored param and extra, and reports an event.
        ExpressListViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            Object[] args = new Object[0];
            // The empty array is passed as the log call's format arguments.
            LogUtils.Companion.d("log_express->start search page for result", Arrays.copyOf(args, 0));
            viewModel.startSearchPageForResult(view.getContext(), null, viewModel.searchPageParam, viewModel.searchPageExtra);
            // This is Kotlin's $default form: mask 2 marks the second parameter as taking its
            // default, so the null passed in its place is ignored.
            EventReporter.DefaultImpls.report$default(viewModel, "0", null, 2, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickHandler click = this.mClick;
        // Mask 12 covers bits 4 and 8, so the handler is pushed after setClick or a full
        // invalidate; bit 2 alone triggers nothing here.
        if ((dirtyFlags & 12) != 0) {
            this.customActionBar.setClick(click);
        }
        // Bit 8 is set only by invalidateAll. The fixed listener is therefore attached on the
        // first pass and again whenever everything is invalidated.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback16);
        }
        // The child's own pending updates, including the handler just set, run in this same pass.
        ViewDataBinding.executeBindingsOn(this.customActionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending if the action bar binding has work of its own.
        return this.customActionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full pass covers every bit.
            this.mDirtyFlags = 8;
        }
        this.customActionBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCustomActionBar((ViewCustomActionBarBinding) object, fieldId);
    }

    @Override // com.hihonor.servicecardcenter.feature.express.databinding.ActivityFExpressListBinding
    public void setClick(ClickHandler click) {
        this.mClick = click;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        this.customActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // These are the same ids that setViewModel and setClick announce; any other id returns
        // false.
        if (7798791 == variableId) {
            setViewModel((ExpressListViewModel) object);
        } else if (7798784 != variableId) {
            return false;
        } else {
            setClick((ClickHandler) object);
        }
        return true;
    }

    @Override // com.hihonor.servicecardcenter.feature.express.databinding.ActivityFExpressListBinding
    public void setViewModel(ExpressListViewModel expressListViewModel) {
        this.mViewModel = expressListViewModel;
        synchronized (this) {
            // Bit 2 matches no mask in executeBindings, so the rebind requested below only runs
            // the child's bindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7798791);
        super.requestRebind();
    }
}
