package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.express.R$id;
import com.hihonor.express.R$layout;
import com.hihonor.express.interfaces.IActionBarCallback;
import com.hihonor.express.presentation.ui.view.CColumnExRelativeLayout;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.phone.hwsearchview.widget.HwSearchView;
import com.dorbebex.noticeview.NoticeView;

import unnamed.CallbackClickListener;

/**
 * AUTO CODE REMINDER:DO NOT EDIT !
 * 界面模版类，服务于data binding功能
 */
public class ActivityFExpressListBindingImpl extends ActivityFExpressListBinding implements CallbackClickListener.Callback2 {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final View mboundView2;

    private final View.OnClickListener mCallback16;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_custom_express_action_bar"}, new int[]{3}, new int[]{R$layout.view_custom_express_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.express_list_base_blur, 4);
        sViewsWithIds.put(R$id.cerl_search, 5);
        sViewsWithIds.put(R$id.relativeSearch, 6);
        sViewsWithIds.put(R$id.uys, 7);
        sViewsWithIds.put(R$id.nv_loading_view, 8);
        sViewsWithIds.put(R$id.rv_express_list, 9);
        sViewsWithIds.put(R$id.express_list_bottom_blur, 10);
    }

    public ActivityFExpressListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFExpressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CColumnExRelativeLayout) bindings[5], (ViewCustomExpressActionBarBinding) bindings[3], (HnBlurBasePattern) bindings[4], (HnBlurBottomContainer) bindings[10], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (NoticeView) bindings[8], (HwSearchView) bindings[6], (HwRecyclerView) bindings[9], (CColumnExRelativeLayout) bindings[7]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.customActionBar);
        this.expressListHead.setTag((Object) null);
        this.llExpressList.setTag((Object) null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        this.mCallback16 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeCustomActionBar(ViewCustomExpressActionBarBinding customActionBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ExpressListViewModel expressListViewModel = this.mViewModel;
        boolean bool = false;
        if (expressListViewModel != null) {
            bool = true;
        }
        if (bool) {
            expressListViewModel.startSearchForResult(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IActionBarCallback iActionBarCallback = this.mBar;
        if ((dirtyFlags & 0xAL) != 0L) {
            this.customActionBar.setBar(iActionBarCallback);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback16);
        }
        executeBindingsOn(this.customActionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return (this.customActionBar.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.customActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0)
            return false;
        return onChangeCustomActionBar((ViewCustomExpressActionBarBinding) object, fieldId);
    }

    @Override
    public void setBar(IActionBarCallback bar) {
        this.mBar = bar;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7864320);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.customActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7864320 == variableId) {
            setBar((IActionBarCallback) variable);
        } else if (7864329 == variableId) {
            setViewModel((ExpressListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ExpressListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7864329);
        super.requestRebind();
    }
}
