/*
 * Holds CategoryBean, a mutable data class with an id, a sort index and a list of card strings.
 * Moshi generates its JSON adapter because of @JsonClass.
 */
package com.hihonor.servicecardcenter.feature.cardshelf

import com.squareup.moshi.JsonClass

class Constants {
    @JsonClass(generateAdapter = true)
    data class CategoryBean(
        /**
         * 卡片id
         */
        var id: String,
        /**
         * 卡片排序
         */
        var index: Int,
        /**
         * 卡片列表
         */
        var cards: List<String>
    )
}
