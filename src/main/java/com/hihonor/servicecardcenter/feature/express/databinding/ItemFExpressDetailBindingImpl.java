/*
 * Fills one row of the tracking-detail list from its item model: the formatted time, the tracking
 * text with its phone number, the selected state of the first row, and which connector lines show
 * on the first and last rows. The setters store the item model or view model, set a bit in
 * mDirtyFlags and request a rebind; executeBindings reads and clears the bits and updates only the
 * views those bits affect. The item model is registered as observed field 0, so its changes reach
 * onChangeItemModel. A click on the text runs _internalCallbackOnClick, which reads the same model
 * to open the dialer.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.express.data.network.model.TrackingDetailBean;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AppContext;
import unnamed.CallbackClickListener;
import unnamed.DateFormatter;
import unnamed.ExpressClickHelper;
import unnamed.ExpressDetailModel;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressDetailViewModel;
import unnamed.IntentLauncher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemFExpressDetailBindingImpl extends ItemFExpressDetailBinding implements CallbackClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions; slots 6 to 8 follow the bound views in
        // slots 0 to 5, for 9 in all.
        sViewsWithIds.put(R.id.rl_my_phone_item, 6);
        sViewsWithIds.put(R.id.ll_express_top, 7);
        sViewsWithIds.put(R.id.iv_express_point, 8);
    }
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final HwTextView mboundView3;
    private final View mboundView5;
    private final View.OnClickListener mCallback10;

    public ItemFExpressDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFExpressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HwImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (HnListCardLayout) bindings[6]
            , (HwTextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (HwTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvExpressContent.setTag(null);
        this.vExpressLine.setTag(null);
        setRootTag(root);
        // Source id 1 names this click when the listener calls back into _internalCallbackOnClick;
        // it is created before invalidateAll so the first pass can attach it.
        mCallback10 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 mask for the row's text and visibility and the 0x4
                // mask for the click listener, so the next pass redoes all of them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7798786 == variableId) {
            setItemModel((ExpressDetailModel) variable);
        }
        else if (7798791 == variableId) {
            setViewModel((ExpressDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ExpressDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 lies outside both masks in executeBindings, so a view model change alone updates
        // no view; the click handler reads mViewModel at click time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7798791);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ExpressDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(ExpressDetailModel ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItemModel(ExpressDetailModel ItemModel) {
        // Registers the new model as observed field 0 in place of the old one, so its property
        // changes go to onChangeItemModel.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7798786);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpressDetailModel itemModel = mItemModel;
        boolean isFirstItem = false;
        int lastItemVisibility = 0;
        int firstItemVisibility = 0;
        SpannableString content = null;
        String time = null;

        // Mask 0x5 covers the item model bit and the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean isLastItem = false;
            if (itemModel != null) {
                int itemCount = itemModel.itemCount;
                // A row is last when position equals itemCount - 1: itemCount 5 and position 4
                // gives true, and itemCount 0 gives false for any position.
                isLastItem = itemCount > 0 && itemCount - 1 == itemModel.position;
                // data must be a tracking bean or null, since every read below casts it.
                TrackingDetailBean timeBean = (TrackingDetailBean) itemModel.data;
                if (timeBean != null) {
                    String rawTime = timeBean.getTime();
                    // empty times and the literal "null" are not shown
                    if (rawTime != null && rawTime.length() != 0 && !"null".equals(rawTime)) {
                        // When the raw time is skipped, time stays null and the time view's text
                        // is cleared.
                        time = DateFormatter.INSTANCE.formatTime(((TrackingDetailBean) itemModel.data).getTime());
                    }
                }
                TrackingDetailBean contextBean = (TrackingDetailBean) itemModel.data;
                String contextText = contextBean != null ? contextBean.getContext() : null;
                Context appContext = AppContext.getAppContext();
                TrackingDetailBean phoneBean = (TrackingDetailBean) itemModel.data;
                // Builds a spannable from the tracking text and phone number using the application
                // context; either value may be null.
                content = ExpressClickHelper.buildPhoneText(contextText, appContext, phoneBean != null ? phoneBean.getPhoneNo() : null);
                isFirstItem = itemModel.position == 0;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isLastItem ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isFirstItem ? 0x10L : 0x8L;
            }
            // The last row hides mboundView5 and the first row hides vExpressLine; a single row
            // (itemCount 1, position 0) hides both.
            lastItemVisibility = isLastItem ? View.GONE : View.VISIBLE;
            firstItemVisibility = isFirstItem ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (this.mboundView1 != null) {
                // Only the first row is marked selected; with a null item model, isFirstItem stays
                // false.
                this.mboundView1.setSelected(isFirstItem);
            }
            TextViewBindingAdapter.setText(this.mboundView3, time);
            this.mboundView5.setVisibility(lastItemVisibility);
            TextViewBindingAdapter.setText(this.tvExpressContent, content);
            this.vExpressLine.setVisibility(firstItemVisibility);
        }
        // The listener is set only on a full refresh, not on every item change, since mCallback10
        // never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvExpressContent.setOnClickListener(mCallback10);
        }
    }
    // opens the dialer with the phone number of the tracking entry
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ExpressDetailModel itemModel = mItemModel;
        ExpressDetailViewModel viewModel = mViewModel;
        // Nothing happens until a view model has been set.
        if (viewModel != null) {
            LogUtils.Companion.d("log_express->start call phone page", new Object[0]);
            TrackingDetailBean bean = (TrackingDetailBean) itemModel.data;
            String phoneNo = bean != null ? bean.getPhoneNo() : null;
            // A null phone number ends the click with no action.
            if (phoneNo != null) {
                Context context = callbackArg_0.getContext();
                if (context != null) {
                    // A dial intent with a tel: URI opens the dialer with the number filled in; it
                    // does not place the call.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNo));
                    IntentLauncher.INSTANCE.startActivity(context, intent, "", "");
                }
            }
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemModel
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
