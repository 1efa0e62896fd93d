/*
 * Loads the stored express sources from the repository and splits them by platformNo length into
 * two lists. It interleaves those lists by grid column, then shows the result in a RecyclerView
 * grid on the main scope. The merged localList replaces model.expressSourceList while holding a
 * lock on that list. RemoteSourceLoader writes the same list under the same lock.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecenter.feature_express.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.ExpressSourceItem
import com.hihonor.servicecore.utils.LogUtils

internal class LocalSourceLoader(
    private val model: MyPhoneViewModel,
    private val activity: Activity, private val view: RecyclerView?, private val context: Context
) {
    suspend operator fun invoke(){
        val localList = ArrayList<ExpressSourceItem>()
        val otherList = ArrayList<ExpressSourceItem>()

        // size counts every loaded source and bounds the merge loop below. A null or empty load
        // leaves it 0, so the loop does not run.
        var size = 0
        model.expressSourceCase.repository.loadSources()?.forEach {
            // Both the icon URL and platformNo may be null here.
            val item = ExpressSourceItem(
                it.icon?.iconBean?.url,
                it.platformNo
            )
            val platformNo = it.platformNo

            // Example: platformNo "123" goes to otherList, while "12", "" or null go to localList.
            if (!platformNo.isNullOrEmpty()) {
                if (platformNo.length > 2) {
                    otherList.add(item)
                } else {
                    localList.add(item)
                }
            } else {
                localList.add(item)
            }

            size += 1
        }

        for (i in 0 until size) {
            // Pulls an entry from otherList into each row's first and last slot. With pageLineCols
            // = 4 this is indices 0, 3, 4, 7, 8 and so on, until otherList runs out. Once the index
            // reaches the end of localList, the rest of otherList is appended there.
            // pageLineCols must be nonzero or the modulo throws.
            if ((i % model.pageLineCols == 0 || (i + 1) % model.pageLineCols == 0 || i >= localList.size) && otherList.isNotEmpty()) {

                // Example with pageLineCols 4, localList a,b,c,d,e and otherList X,Y. At i=0, X is
                // inserted, giving X,a,b,c,d,e. At i=3, (3+1)%4 is 0, so Y is inserted, giving
                // X,a,b,Y,c,d,e.
                localList.add(i, otherList.removeFirst())
            }
        }

        // 在协程中更新UI

        MainScope().launch {

            // An empty result only hides the title. It leaves expressSourceList and the adapter
            // untouched.
            if (localList.isEmpty()) {

                activity.findViewById<TextView>(R.id.express_source_title).visibility =
                    View.INVISIBLE
                LogUtils.d("ExpressSource=====express local sources is null")
            } else {
                // 更新本地列表的UI

                activity.findViewById<TextView>(R.id.express_source_title).visibility =
                    View.VISIBLE

                // The lock keeps this clear and refill from interleaving with RemoteSourceLoader's
                // writes to the same list.
                synchronized(model.expressSourceList) {
                    model.expressSourceList.clear()
                    model.expressSourceList.addAll(localList)
                    // A short list gets one column per item, so 3 items with pageLineCols 4 give a
                    // 3-column grid. localList is non-empty here, so the span count is at least 1.
                    if (localList.size < model.pageLineCols) {
                        view?.layoutManager =
                            GridLayoutManager(
                                context,
                                localList.size
                            )
                    } else {
                        view?.layoutManager =
                            GridLayoutManager(context, model.pageLineCols)
                    }
                    // 设置适配器
                    view?.adapter = model.sourceAdapter
                    // 通知数据发生变化，刷新Source
                    model.sourceAdapter?.notifyDataSetChanged()
                }

                LogUtils.d("ExpressSource=====express local sources is not null,localList size:${localList.size}")
            }
        }

    }
}
