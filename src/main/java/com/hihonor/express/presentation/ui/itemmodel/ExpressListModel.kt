/*
 * Adapts one parcel record into the strings, flags, links and badge that a list row displays,
 * reading every value through getData() or model at call time instead of caching it. Text comes
 * from app resources via AppContext.globalContext, and status labels and types come from
 * ExpressUtils. The has* predicates wrap the getters so a caller can decide visibility before
 * binding; for example, hasTakeDeepLink combines the cabinet flag, the signed status and the take
 * link. The only state written back is needShowState and the magic-text flag stored on the data
 * object.
 */
package com.hihonor.express.presentation.ui.itemmodel

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.hihonor.servicecenter.R as ExpressR
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.CpLinkBean
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.uikit.hwresources.R
import unnamed.AppContext
import unnamed.ExpressUtils
import unnamed.TextBadgeDrawable

data class ExpressListModel(val item: CardListBeanItem) :
    ExpressBaseListModel<CardListBeanItem>(item) {

    var needShowState = true

    override fun getViewType(): Int =
        ExpressR.layout.item_f_express_list

    fun getExpressTakeLink() = getData()?.cabinetLink

    fun getExpressDetailLink() = getData()?.cpLink

    fun getExpressTitle(): String {
        // A missing vendor name or tracking number becomes empty, but the separating space stays,
        // so null data still yields a single space.
        return "${getData()?.vendorName ?: ""} ${getData()?.trackingNo ?: ""}"
    }

    fun getExpressVendorName() = getData()?.cpName ?: ""

    fun getExpressCpName() = getData()?.cpName ?: ""

    fun getExpressTime(): String? {
        // Returns null for no data or an empty operateTime, which makes hasExpressTime false;
        // otherwise the text is whatever ExpressUtils formats.
        return if (getData() == null || AndroidUtil.isNullOrEmpty(getData()?.operateTime)) {
            null
        } else {
            ExpressUtils.instance.formatDate(getData()?.operateTime)
        }
    }

    fun hasExpressCode(): Boolean {
        return !getExpressCodeOrState().isNullOrEmpty()
    }

    fun hasExpressDetailLink(): Boolean {
        return getExpressDetailLink() != null
    }

    fun hasExpressTime(): Boolean {
        return !getExpressTime().isNullOrEmpty()
    }

    fun hasTakeDeepLink(): Boolean {
        // An explicit false from isShowCabinetLink, or a signed parcel, hides the take link even
        // when cabinetLink is present; a null flag does not block it.
        if (getData()?.isShowCabinetLink == false) return false
        if (isHasSigned()) return false
        return getExpressTakeLink() != null
    }

    fun getExpressIcon(): String? {
        return getData()?.vendorImageUrl?.small?.url
    }

    fun getExpressDesc(): String {
        return when {
            // The first matching branch wins: with exactly one bound phone only the courier name
            // is used and the tail number is ignored, so an empty cpName gives an empty string
            // here.
            getData()?.bindPhoneCount == 1 -> {
                if (AndroidUtil.isNotNullOrEmpty(getData()?.cpName)) {
                    AppContext.globalContext.getString(
                        ExpressR.string.str_f_express_from,
                        getData()?.cpName
                    )
                } else {
                    ""
                }
            }
            // Example: with bindPhoneCount 2 and both cpName and tailNumber set, the combined
            // format is used; only a tail number or only a name falls through to the next
            // branches.
            AndroidUtil.isNotNullOrEmpty(getData()?.cpName)
                    && AndroidUtil.isNotNullOrEmpty(getData()?.tailNumber) -> {
                AppContext.globalContext.getString(
                    ExpressR.string.str_f_express_phone_tail_number,
                    getData()?.cpName,
                    getData()?.tailNumber
                )
            }
            AndroidUtil.isNotNullOrEmpty(getData()?.tailNumber) -> {
                AppContext.globalContext.getString(
                    ExpressR.string.str_f_express_phone_tail,
                    getData()?.tailNumber
                )
            }
            AndroidUtil.isNotNullOrEmpty(getData()?.cpName) -> {
                AppContext.globalContext.getString(
                    ExpressR.string.str_f_express_from,
                    getData()?.cpName
                )
            }
            else -> ""
        }

    }

    fun getSenderIcon(): Drawable? {
        // Returns null both when model is null and when isSendExpress is not true, so a null flag
        // counts as not sent.
        model?.let {
            return if (it.isSendExpress == true) {
                // Size, padding, colour and font all come from resources; the badge shows the
                // express_send text on the tertiary colour.
                TextBadgeDrawable.Builder().apply {
                    width = AppContext.globalContext.resources
                        .getDimensionPixelSize(ExpressR.dimen.ui_14_dip)
                    height = AppContext.globalContext.resources
                        .getDimensionPixelSize(ExpressR.dimen.ui_14_dip)
                    maxWidth = AppContext.globalContext.resources
                        .getDimensionPixelSize(ExpressR.dimen.ui_30_dip)
                    padding = AppContext.globalContext.resources
                        .getDimensionPixelSize(R.dimen.padding_xs)
                    textColor =
                        AppContext.globalContext.getColor(R.color.magic_primary_inverse)
                    textSize = AppContext.globalContext.resources
                        .getDimensionPixelSize(R.dimen.magic_text_size_caption)
                    typeface =
                        Typeface.create(AppContext.globalContext.getString(R.string.magic_text_font_family_regular),
                            Typeface.NORMAL)
                }.buildBadge(AppContext.globalContext.getText(ExpressR.string.express_send)
                    .toString(),
                    AppContext.globalContext.getColor(R.color.magic_color_tertiary),
                    AppContext.globalContext.resources
                        .getDimensionPixelSize(R.dimen.padding_xs))
            } else {
                null
            }

        }
        return null
    }

    fun getExpressState() = ExpressUtils.instance.getStatusLabel(getData()?.state)

    fun getOriginExpressState() = getData()?.state

    fun getMajorExpressState(): String {
        // Maps the raw state to a status type, then to a string resource through codeResIds; a
        // type with no entry yields an empty string.
        val type = ExpressUtils.instance.getStatusType(getData()?.state)
        return ExpressUtils.codeResIds[type]?.let {
            AppContext.globalContext.getString(it)
        } ?: ""
    }

    fun getExpressInfo() = getData()?.operateMessage ?: ""

    fun getExpressCodeOrState(): String? =
        if (getData() == null) {
            null
        } else if (AndroidUtil.isNullOrEmpty(getData()?.getcode)) {
            getExpressState()
        } else {
            AppContext.globalContext.getString(
                ExpressR.string.str_f_express_take_code,
                getData()?.getcode
            )
        }

    fun getRightsLink(): List<CpLinkBean>? {
        val rightsLink = getData()?.additionalInfoObj?.rightsInfo?.rightsLink

        // Returns the rights link list unchanged, or null when any step of the additionalInfoObj
        // path is missing; an empty list still counts as present for hasFcBoxDeeplink.
        var fcDeeplink: List<CpLinkBean>? = null
        if (rightsLink != null) {
            fcDeeplink = rightsLink
        }
        return fcDeeplink
    }

    fun hasFcBoxDeeplink(): Boolean {
        return isHasRightsLabel() && getRightsLink() != null
    }

    private fun isHasRightsLabel(): Boolean {
        // Only an exact, case-sensitive match of the cabinet value counts.
        return getData()?.cabinet == "FCBOX"
    }

    // 768 is the status type of a signed-for parcel
    private fun isHasSigned(): Boolean {
        return ExpressUtils.instance.getStatusType(model?.state) == 768
    }

    fun isPutIn(): Boolean {
        return model?.state == "PUTIN"
    }

    fun isAgent(): Boolean {
        return model?.state == "AGENT"
    }

    fun getMagicTextFlag(): Boolean? {
        return getData()?.isShowMagicTextFlag
    }

    fun setMagicTextFlag(value: Boolean) {
        // Mutates the data object itself, so any other holder of the same item sees the change;
        // with no data the write is dropped.
        getData()?.isShowMagicTextFlag = value
    }

    /**
     * Only the first orderInfo entry is consulted; a null or empty list gives null.
     */
    fun getHasPredictTime(): String? = getData()?.additionalInfoObj?.orderInfo?.firstOrNull()?.hasPredictTime

}
