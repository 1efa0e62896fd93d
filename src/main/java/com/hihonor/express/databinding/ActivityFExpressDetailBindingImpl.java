package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.express.R$id;
import com.hihonor.express.presentation.ui.view.RoundImageView;
import com.hihonor.express.presentation.viewmodel.ExpressDetailViewModel;
import com.hihonor.express.ui.ExpressContainer;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.dorbebex.noticeview.NoticeView;

/**
 * AUTO CODE REMINDER:DO NOT EDIT !
 * 界面模版类，服务于data binding功能
 */
public class ActivityFExpressDetailBindingImpl extends ActivityFExpressDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    private final HwTextView mboundView1;

    private final HwTextView mboundView2;

    static {
        sViewsWithIds.put(R$id.express_detail_toolbar, 3);
        sViewsWithIds.put(R$id.ll_detail_view, 4);
        sViewsWithIds.put(R$id.express_detail_hn, 5);
        sViewsWithIds.put(R$id.ccll_title_top_view, 6);
        sViewsWithIds.put(R$id.riv_prd_image, 7);
        sViewsWithIds.put(R$id.rv_express_detail, 8);
        sViewsWithIds.put(R$id.nv_loading_view, 9);
    }

    public ActivityFExpressDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFExpressDetailBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 2,
            (HwColumnRelativeLayout) bindings[6], (HnListCardLayout) bindings[5],
            (ExpressContainer) bindings[3],
            (LinearLayout) bindings[4], (NoticeView) bindings[9],
            (RoundImageView) bindings[7],
            (HwRecyclerView) bindings[8]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (HwTextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (HwTextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelDescLive(MutableLiveData<String> descLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStateLive(MutableLiveData<String> stateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExpressDetailViewModel expressDetailViewModel = this.mViewModel;
        String stateText = null;
        String descText = null;
        if ((dirtyFlags & 0xFL) != 0L) {
            LiveData<String> liveData;
            if ((dirtyFlags & 0xDL) != 0L) {
                if (expressDetailViewModel != null) {
                    liveData = expressDetailViewModel.getDescLive();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    descText = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                if (expressDetailViewModel != null) {
                    liveData = expressDetailViewModel.getStateLive();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    stateText = (String) liveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, stateText);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, descText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 1:
                return onChangeViewModelStateLive((MutableLiveData<String>) object, fieldId);
            case 0:
                break;
        }
        return onChangeViewModelDescLive((MutableLiveData<String>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (7864329 == variableId) {
            setViewModel((ExpressDetailViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(ExpressDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7864329);
        super.requestRebind();
    }
}
