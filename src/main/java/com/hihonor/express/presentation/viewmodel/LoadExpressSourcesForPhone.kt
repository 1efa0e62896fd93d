/*
 * Builds the local express source order shown in the grid, then hands it off for display. Each
 * local record from the repository is split by brand name length. The longer names are then moved
 * to the first and last column of each row, and the result is passed to updateLocalExpressSources
 * in a new coroutine.
 */
package com.hihonor.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import com.hihonor.express.presentation.model.ExpressSourceInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import unnamed.Counter
import unnamed.SystemUtils2 as SystemUtils
import kotlinx.coroutines.launch

/**
 * Load availiable express sources
 *
 * @param viewModel the instance of MyPhoneViewModel
 * @param activity the instance of Activity for finding view
 * @param expressSource the instance of HwRecyclerView for set layout manager and adapter
 * @param context the instance of Context for new GridLayoutManager
 */
suspend fun loadExpressSourcesForPhone(
    viewModel: MyPhoneViewModel,
    activity: Activity,
    expressSource: HwRecyclerView,
    context: Context
) {
    // Number of express source
    val counter = Counter()
    // The first list receives sources whose brand has more than two characters. The second list
    // receives null, empty or short brands, and it becomes the merged result.
    val localExpressSourceList = ArrayList<ExpressSourceInfo>()
    val localExpressSourceNoH5List = ArrayList<ExpressSourceInfo>()
    viewModel.expressSourceCase
        .expressSourceRepository
        .localExpressSourceList()?.forEach {
            val localExpressSourceBean = it
            val logoUri = localExpressSourceBean.icon?.large?.url
            val name = localExpressSourceBean.cpBrand
            val localExpressSourceInfo = ExpressSourceInfo(logoUri, name)
            if (name.isNullOrEmpty() || name.length <= 2) {
                localExpressSourceNoH5List.add(localExpressSourceInfo)
            } else {
                localExpressSourceList.add(localExpressSourceInfo)
            }
            counter.run {
                count = count.inc()
            }
        }
    // counter.count equals the number of local sources. Only indexes in a row's first or last
    // column take a long-name entry. Example with pageLineCols 4, long A and B, and short s1 to
    // s4: index 0 gives [A,s1,s2,s3,s4], and index 3 gives [A,s1,s2,B,s3,s4].
    for (index in 0 until counter.count) {
        if (index % viewModel.pageLineCols == 0 ||
            (index + 1) % viewModel.pageLineCols == 0) {
            if (!localExpressSourceList.isNullOrEmpty()) {
                // When the index is past the end of the merged list, the entry is appended instead
                // of inserted.
                if (index < localExpressSourceNoH5List.size) {
                    localExpressSourceNoH5List.add(
                        index,
                        localExpressSourceList.removeFirst()
                    )
                    LogUtils.i("log_express->" + "ExpressSource=====canAdd local i:$index")
                } else {
                    localExpressSourceNoH5List.add(localExpressSourceList.removeFirst())
                    LogUtils.i("log_express->" + "ExpressSource=====canAdd local:$index")
                }
            }
        }
    }
    // Long-name entries not placed at row edges go to the end.
    localExpressSourceNoH5List.addAll(localExpressSourceList)
    // launch returns at once, so this function finishes without waiting for the display update.
    SystemUtils.createDefaultScope().launch {
        updateLocalExpressSources(
            localExpressSourceNoH5List,
            activity,
            viewModel,
            expressSource,
            context
        )
    }
}
