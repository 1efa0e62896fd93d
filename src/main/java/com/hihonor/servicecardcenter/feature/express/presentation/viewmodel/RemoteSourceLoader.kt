/*
 * Shows an already built list of express source items and stores the remote models in the
 * repository. With an empty bucket, it hides the title and saves the models unless
 * model.isNetWorkError is set. Otherwise, bucket replaces model.expressSourceList under a lock on
 * that list, then the grid and adapter are set, the title is shown and the models are saved. Views
 * are touched directly rather than through a coroutine launch, so the caller must already be on
 * the UI thread.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import com.hihonor.servicecardcenter.feature.express.presentation.utils.toEntity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceModel
import com.hihonor.servicecenter.feature_express.R

import unnamed.ExpressSourceItem
import com.hihonor.servicecore.utils.LogUtils

/**
 * 展示远程来源并保存
 * @param bucket ArrayList<ExpressSourceItem>
 */
internal class RemoteSourceLoader(
    private val bucket: ArrayList<ExpressSourceItem>,
    private val model: MyPhoneViewModel,
    private val activity: Activity,
    private val sources: List<ExpressSourceModel>?,
    private val view: RecyclerView?,
    private val context: Context
) {

    /**
     * The suppression covers notifyDataSetChanged below, which refreshes every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    suspend operator fun invoke(){
        if (bucket.isEmpty()) {
            // When a network error is flagged, nothing is saved, so the repository keeps what it
            // already held.
            if (!model.isNetWorkError) {
                activity.findViewById<TextView>(R.id.express_source_title).visibility =
                    View.INVISIBLE

                // mapTo fills a new ArrayList with each model's toEntity result. Null sources make
                // the chain null, and saveSources then receives null.
                sources?.mapTo(java.util.ArrayList()){ expressSourceModel ->  expressSourceModel.toEntity() }.also {
                    model.expressSourceCase.repository.saveSources(it)
                }
            }
            LogUtils.d("ExpressSource=====express remote sources is null")
        } else {
            // 更新远程列表的UI


            synchronized(model.expressSourceList) {
                model.expressSourceList.clear()
                model.expressSourceList.addAll(bucket)
                // A bucket of 2 with pageLineCols 4 gives 2 columns, while 6 items give 4 columns
                // over two rows.
                if (bucket.size < model.pageLineCols) {
                    view?.layoutManager =
                        GridLayoutManager(context, bucket.size)
                } else {
                    view?.layoutManager =
                        GridLayoutManager(context, model.pageLineCols)
                }
                // 设置适配器
                view?.adapter = model.sourceAdapter
                // 通知数据发生变化，刷新Source
                model.sourceAdapter?.notifyDataSetChanged()
            }

            // The title becomes visible only after the adapter has been set and notified.
            activity.findViewById<TextView>(R.id.express_source_title).visibility =
                View.VISIBLE

            // Each model is converted with toEntity and saved after the list is shown. A
            // null sources saves null.
            sources?.mapTo(java.util.ArrayList()){ expressSourceModel ->  expressSourceModel.toEntity() }.also {
                model.expressSourceCase.repository.saveSources(it)
            }

            LogUtils.d("ExpressSource=====express remote sources is not null,remoteList size:${bucket.size}")
        }
    }
}
