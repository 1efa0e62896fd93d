package com.hihonor.servicecardcenter.feature.express.presentation.utils

import android.content.Context
import android.net.Uri
import com.hihonor.servicecardcenter.base.presentation.click.BaseActionClick
import com.hihonor.servicecardcenter.base.presentation.click.ClickAction
import com.hihonor.servicecardcenter.base.presentation.click.ClickManager
import com.hihonor.servicecardcenter.base.presentation.click.SdkAction
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressSourceEntity
import com.hihonor.servicecardcenter.feature.express.data.network.model.CpLinkBean
import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils

/**
 * Link helpers of the express pages (this copy's form of com.hihonor.express.presentation.utils'
 * ExtensionFunction: a parcel's cp links become click actions, which the click manager opens).
 */

/** Null, empty or unparseable SDK parameters give the default action with type 1. */
private fun getSdkAction(parameters: String?): SdkAction? {
    return if (parameters.isNullOrEmpty()) {
        SdkAction("", "", "", 1)
    } else {
        try {
            MoshiUtils.fromJson<SdkAction>(parameters)
        } catch (e: Exception) {
            LogUtils.e("log_express->getSdkAction error:$e")
            SdkAction("", "", "", 1)
        }
    }
}

/**
 * The click actions of a parcel's cp links, in list order and, within a link, native app ("2"),
 * quick app ("3"), web ("1"), then SDK ("4"); cabinet links force the SDK action type to 1.
 * Null for a null or empty list.
 */
fun List<CpLinkBean>?.toActionLinkList(isCabinetLink: Boolean = false): ArrayList<ClickAction>? {
    return if (isNullOrEmpty()) {
        null
    } else {
        ArrayList<ClickAction>().apply {
            this@toActionLinkList.forEach { cpLinkBean ->
                cpLinkBean.nativeApp?.let {
                    add(ClickAction("2", it.url, it.pkgName, it.appName))
                }
                cpLinkBean.quickApp?.url?.let { add(ClickAction("3", it)) }
                cpLinkBean.web?.url?.let { add(ClickAction("1", it)) }
                cpLinkBean.sdk?.let {
                    val sdkAction = getSdkAction(Uri.decode(it.parameters))
                    if (isCabinetLink) {
                        sdkAction?.type = 1
                    }
                    add(ClickAction("4", null, it.pkgName, it.appName, sdkAction))
                }
            }
        }
    }
}

/**
 * Opens a parcel's link (detail, rights, pickup): result 1 when there is nothing to open or no
 * context, else the click manager's result.
 */
fun ClickManager.startPageForDeepLink(
    context: Context?,
    cpLinkList: List<CpLinkBean>?,
    isCabinetLink: Boolean = false
): BaseActionClick.ClickResult {
    val actionList = cpLinkList.toActionLinkList(isCabinetLink)
    if (actionList.isNullOrEmpty() || context == null) {
        return BaseActionClick.ClickResult(1)
    }
    return quickClick(actionList, context, false)
}

/** The stored form of an express source: icon and cities kept as JSON, as toDomainModel reads them. */
fun ExpressSourceModel.toEntity(): ExpressSourceEntity =
    ExpressSourceEntity(
        name,
        icon?.let { MoshiUtils.toJson(it) },
        cpBrand,
        citys?.let { MoshiUtils.toJson(it) }
    )
