/*
 * Binds one express list card's views to an ExpressListModel item and an ExpressListViewModel, and
 * handles clicks on the pickup-code text and the member button. Setters and field-change
 * notifications set bits in mDirtyFlags under a lock and then request a rebind. executeBindings
 * later takes and clears those bits and writes text and visibility only for the dirty parts. The
 * init block clears view tags and calls invalidateAll, so the first pass sets every view and
 * installs the click listeners. Clicks come back through _internalCallbackOnClick with the id each
 * CallbackClickListener was built with.
 */
package com.hihonor.servicecardcenter.feature.express.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.hihonor.express.presentation.ui.view.TouchDelegateButton
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import unnamed.CallbackClickListener
import unnamed.ExpressClickHelper
import unnamed.ExpressListModel

/**
 * Slots in bindings come from mapBindings: 0–6 are tagged views and 7–13 are views with ids from
 * sViewsWithIds. The 1 passed to the base is the number of observed fields, matching the single
 * slot 0 that setItemModel registers.
 */
class ItemFExpressListBindingImpl private constructor(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFExpressListBinding(
    dataBindingComponent,
    root,
    1,
    bindings[5] as TouchDelegateButton,
    bindings[13] as HwButton,
    bindings[0] as ExposureLinearLayout,
    bindings[10] as HwImageView,
    bindings[9] as HwImageView,
    bindings[2] as HwTextView,
    bindings[8] as HnListCardLayout,
    bindings[7] as RelativeLayout,
    bindings[11] as HwTextView,
    bindings[3] as HwTextView,
    bindings[12] as HwTextView,
    bindings[4] as HwTextView
), CallbackClickListener.Callback2 {
    // Bit 1: item model changed, bit 2: view model changed, bit 4: full rebind requested
    private var mDirtyFlags = -1L
    /**
     * Views 1 and 6 have no field in the base binding, so they are kept here for the subtitle and
     * the status text.
     */
    private val mboundView1: HwTextView = bindings[1] as HwTextView
    private val mboundView6: HwTextView = bindings[6] as HwTextView
    /**
     * The second argument is handed back as callbackId: 1 for the pickup-code text and 2 for the
     * member button.
     */
    private val mCallback8 = CallbackClickListener(this, 1)
    private val mCallback9 = CallbackClickListener(this, 2)

    /**
     * Walks the inflated root and fills an array of 14 views, which the private constructor then
     * casts into the typed fields.
     */
    constructor(dataBindingComponent: DataBindingComponent?, root: View) : this(
        dataBindingComponent,
        root,
        ViewDataBinding.mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Reads the flags under the same lock the setters use. This is true right after construction,
     * because the flags start at -1, and after any setter until executeBindings clears them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for any other id, so the caller can tell that this binding has no such
     * variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var returnValue = true
        if (7798786 == variableId) {
            setItemModel(value as ExpressListModel?)
        } else if (7798791 != variableId) {
            returnValue = false
        } else {
            setViewModel(value as ExpressListViewModel?)
        }
        return returnValue
    }

    /**
     * Assigns bit 4 outright rather than OR-ing it in. Mask 5 in executeBindings includes bit 4,
     * so this one bit is enough to force both the text pass and the listener pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Local field 0 is the item model registered in setItemModel. No other slot is observed here.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeItemModel(obj as ExpressListModel?, fieldId)
            else -> false
        }
    }

    private fun onChangeItemModel(
        obj: ExpressListModel?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0, which means the whole object changed, marks the item dirty. A change to
        // a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun setItemModel(model: ExpressListModel?) {
        // Moves the observer from the old model to the new one, so a replaced model no longer
        // triggers onFieldChange.
        updateRegistration(0, model)
        mItemModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(7798786)
        super.requestRebind()
    }

    /**
     * The view model is not observed and no view reads it in executeBindings. Bit 2 only schedules
     * a pass that writes nothing, and clicks read mViewModel at the moment they happen.
     */
    override fun setViewModel(model: ExpressListViewModel?) {
        mViewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(7798791)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var expressTitle: String? = null
        var statusText: String? = null
        var subtitle: String? = null
        var title: String? = null
        var expanded = false
        var hasTitle = false
        var titleVisibility = 0
        var subtitleVisibility = 0
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model = mItemModel
        // Mask 5 covers bit 1 (item) and bit 4 (full rebind). For example, after only setViewModel
        // the flags are 2, and 2 and 5 is 0, so no view is touched.
        val minDirtyFlags = dirtyFlags and 5
        if (minDirtyFlags != 0L) {
            // With a null model every text stays null, hasTitle and expanded stay false, the title
            // becomes invisible and the subtitle becomes gone.
            if (model != null) {
                title = model.title
                val cardItem = model.cardItem
                val vendorName = cardItem?.vendorName
                val cardItem2 = model.cardItem
                val trackingNo = cardItem2?.trackingNo
                // A vendor of "SF" and tracking number "123" give "SF 123". A null cardItem gives
                // "null null" through the string template.
                expressTitle = "$vendorName $trackingNo"
                hasTitle = !model.title.isNullOrEmpty()
                statusText = model.statusText
                subtitle = model.subtitle
                expanded = model.expanded
            }
            if (minDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasTitle) 64L else 32L)
            }
            if (dirtyFlags and 5 != 0L) {
                dirtyFlags = dirtyFlags or (if (expanded) 16L else 8L)
            }
            // Value 4 hides the title but keeps its space in the layout. Value 8 removes the
            // subtitle entirely when the card is collapsed.
            titleVisibility = if (hasTitle) 0 else 4
            if (!expanded) {
                subtitleVisibility = 8
            }
        }
        // Listeners are installed only on a full rebind, because the callbacks read the current
        // models when clicked rather than capturing them.
        if (dirtyFlags and 4 != 0L) {
            btnFcBoxMember.setOnClickListener(mCallback9)
            tvExpressListCode.setOnClickListener(mCallback8)
        }
        if (dirtyFlags and 5 != 0L) {
            TextViewBindingAdapter.setText(ivExpressTitle, expressTitle)
            TextViewBindingAdapter.setText(mboundView1, subtitle)
            mboundView1.visibility = subtitleVisibility
            TextViewBindingAdapter.setText(mboundView6, statusText)
            TextViewBindingAdapter.setText(rvExpressTime, title)
            rvExpressTime.visibility = titleVisibility
        }
    }

    /**
     * There are no included layouts. The SparseIntArray maps view ids to slots 7–13 of the
     * bindings array.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rl_card_root_view, 7)
            put(R.id.ll_share_root, 8)
            put(R.id.iv_express_state, 9)
            put(R.id.iv_express_menu, 10)
            put(R.id.rv_express_code, 11)
            put(R.id.tv_express_info, 12)
            put(R.id.check_delivery_bt, 13)
        }
    }

    /**
     * Clears the tags that mapBindings used to find the views, marks the root, then invalidates so
     * the first executeBindings writes every view.
     */
    init {
        btnFcBoxMember.setTag(null)
        expressListExposure.setTag(null)
        ivExpressTitle.setTag(null)
        mboundView1.setTag(null)
        mboundView6.setTag(null)
        rvExpressTime.setTag(null)
        tvExpressListCode.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(callbackId: Int, view: View) {
        // Id 1 is the pickup-code text and id 2 the member button, matching the
        // ClickListenerAdapter ids. Clicks do nothing while no view model or item model is set.
        if (callbackId != 1) {
            if (callbackId == 2) {
                val itemModel = mItemModel
                val viewModel = mViewModel
                if (viewModel != null && itemModel != null) {
                    LogUtils.d("log_express->start RightsLink")
                    viewModel.reportClick("7")
                    val resolveClick =
                        ExpressClickHelper.resolveClick(viewModel.pageName, view.context, itemModel.rightsLinkTarget, false)
                    val success = resolveClick.isSuccess
                    // An isSuccess of 0 only logs. A value of 1 or 2 shows a toast naming the app
                    // when resolveClick returns an app name, or a generic service error otherwise.
                    // Any other value does nothing.
                    if (success != 0) {
                        if (success == 1 || success == 2) {
                            LogUtils.d("startRightsLink fail")
                            val appName = resolveClick.appName
                            if (appName.isNullOrEmpty()) {
                                ToastUtils.showMessage(view.context, view.resources.getString(R.string.express_toast_service_error_content))
                            } else {
                                ToastUtils.showMessage(view.context, String.format(view.resources.getString(R.string.express_toast_install_app), resolveClick.appName))
                            }
                        }
                    } else {
                        LogUtils.d("startRightsLink success")
                    }
                }
            }
        } else {
            val itemModel = mItemModel
            val viewModel = mViewModel
            if (viewModel != null && itemModel != null) {
                LogUtils.d("log_express->start express pickup page")
                viewModel.reportClick("8")
                val resolveClick =
                    ExpressClickHelper.resolveClick(viewModel.pageName, view.context, itemModel.pickupTarget, true)
                // The pickup target is resolved with true as the last argument. Only a result of 2
                // shows the install-WeChat toast; every other result is silent.
                if (resolveClick.isSuccess == 2) {
                    ToastUtils.showMessage(view.context, view.resources.getString(R.string.express_toast_install_wechat))
                }
            }
        }
    }
}
