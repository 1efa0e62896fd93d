/*
 * Fills the account-bind detail screen from an AccountViewModel and handles its unbind button.
 * setViewModel sets bit 0x1 and asks for a rebind. executeBindings then reads serverBean and
 * sessionId and loads the accountHeader and cpIcon images through ImageBindingAdapters. The unbind
 * click listener is attached only on the full pass flagged 0x2, and it reads mViewModel when
 * clicked, so a model change needs no new listener. No LiveData is observed, so onFieldChange
 * never triggers work.
 */
package com.hihonor.servicecardcenter.feature.person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_person.R;

import java.util.Objects;

import unnamed.AccountTypeManager;
import unnamed.AccountViewModel;
import com.hihonor.servicecore.utils.DoubleClickUtils;
import unnamed.ClickCallbackListener;
import unnamed.ImageBindingAdapters;
import unnamed.ServiceCenterUtils;
import unnamed.UnbindAction;
import kotlin.jvm.internal.Intrinsics;

public  class ActivityAccountBindDetailBindingImpl extends ActivityAccountBindDetailBinding implements ClickCallbackListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the eight views looked up by id; slots 0 to 3 (root, cpIcon, accountHeader, unBindBtn)
     * are not here, and the constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lp_topView, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.img_right, 7);
        sViewsWithIds.put(R.id.bind_root, 8);
        sViewsWithIds.put(R.id.icon_layout, 9);
        sViewsWithIds.put(R.id.link_icon, 10);
        sViewsWithIds.put(R.id.bind_content, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Built once in the constructor and reused by every full rebind, so the button always gets the
     * same listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBindDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    )  {
        // Twelve slots: 0 to 3 are the tagged views, 4 to 11 come from sViewsWithIds.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds
        ));
    }
    private ActivityAccountBindDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    )  {
        // A local field count of 0 means no observable slots; the array order differs from the
        // field order, for example accountHeader is slot 2 and cpIcon slot 1.
        super(
                bindingComponent,
                root,
                0
                , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2]
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[5]
                , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[7]
                , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[6]
                , (com.hihonor.uikit.hwbutton.widget.HwButton) bindings[3]
        );
        this.accountHeader.setTag(null);
        this.cpIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unBindBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that reattaches the click listener, and it also falls in the
                // 0x3 mask, so the first pass binds both images too.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setViewModel notifies; other ids return false.
        if (7471112 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1: the images are rebound but the listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7471112);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never anything to mark
        // dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean accountViewModelServerBean = null;
        AccountViewModel viewModel = mViewModel;
        java.lang.String accountViewModelServerBeanServerIcon = null;
        java.lang.String accountViewModelSessionId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model or serverBean, the icon string and sessionId stay null
                // and null is passed to bindImage as the source.
                if (viewModel != null) {
                    // read viewModel.serverBean
                    accountViewModelServerBean = viewModel.serverBean;
                    // read viewModel.sessionId
                    accountViewModelSessionId = viewModel.sessionId;
                }


                if (accountViewModelServerBean != null) {
                    // read viewModel.serverBean.serverIcon
                    accountViewModelServerBeanServerIcon = accountViewModelServerBean.getServerIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The header takes its source from sessionId and is also given the icon_card_head
            // drawable, loaded with the view's own context; cpIcon passes null in that position.
            ImageBindingAdapters.bindImage(this.accountHeader, accountViewModelSessionId, ServiceCenterUtils.loadDrawable(this.accountHeader.getContext(), R.drawable.icon_card_head), null, false, false, 0.0F);
            ImageBindingAdapters.bindImage(this.cpIcon, accountViewModelServerBeanServerIcon, null, null, false, false, 0.0F);
        }
        // Example: setViewModel alone leaves flags 0x1, and 0x1 & 0x2 is 0, so the listener is not
        // set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.unBindBtn.setOnClickListener(mCallback4);
        }
    }
    /**
     * Reads mViewModel once into a local so a concurrent setViewModel cannot swap it during the
     * click; with no model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Objects.requireNonNull(viewModel);
            // Throws if the clicked view is null.
            Intrinsics.checkNotNullParameter(callbackArg_0, "view");
            DoubleClickUtils clickFilter = DoubleClickUtils.INSTANCE;
            // Clicks that the filter reports as double clicks are dropped; each accepted click
            // creates a new UnbindAction for this view model and passes it to
            // AccountTypeManager.addLoginStateListener.
            if (!clickFilter.isDoubleClick(callbackArg_0, false, null)) {
                UnbindAction unbindAction = new UnbindAction(viewModel);
                AccountTypeManager.addLoginStateListener(unbindAction);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
