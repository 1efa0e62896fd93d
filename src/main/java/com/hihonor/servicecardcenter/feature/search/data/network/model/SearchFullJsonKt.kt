/*
 * Splits the search result list into three category lists (quick services, mini games and card
 * services) and wraps them in SearchFullInfo in that argument order. Each item lands in at most
 * one list.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isCardService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isQuickService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo

/**
 * SearchFullJson转为SearchFullInfo领域层model
 */
fun SearchFullJson.toDomainModel(): SearchFullInfo {
    // 创建三个列表
    val quickServiceList = mutableListOf<UniformModel>()
    val miniGameList = mutableListOf<UniformModel>()
    val permanentServiceList = mutableListOf<UniformModel>()

    resourceList?.let {
        for (item in it) {
            // The checks run in this order, so an item matching more than one predicate goes to
            // the first match. Items matching none are dropped, and a null resourceList yields
            // three empty lists.
            if (item.isCardService()) {
                permanentServiceList.add(item)
            } else if (item.isQuickService()) {
                quickServiceList.add(item)
            } else if (item.isSmallGame()) {
                miniGameList.add(item)
            }
        }
    }

    // 将结果放入SearchFullInfo对象
    return SearchFullInfo(quickServiceList, miniGameList, permanentServiceList)
}
