/*
 * Casts each emitted value to List<ExpressListItem> and passes it to the RecyclerView's
 * ExpressListAdapter through update. The list is dropped when the adapter is missing or is of
 * another type.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import unnamed.ExpressListAdapter
import unnamed.ExpressListItem

/**
 * 卡片列表数据观察者
 */
class ExpressListObserver<T>(private val activity: ExpressListActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<ExpressListItem>
        val adapter = activity.binding.recyclerView.adapter
        if (adapter is ExpressListAdapter) {
            adapter.update(list)
        }
    }

}
