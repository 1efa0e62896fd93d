/*
 * Loads the remote express-source list, reorders it for a grid and hands the result to
 * insertRemoteSources on the main thread. Entries are split by name length, and longer names are
 * placed in the first and last column of each row while any remain. Any leftover longer names are
 * appended at the end. A failed request only sets isNetWorkError, and the finally block still
 * runs, so an empty list is passed on.
 */
package com.hihonor.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import com.hihonor.express.domain.model.ExpressSourceModel
import com.hihonor.express.presentation.model.ExpressSourceInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

suspend fun MyPhoneViewModel.setMyPhoneInfoExpressSourceLoader(
    activity: Activity,
    expressSources: HwRecyclerView,
    context: Context
) {
    var count = 0
    val remoteList = mutableListOf<ExpressSourceInfo>()
    val remoteList2 = mutableListOf<ExpressSourceInfo>()
    var sources: List<ExpressSourceModel>? = null
    try {
        // If this throws, sources stays null, so the finally block below counts zero entries.
        sources = expressSourceCase.expressSourceRepository.queryRemoteExpressSourceList()
    } catch (e: Exception) {
        isNetWorkError = true
        LogUtils.e("log_express->ExpressSource=====Exception in network interface request")
    } finally {
        sources?.forEach {
            val logo = it.icon?.large?.url
            val name = it.cpBrand
            val remote = ExpressSourceInfo(
                iconUrl = logo,
                serviceName = name
            )
            // Names longer than two characters go to remoteList2 and everything else, null
            // included, goes to remoteList.
            if (!name.isNullOrEmpty() && name.length > 2) {
                remoteList2.add(remote)
            } else {
                remoteList.add(remote)
            }
            count++
        }
        LogUtils.e("log_express->ExpressSource=====sourceCt:$count,remoteList:${remoteList.size},remoteList0:${remoteList2.size}")
        // Entries with longer names go to the first and last column of a row while any remain
        repeat(count) {
            // With pageLineCols 4 and four short entries s0..s3 plus longer A and B, index 0
            // inserts A at the front and index 3 inserts B, giving A,s0,s1,B,s2,s3.
            if (it % pageLineCols == 0 || (it + 1) % pageLineCols == 0) {
                if (remoteList2.isNotEmpty()) {
                    // remoteList grows with each insert, so later indexes compare against the
                    // enlarged size.
                    if (it < remoteList.size) {
                        LogUtils.i("log_express->ExpressSource=====canAdd remote i:$it")
                        remoteList.add(it, remoteList2.removeFirst())
                    } else {
                        LogUtils.i("log_express->ExpressSource=====canAdd remote:$it")
                        remoteList.add(remoteList2.removeFirst())
                    }
                }
            }
        }
        remoteList.addAll(remoteList2)
        MainScope().launch {
            // Passes a copy of the list, so later changes to remoteList do not reach it.
            insertRemoteSources(ArrayList(remoteList), this@setMyPhoneInfoExpressSourceLoader, activity, sources, expressSources, context)
        }
    }
}
