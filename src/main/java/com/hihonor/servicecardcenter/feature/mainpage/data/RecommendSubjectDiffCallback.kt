/*
 * Tells DiffUtil how an old and a new RecommendSubject list differ by matching items on id and
 * then comparing them with equals. An item that keeps its id but changes fields is reported as
 * changed rather than removed and inserted.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data

import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject

class RecommendSubjectDiffCallback(
    private val lastData: List<RecommendSubject>,
    private val newData: List<RecommendSubject>
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun getOldListSize(): Int {
        return lastData.size
    }

    // 返回true表示是同一对象
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // 主要根据唯一的id字段判断，id相等则认为是同一item
        return lastData[oldItemPosition].id == newData[newItemPosition].id
    }

    // 当areItemTheSame返回true，才会调用此方法
    // 当areItemTheSame返回false，不会调用此方法
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on RecommendSubject's equals; if that is plain identity, distinct but
        // equal-looking objects are always reported as changed.
        return lastData[oldItemPosition] == newData[newItemPosition]
    }
}
