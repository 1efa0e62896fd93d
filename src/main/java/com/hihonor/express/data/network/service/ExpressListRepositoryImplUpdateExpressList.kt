/*
 * Runs repo.queryExpressList(index) in an async child of the receiver scope, awaits it, and
 * appends the page to list. Returns false if that page was empty.
 */
package com.hihonor.express.data.network.service

import com.hihonor.express.data.network.model.CardListBeanItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.updateExpressListItems(
    repo: ExpressListRepositoryImpl,
    list: ArrayList<CardListBeanItem>,
    index: Int
): Boolean {
    val listResponse = this@updateExpressListItems.async {
        repo.queryExpressList(
            index
        )
    }
    return list.addAll(
        listResponse.await()
    )
}
