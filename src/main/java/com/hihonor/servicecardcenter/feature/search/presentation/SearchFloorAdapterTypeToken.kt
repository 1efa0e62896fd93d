package com.hihonor.servicecardcenter.feature.search.presentation

import com.hihonor.servicecardcenter.feature.search.presentation.adapter.SearchFloorAdapter
import org.kodein.type.TypeReference

/**
 * SearchFloorAdapter 类型
 *
 */
class SearchFloorAdapterTypeToken : TypeReference<SearchFloorAdapter>()
