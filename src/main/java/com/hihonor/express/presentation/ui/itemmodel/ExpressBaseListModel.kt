/*
 * Base for list items that wrap a nullable CardListBeanItem; each subclass supplies its own view
 * type.
 */
package com.hihonor.express.presentation.ui.itemmodel

import com.hihonor.express.data.network.model.CardListBeanItem
import unnamed.AdapterItem

abstract class ExpressBaseListModel<T>(val model: CardListBeanItem?) :
    AdapterItem<CardListBeanItem>(model) {

    /**
     * 简单标识位
     */
    abstract override fun getViewType(): Int
}
