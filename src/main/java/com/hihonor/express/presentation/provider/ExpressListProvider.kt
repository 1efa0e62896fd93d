/*
 * Exposes the express card list to other apps as a read-only ContentProvider whose cursors have
 * one column, with each row holding one card serialized to JSON. onCreate registers two URI codes
 * on mMatcher. query then dispatches on the matched code to a lookup by state or by tracking
 * number. Each lookup blocks on an IO coroutine while getAllExpressData collects the cards from
 * the manager's memory, or from queryListByTime when memory is empty. Both query and call answer
 * with nothing when querySignStatus is false.
 */
package com.hihonor.express.presentation.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle

import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.presentation.utils.AppWidgetProviderUtil
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import unnamed.AccountTypeManager
import com.hihonor.express.presentation.manager.ExpressListManager
import unnamed.ServiceControlManager

/**
 * Description:
 * 对外提供获取快递列表和单号状态
 */

const val RESULT_CODE_TRACKING_STATE = 1
const val RESULT_CODE_TRACKING_NUMBER = 2
const val PATH_EXPRESS_NUMBER = "/trackingNo"
const val AUTHORITY = "com.hihonor.servicecardcenter.provider.express_list"
const val URL_ADDRESS_TRACKING_STATE = "content://com.hihonor.servicecenter.provider.express_list"
/**
 * Builds the tracking-number URI by appending PATH_EXPRESS_NUMBER to the servicecenter authority,
 * which onCreate registers only on Hiboard products.
 */
const val URL_ADDRESS_TRACKING_NUMBER = URL_ADDRESS_TRACKING_STATE + PATH_EXPRESS_NUMBER
/**
 * Serves both as the method name accepted by call and as the key of its result in the returned
 * Bundle.
 */
const val QUERY_CARD_STATUS = "query_card_status"

open class ExpressListProvider : ContentProvider() {
    private val expressControl = ServiceControlManager.provider.getInstance()
    private val cardControl = ExpressListManager.getInstance(expressControl)

    /**
     * Returns a new list without repeated cards, using equals through contains, so [A, B, A]
     * becomes [A, B]. A null result from queryListByTime yields an empty list.
     */
    private suspend fun getAllExpressData(): List<CardListBeanItem> {
        val returns = mutableListOf<CardListBeanItem>()
        val providerList = if (cardControl.getExpressFromMemory().isNotEmpty()) {
            LogUtils.i("log_express->getAllExpressData CacheExpressData is not null")
            cardControl.getExpressFromMemory()
        } else {
            LogUtils.e("log_express->getAllExpressData CacheExpressData is null")
            cardControl.queryListByTime()
        }
        if (providerList != null) {
            // Iterates over a toList snapshot rather than the provider list itself.
            for (provider in providerList.toList()) {
                if (returns.contains(provider).not()) {
                    returns.add(provider)
                }
            }
        }
        return returns
    }

    /**
     * Codes start at -1, so an unregistered URI falls through the when in query and gives a null
     * cursor.
     */
    var mMatcher: UriMatcher = UriMatcher(-1)
    override fun onCreate(): Boolean {
        LogUtils.d("log_express->>>>>>>>>>>>>.......onCreate")
        val authority = if (AndroidUtil.isHiboardProduct()) {
            "com.hihonor.servicecenter.provider.express_list"
        } else {
            AUTHORITY
        }
        // A null path matches only the bare authority URI and maps it to the state lookup.
        mMatcher.addURI(authority, null, RESULT_CODE_TRACKING_STATE)
        mMatcher.addURI(authority, PATH_EXPRESS_NUMBER, RESULT_CODE_TRACKING_NUMBER)

        //埋点：上报拉取快递事件
        AppWidgetProviderUtil.trackEventPullExpress()
        return true
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        //若是未签协议，不允许请求列表
        if (AndroidUtil.querySignStatus().not()) {
            return null
        }
        LogUtils.i("log_express->" + "query code:" + mMatcher.match(uri))
        var maxCursor: Cursor? = null
        // Any code other than the two registered ones leaves maxCursor null.
        when (mMatcher.match(uri)) {
            RESULT_CODE_TRACKING_STATE -> {
                maxCursor = queryExpressByState(selection)
            }

            RESULT_CODE_TRACKING_NUMBER -> {
                maxCursor = queryExpressByNo(selection, selectionArgs)
            }
        }
        return maxCursor
    }

    /**
     * Adds one row for every pair of selection argument and card where trackingNo equals the
     * argument and, if selection is non-empty, state equals selection. Null selectionArgs give an
     * empty cursor. Repeated arguments repeat rows, so ["X","X"] with one matching card gives 2
     * rows.
     */
    private fun queryExpressByNo(
        selection: String?,
        selectionArgs: Array<out String>?
    ): Cursor {
        // runBlocking holds the calling thread until the suspend load finishes, because query must
        // return its cursor synchronously.
        return runBlocking(Dispatchers.IO) {
            val coulmnItem = arrayOf("cardListBeanItem")
            val providerList = getAllExpressData()
            val maxCursor = MatrixCursor(coulmnItem)
            selectionArgs?.forEach { selectArg ->
                providerList.forEach { provider ->
                    val condition = if (selection.isNullOrEmpty()) {
                        provider.trackingNo == selectArg
                    } else {
                        provider.state == selection && provider.trackingNo == selectArg
                    }
                    if (condition) {
                        LogUtils.d("log_express->queryExpressByNo add to cursor")
                        maxCursor.addRow(arrayOf(provider.toJson()))
                    }
                }
            }
            LogUtils.i("log_express->queryExpressByNo providerList: ${providerList.size}; maxCursor;${maxCursor.count}")
            maxCursor
        }
    }

    /**
     * Returns only the cards whose state equals selection. A null or empty selection gives an
     * empty cursor, not the full list.
     */
    private fun queryExpressByState(
        selection: String?
    ): Cursor {
        return runBlocking(Dispatchers.IO) {
            val coulmnItem = arrayOf("cardListBeanItem")
            val providerList = getAllExpressData()
            val maxCursor = MatrixCursor(coulmnItem)
            if (selection.isNullOrEmpty()) {
                LogUtils.i("log_express->queryExpressByState selection is null")
            } else {
                providerList.forEach { provider ->
                    if (provider.state == selection) {
                        maxCursor.addRow(arrayOf(provider.toJson(Any::class.java)))
                    }
                }
            }
            LogUtils.i("log_express->queryExpressByState providerList: ${providerList.size}; maxCursor;${maxCursor.count}")
            maxCursor
        }
    }

    /**
     * Nothing is stored here: insert returns the given uri unchanged, and delete and update report
     * zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return uri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return ""
    }

    /**
     * Puts "1" under QUERY_CARD_STATUS when cardLiveData holds a count above zero. Otherwise it
     * puts "2" if the account is logged in and "0" if not, so a null live-data value with no login
     * gives "0". An unsigned protocol or an unknown method returns an empty Bundle.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val itemResult = Bundle()
        //若是未签协议，返回空结果
        val applyProtocol = AndroidUtil.querySignStatus()
        if (applyProtocol.not()) {
            LogUtils.d("log_express->not agree protocol")
            return itemResult
        }
        if (method == QUERY_CARD_STATUS) {
            LogUtils.d("log_express->ExpressListProvider call QUERY_CARD_STATUS")
            val resultStatus = expressControl.cardLiveData.value
            val returns = if ((resultStatus?.count ?: 0) > 0) {
                "1"
            } else {
                if (AccountTypeManager.isLoggedIn()) "2" else "0"
            }
            itemResult.putString(QUERY_CARD_STATUS, returns)
        } else {
            LogUtils.e("log_express->ExpressListProvider call unKnow URI : $method")
        }
        return itemResult
    }
}
