package com.hihonor.servicecore.click

import android.content.Context
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.click.bean.LinkInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import unnamed.ClickResult
import unnamed.DeepLinkChecker
import unnamed.RpkLinkChecker
import unnamed.H5LinkOpener
import unnamed.RecallUtils
import unnamed.RedDotEventHelper
import unnamed.UriUtil
import unnamed.SdkLinkHandler

object BoothClickManager {

    /**
     * Opens the links in order until one succeeds.
     * @param ctx context
     * @param list links to try
     * @return execute result
     */
    fun processClick(ctx: Context, list: List<Link>): ClickResult {
        // Stops at the first link whose handler reports success, so later links are never tried.
        var i = 0
        var ret: ClickResult? = null
        var isSuc = false
        while (i < list.size && !isSuc) {
            var tempRet: ClickResult?
            val obj = list[i]
            // A link without a type records error 20017 and is skipped
            if (obj.linkType == null) {
                // This replaces any earlier failure, and later failures will not replace this
                // 20017.
                ret = ClickResult(false, 20017)
                i++
                continue
            }
            tempRet = when (obj.linkType) {
                // A new handler is made for each link. A type outside 1 to 4 yields null and
                // records nothing.
                1 -> H5LinkOpener.openLink(ctx, obj)
                2 -> RecallUtils.openLink(ctx, obj)
                3 -> UriUtil().openLink(ctx, obj)
                4 -> SdkLinkHandler.validateLink(ctx, obj)
                else -> null
            }
            isSuc = tempRet?.isSuccess ?: false

            if (isSuc) {
                // Only a successful result gets its list position and link, e.g. success on the
                // third link sets index 2.
                tempRet?.let {
                    it.index = i
                    it.link = obj
                }
            }

            // Keeps the first failure seen, so a list where every link fails reports its earliest
            // recorded error.
            ret = if (ret == null) tempRet else ret

            if (isSuc) {
                ret = tempRet
            }
            i++
        }
        // An empty list, or one whose types all fall outside 1 to 4, reports 20023.
        return ret ?: ClickResult(
            false,
            20023
        )
    }

    /**
     * Checks the links in order until one passes.
     * @param ctx context
     * @param list links to check
     * @return validation result
     */
    fun checkLinkInfoData(ctx: Context, list: List<Link>): ClickResult {
        var i = 0
        var ret: ClickResult? = null
        var isSuc = false
        while (i < list.size && !isSuc) {
            var tempRet: ClickResult?
            val obj = list[i]
            // A link without a type records error 20017 and is skipped
            if (obj.linkType == null) {
                ret = ClickResult(false, 20017)
                i++
                continue
            }
            tempRet = when (obj.linkType) {
                1 -> DeepLinkChecker().checkH5Link(ctx, obj)
                2 -> RedDotEventHelper.checkNativeLinkInfo(ctx, obj)
                3 -> RpkLinkChecker.checkRpkLinkInfo(ctx, obj)
                4 -> SdkLinkHandler.checkSdkLinkInfo(ctx, obj)
                else -> null
            }
            isSuc = tempRet?.isSuccess ?: false
            // Unlike processClick, a passing result is not given an index or link here.
            ret = if (ret == null) tempRet else ret
            if (isSuc) {
                ret = tempRet
            }
            i++
        }
        return ret ?: ClickResult(
            false,
            20023
        )
    }

    /**
     * Parses the links and opens them.
     * @param ctx context
     * @param json JSON String, deserialized to LinkInfo
     * @return execute result
     */
    fun triggerClick(ctx: Context, json: String): ClickResult {
        return try {
            val obj = MoshiUtils
                .getMoshiBuild()
                .adapter<LinkInfo>(LinkInfoTriggerToken().type).fromJson(json)
            // A null parse result, a missing linkList, or any throwable from parsing or opening
            // all give 20023.
            obj?.linkList?.let { processClick(ctx, it) } ?: ClickResult(
                false,
                20023
            )
        } catch (e: Throwable) {
            LogUtils.e(e)
            ClickResult(false, 20023)
        }
    }

    /**
     * Parses the links and checks them.
     * @param ctx context
     * @param json JSON String, deserialized to LinkInfo
     * @return validation result
     */
    fun checkLinkInfoData(ctx: Context, json: String): ClickResult {
        return try {
            val obj = MoshiUtils
                .getMoshiBuild()
                .adapter<LinkInfo>(LinkInfoCheckToken().type).fromJson(json)
            obj?.linkList?.let { checkLinkInfoData(ctx, it) } ?: ClickResult(
                false,
                20023
            )
        } catch (e: Throwable) {
            LogUtils.e(e)
            ClickResult(false, 20023)
        }
    }
}
