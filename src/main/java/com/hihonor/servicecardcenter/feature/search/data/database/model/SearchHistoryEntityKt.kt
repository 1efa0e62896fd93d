/*
 * Holds two helpers. One builds the ordered fields reported when a search is clicked, and the
 * other wraps a search word as a new history row.
 */
@file:JvmName("SearchHistoryEntityKt")

package com.hihonor.servicecardcenter.feature.search.data.database.model

/**
 * 点击搜索的搜索埋点上报字段
 */
fun toMap(
    spId: String, tpId: String, name: String, eventType: Int,
    categoryName: String, position: Int, btnEvent: String
): LinkedHashMap<String, String> {
    val map: LinkedHashMap<String, String> = LinkedHashMap()
    map["sp_id"] = spId
    map["tp_id"] = tpId
    map["name"] = name
    map["event_type"] = eventType.toString()
    map["category_name"] = categoryName
    map["position"] = position.toString()
    map["btn_event"] = btnEvent
    return map
}

/**
 * Leaves id at 0 so Room assigns one on insert, and stamps the current wall-clock time in
 * milliseconds.
 */
fun String.toSearchHistoryEntity(): SearchHistoryEntity {
    return SearchHistoryEntity(searchWord = this, insertTime = System.currentTimeMillis())
}
