/*
 * Wraps one express record as a search-result list item, turning its fields into display text, a
 * highlighted title, an optional badge and the flags that decide which actions are shown. Most
 * getters read the inherited data and return null, an empty string or false when data or the field
 * is absent. search stores the key and then raises a property-change notification, so the bound
 * view rebuilds the title with the new highlight. Status and date handling goes through
 * ExpressUtils.instance.
 */
package com.hihonor.express.presentation.ui.itemmodel

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import com.hihonor.servicecenter.R
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.CpLinkBean
import com.hihonor.express.presentation.utils.toSearchResult
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.uikit.hwresources.R as UikitR
import unnamed.AdapterItem
import unnamed.AppContext
import unnamed.ExpressUtils
import unnamed.ResourceUtils
import unnamed.TextBadgeDrawable

data class ExpressSearchModel(
    val model: CardListBeanItem
) : AdapterItem<CardListBeanItem>(model) {
    /**
     * Stays null until search is called; every title build passes the current value to
     * toSearchResult.
     */
    private var searchKey: String? = null

    fun getExpressIcon(): String? {
        return data?.vendorImageUrl?.small?.url
    }

    /**
     * Missing parts become empty strings, so a vendor "A" with number "123" gives "A 123", and a
     * record with neither gives a single space.
     */
    private fun getExpressTitle(): String {
        //前缀快递公司名称 + 运单号
        return "${data?.vendorName ?: ""} ${data?.trackingNo ?: ""}"
    }

    fun getSearchExpressTitle(): SpannableString {
        return getSearchResult(getExpressTitle())
    }

    fun getSenderIcon(): Drawable? {
        // Only an explicit true shows the badge; false or null returns no drawable.
        return if (model.isSendExpress == true) {
            AppContext.getGlobalContext().run {
                val builder = TextBadgeDrawable.Builder()
                // All size, colour and font settings must be on the builder before buildBadge,
                // which uses them to draw the text badge.
                builder.width = getResource(this).getDimensionPixelSize(R.dimen.ui_14_dip)
                builder.height = resources.getDimensionPixelSize(R.dimen.ui_14_dip)
                builder.maxWidth = getResource(this).getDimensionPixelSize(R.dimen.ui_30_dip)
                builder.padding = resources.getDimensionPixelSize(UikitR.dimen.padding_xs)
                builder.textColor = getColor(UikitR.color.magic_primary_inverse)
                builder.textSize = resources.getDimensionPixelSize(UikitR.dimen.magic_text_size_caption)
                builder.typeface =
                    Typeface.create(getString(UikitR.string.magic_text_font_family_regular), Typeface.NORMAL)
                builder.buildBadge(
                    getText(R.string.express_send).toString(),
                    getColor(UikitR.color.magic_color_tertiary),
                    resources.getDimensionPixelSize(UikitR.dimen.padding_xs)
                )
            }
        } else {
            null
        }
    }

    /**
     * A pickup code wins: with data present and a non-empty getcode, the code is put into the
     * take-code string; otherwise the status label is returned.
     */
    fun getExpressCodeOrState(): String? {
        return when {
            data == null -> {
                null
            }
            AndroidUtil.isNullOrEmpty(data?.getcode) -> {
                getExpressState()
            }
            else -> {
                AppContext.getGlobalContext().getString(R.string.str_f_express_take_code, data?.getcode)
            }
        }
    }

    fun getExpressState(): String? {
        return ExpressUtils.instance.getStatusLabel(data?.state)
    }

    fun getExpressInfo(): String {
        return data?.operateMessage ?: ""
    }

    fun getExpressTime(): String? {
        return if (data == null || AndroidUtil.isNullOrEmpty(data?.operateTime)) {
            null
        } else {
            ExpressUtils.instance.formatDate(data?.operateTime)
        }
    }

    /**
     * With exactly one bound phone, only the company name is shown (or nothing). Otherwise company
     * plus tail number if both exist, else whichever one is present, else an empty string.
     */
    fun getExpressDesc(): String {
        var desc = ""
        val context = AppContext.getGlobalContext()
        if (data?.bindPhoneCount == 1) {
            if (AndroidUtil.isNotNullOrEmpty(data?.cpName)) {
                desc = context.getString(
                    R.string.str_f_express_from,
                    data?.cpName
                )
            }
            return desc
        }
        if (AndroidUtil.isNotNullOrEmpty(data?.cpName) && AndroidUtil.isNotNullOrEmpty(data?.tailNumber)) {
            desc = context.getString(
                R.string.str_f_express_phone_tail_number,
                data?.cpName,
                data?.tailNumber
            )
            return desc
        }
        if (AndroidUtil.isNotNullOrEmpty(data?.tailNumber)) {
            desc = context.getString(
                R.string.str_f_express_phone_tail,
                data?.tailNumber
            )
        } else if (AndroidUtil.isNotNullOrEmpty(data?.cpName)) {
            desc = context.getString(
                R.string.str_f_express_from,
                data?.cpName
            )
        }
        return desc
    }

    /**
     * Also true when there is no pickup code but the status label is non-empty, because it reuses
     * getExpressCodeOrState.
     */
    fun hasExpressCode(): Boolean {
        val codeOrState = getExpressCodeOrState()
        return !codeOrState.isNullOrEmpty()
    }

    fun canExpressTrack(): Boolean {
        return data?.canTrack ?: false
    }

    fun canShowMenu(): Boolean {
        return data?.canShowMenu == true
    }

    fun getExpressDetailLink(): List<CpLinkBean>? {
        return data?.cpLink
    }

    /**
     * A non-null empty list still counts as having a link.
     */
    fun hasExpressDetailLink(): Boolean {
        return this.getExpressDetailLink() != null
    }

    /**
     * 是否展示取件链接
     */
    fun hasTakeDeepLink(): Boolean {
        // 只有当isShowCabinetLink 不等于 false 的时候才进行后续操作
        if (data?.isShowCabinetLink != false) {
            // A signed parcel never shows the take link, even when a cabinet link exists.
            return if (isHasSigned()) {
                false
            } else getExpressTakeLink() != null
        }
        return false
    }

    fun getExpressTakeLink(): List<CpLinkBean>? {
        return data?.cabinetLink
    }

    fun canFcBoxMember(): Boolean {
        // Needs both the exact cabinet value and at least one rights link.
        return "FCBOX" == data?.cabinet && !getRightsLink().isNullOrEmpty()
    }

    fun getRightsLink(): List<CpLinkBean>? {
        return data?.additionalInfoObj?.rightsInfo?.rightsLink
    }

    private fun getResource(context: Context?): Resources {
        return ResourceUtils.getResources(context)
    }

    fun hasExpressTime(): Boolean {
        // False when data or operateTime is missing, or when formatting yields an empty string.
        val expressTime = getExpressTime()
        return !expressTime.isNullOrEmpty()
    }

    private fun getSearchResult(result: String): SpannableString {
        return result.toSearchResult(AppContext.getGlobalContext(), searchKey, UikitR.color.magic_functional_blue)
    }

    override fun getViewType(): Int {
        return R.layout.item_f_express_search
    }

    fun isAgent(): Boolean {
        return model.state == "AGENT"
    }

    fun isPutIn(): Boolean {
        return model.state == "PUTIN"
    }

    /**
     * 是否已签收快递
     * @return boolean
     */
    private fun isHasSigned(): Boolean {
        // Compares the status type from ExpressUtils with a fixed value; unlike most getters, it
        // reads model.state directly.
        return ExpressUtils.instance.getStatusType(model.state) == 768
    }

    fun search(searchKey: String?) {
        // The key is stored before notifying, so the rebind triggered by the property id reads the
        // new key.
        this.searchKey = searchKey
        notifyPropertyChanged(7864323)
    }

}
