/*
 * Wraps a banner entry as a list item. Its view type is the banner layout, imageUrl falls back to
 * an empty string, and deepLink converts the entry's link records into DeepLinkInfo objects.
 */
package com.hihonor.express.presentation.ui.itemmodel

import com.hihonor.servicecenter.R
import com.hihonor.express.data.network.model.BannerLinkJson
import com.hihonor.express.data.network.model.BannerListJson
import com.hihonor.express.data.network.model.toClickAction
import com.hihonor.express.utils.AndroidUtil
import unnamed.AdapterItem
import unnamed.DeepLinkInfo

data class ExpressBannerModel(val model:BannerListJson?) : AdapterItem<BannerListJson>(model) {
    val deepLink: ArrayList<DeepLinkInfo>
        get() {
            // Rebuilt on every read: entries with a null or empty link are dropped, and a null
            // model or link list gives an empty list.
            val l = ArrayList<BannerLinkJson>()
            if (model?.bannerLinkVos != null) {
                for (bi in model.bannerLinkVos!!) {
                    if (AndroidUtil.isNotNullOrEmpty(bi.link)) {
                        l.add(bi)
                    }
                }
            }
            return ArrayList(l.map { bi: BannerLinkJson -> bi.toClickAction() })
        }

    override fun getViewType(): Int {
        return R.layout.item_f_express_banner
    }

    val imageUrl: String
        get() = model?.backUrl ?: ""
}
