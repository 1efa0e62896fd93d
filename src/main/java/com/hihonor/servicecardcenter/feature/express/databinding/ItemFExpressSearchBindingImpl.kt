/*
 * Binds one express search result card to an ExpressSearchModel and an ExpressSearchViewModel,
 * using the same dirty-flag cycle: setters and field changes set bits under a lock, and
 * executeBindings clears them and writes only the dirty parts. From the item model it builds a
 * title from the vendor name and tracking number with search highlighting, a phone-info line and
 * the time text. It also sets the visibility of the member button, the track button, the cabinet
 * link and the menu. The cabinet link gets the only click listener, installed on a full rebind,
 * which opens the pickup page.
 */
package com.hihonor.servicecardcenter.feature.express.databinding

import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.hihonor.express.presentation.ui.view.TouchDelegateButton
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.uikit.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import unnamed.AppContext
import unnamed.CallbackClickListener
import unnamed.ExpressClickHelper
import unnamed.ExpressSearchModel
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSearchViewModel
import unnamed.ExpressStateMapper
import unnamed.StringUtils

/**
 * The bindings array has 12 slots. The root at slot 0 is a LinearLayout that stays here, and slot
 * 7 holds the phone-info text.
 */
@Suppress("UNCHECKED_CAST")
class ItemFExpressSearchBindingImpl private constructor(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFExpressSearchBinding(
    dataBindingComponent,
    root,
    1,
    bindings[5] as TouchDelegateButton,
    bindings[8] as HnListCardLayout,
    bindings[6] as HwButton,
    bindings[4] as HwTextView,
    bindings[2] as HwImageView,
    bindings[9] as HwImageView,
    bindings[1] as HwTextView,
    bindings[10] as HwTextView,
    bindings[3] as HwTextView,
    bindings[11] as HwTextView
), CallbackClickListener.Callback2 {
    // Bit 1: item model changed, bit 2: view model changed, bit 4: full rebind requested
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView7: HwTextView = bindings[7] as HwTextView
    /**
     * Built with id 1, but _internalCallbackOnClick does not check the id, so it treats any
     * callback the same way.
     */
    private val mCallback11 = CallbackClickListener(this, 1)

    constructor(dataBindingComponent: DataBindingComponent?, root: View) : this(
        dataBindingComponent,
        root,
        ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the same two variable ids as the list binding: the first goes to setItemModel, the
     * second to setViewModel, and any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var returnValue = true
        if (7798786 == variableId) {
            setItemModel(value as ExpressSearchModel?)
        } else if (7798791 != variableId) {
            returnValue = false
        } else {
            setViewModel(value as ExpressSearchViewModel?)
        }
        return returnValue
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeItemModel(obj as ExpressSearchModel?, fieldId)
            else -> false
        }
    }

    private fun onChangeItemModel(obj: ExpressSearchModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Re-registers slot 0 on the new model, then marks bit 1 so only the item-driven views are
     * rewritten.
     */
    override fun setItemModel(model: ExpressSearchModel?) {
        updateRegistration(0, model)
        mItemModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(7798786)
        super.requestRebind()
    }

    override fun setViewModel(model: ExpressSearchViewModel?) {
        mViewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(7798791)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var title: String? = null
        var expressTitle: SpannableString? = null
        var phoneInfo: String? = null
        var fcBoxVisibility = 0
        var tickVisibility = 0
        var cabinetLinkVisibility = 0
        var menuVisibility = 0
        var timeVisibility = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model = mItemModel
        // Bits 1 and 4 trigger the text and visibility pass. Bit 2 alone, from setViewModel, skips
        // it.
        val minDirtyFlags = dirtyFlags and 5
        if (minDirtyFlags != 0L) {
            var showCabinetLink = false
            var canTrack = false
            var canShowMenu = false
            var hasTitle = false
            var showFcBox = false
            // With a null model all flags stay false, so four views become gone, the time becomes
            // invisible and every text is set to null.
            if (model != null) {
                title = model.title
                // The cabinet link is hidden when switched off for the item, in state 768 or without a pickup code
                showCabinetLink = !(model.cardItem?.isShowCabinetLink == false
                        || ExpressStateMapper.mapState(model.express.state) == 768
                        || model.pickupCode == null)
                // canTrack falls back to false when cardItem or its value is null. canShowMenu
                // needs an explicit true.
                canTrack = model.cardItem?.canTrack ?: false
                canShowMenu = model.cardItem?.canShowMenu == true
                val vendorName = model.cardItem?.vendorName
                // The SpannableString is built from "vendor tracking" and model.highlight. A null
                // cardItem still yields the text "null null".
                expressTitle = ExpressClickHelper.formatExpressText(
                    "$vendorName ${model.cardItem?.trackingNo}",
                    AppContext.getContext(),
                    model.highlight
                )
                hasTitle = !model.title.isNullOrEmpty()
                // The member button needs the cabinet to be exactly "FCBOX" and at least one
                // cabinet item.
                showFcBox = model.cardItem?.cabinet == "FCBOX" && !model.cabinetItems.isNullOrEmpty()
                val context = AppContext.getContext()
                // A missing count counts as 0. For example, count 2 with cpName "A" and tail
                // "1234" uses the name-plus-tail string. A tail alone uses the tail-only string,
                // and a name alone uses the "from" string.
                val bindPhoneCount = model.cardItem?.bindPhoneCount ?: 0
                phoneInfo = ""
                if (bindPhoneCount == 1) {
                    val cpName = model.cardItem?.cpName
                    // With exactly one bound phone only the name is shown. The literal text "null"
                    // is treated as no name, and the line then stays blank.
                    if (!cpName.isNullOrEmpty() && cpName != "null") {
                        phoneInfo = context.getString(R.string.str_f_express_from, model.cardItem?.cpName)
                    }
                } else if (StringUtils.hasText(model.cardItem?.cpName) && StringUtils.hasText(model.cardItem?.tailNumber)) {
                    phoneInfo = context.getString(
                        R.string.str_f_express_phone_tail_number,
                        model.cardItem?.cpName,
                        model.cardItem?.tailNumber
                    )
                } else if (!StringUtils.hasText(model.cardItem?.tailNumber)) {
                    if (StringUtils.hasText(model.cardItem?.cpName)) {
                        phoneInfo = context.getString(R.string.str_f_express_from, model.cardItem?.cpName)
                    }
                } else {
                    phoneInfo = context.getString(R.string.str_f_express_phone_tail, model.cardItem?.tailNumber)
                }
            }
            if (minDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (showCabinetLink) 64L else 32L)
            }
            if (dirtyFlags and 5 != 0L) {
                dirtyFlags = dirtyFlags or (if (canTrack) 256L else 128L)
            }
            if (dirtyFlags and 5 != 0L) {
                dirtyFlags = dirtyFlags or (if (canShowMenu) 1024L else 512L)
            }
            if (dirtyFlags and 5 != 0L) {
                dirtyFlags = dirtyFlags or (if (hasTitle) 4096L else 2048L)
            }
            if (dirtyFlags and 5 != 0L) {
                dirtyFlags = dirtyFlags or (if (showFcBox) 16L else 8L)
            }
            // Visibility 0 shows a view and 8 removes it. The time uses 4, so it keeps its space
            // while hidden.
            cabinetLinkVisibility = if (showCabinetLink) 0 else 8
            tickVisibility = if (canTrack) 0 else 8
            menuVisibility = if (canShowMenu) 0 else 8
            timeVisibility = if (hasTitle) 0 else 4
            fcBoxVisibility = if (showFcBox) 0 else 8
        }
        if (dirtyFlags and 5 != 0L) {
            btnFcBoxMember.setVisibility(fcBoxVisibility)
            hwbtnExpressTick.setVisibility(tickVisibility)
            idExpressRight.setVisibility(cabinetLinkVisibility)
            ivExpressMenu.setVisibility(menuVisibility)
            TextViewBindingAdapter.setText(ivExpressTitle, expressTitle)
            TextViewBindingAdapter.setText(mboundView7, phoneInfo)
            TextViewBindingAdapter.setText(rvExpressTime, title)
            rvExpressTime.setVisibility(timeVisibility)
        }
        // The listener is set only when bit 4 is present, which is the initial invalidateAll or a
        // later explicit one.
        if (dirtyFlags and 4 != 0L) {
            idExpressRight.setOnClickListener(mCallback11)
        }
    }

    /**
     * Only the view model is checked for null. The click reports "6", resolves the item's pickup
     * code as a pickup target, and shows the install-WeChat toast only when the result is 2.
     */
    override fun _internalCallbackOnClick(callbackId: Int, view: View) {
        val itemModel = mItemModel
        val viewModel = mViewModel
        if (viewModel != null) {
            LogUtils.d("log_express->start express pickup page")
            viewModel.reportClick("6")
            val resolveClick =
                ExpressClickHelper.resolveClick(viewModel.pageName, view.context, itemModel.pickupCode, true)
            if (resolveClick.isSuccess == 2) {
                ToastUtils.showMessage(view.context, view.resources.getString(R.string.express_toast_install_wechat))
            }
        }
    }

    /**
     * There are no included layouts. The SparseIntArray maps four view ids to slots 8–11, and
     * those views are passed to the base without data bound by this class.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.cv_share_root, 8)
            put(R.id.iv_express_state, 9)
            put(R.id.rv_express_code, 10)
            put(R.id.tv_express_info, 11)
        }
    }

    /**
     * Clears the mapping tags on the eight bound views, marks the root, and requests a full first
     * binding.
     */
    init {
        btnFcBoxMember.setTag(null)
        hwbtnExpressTick.setTag(null)
        idExpressRight.setTag(null)
        ivExpressMenu.setTag(null)
        ivExpressTitle.setTag(null)
        mboundView0.setTag(null)
        mboundView7.setTag(null)
        rvExpressTime.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
