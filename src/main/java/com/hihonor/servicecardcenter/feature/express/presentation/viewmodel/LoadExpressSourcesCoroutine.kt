/*
 * Fetches express sources, turns each into an ExpressSourceItem and reorders them so that items
 * with names longer than two characters fill the edge columns of each row. It then passes the list
 * to RemoteSourceLoader on the main dispatcher. The reordering and hand-off run in finally, so a
 * failed fetch still passes on an empty list, with isNetWorkError set.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ExpressSourceItem
import com.hihonor.servicecore.utils.LogUtils

internal suspend fun loadExpressSourcesCoroutine(
    myPhoneViewModel: MyPhoneViewModel,
    mActivity: Activity,
    rvExpressSources: RecyclerView?,
    mContext: Context
) {
    val sourceList: MutableList<ExpressSourceItem> = ArrayList()
    val backupList: MutableList<ExpressSourceItem> = ArrayList()
    var expressSources: List<ExpressSourceModel>? = null
    try {
        expressSources = myPhoneViewModel.expressSourceCase.repository.getExpressSources()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not recorded as a network error.
        throw e
    } catch (e: Exception) {
        myPhoneViewModel.isNetWorkError = true
        LogUtils.e("ExpressSource=====Exception in network interface request")
    } finally {
        if (expressSources != null) {
            for (source in expressSources) {
                val item = ExpressSourceItem(source.icon?.iconBean?.url, source.name)
                if (source.name != null && source.name.length > 2) {
                    backupList.add(item)
                } else {
                    sourceList.add(item)
                }
            }
        }
        // Sources with longer names are placed in the first and last column of a row
        val size = (expressSources?.size ?: 0) - 1
        // With 4 columns, A(short), B(long), C(short), D(long) and E(short), sourceList is [A,C,E]
        // and backupList is [B,D]. At i=0, D is inserted; at i=3, B is inserted, giving
        // [D,A,C,B,E]. When i >= sourceList.size, backupList still holds the remaining items, so
        // the insert index stays in range.
        for (i in 0..size) {
            if (i % myPhoneViewModel.pageLineCols == 0 || (i + 1) % myPhoneViewModel.pageLineCols == 0 || i >= sourceList.size) {
                if (backupList.isNotEmpty()) {
                    sourceList.add(i, backupList.removeLast())
                }
            }
        }
        // After a rethrown cancellation this is false, so no loader is launched.
        if (currentCoroutineContext().isActive) {
            MainScope().launch {
                RemoteSourceLoader(sourceList, myPhoneViewModel, mActivity, expressSources, rvExpressSources, mContext)
            }
        }
    }
}
