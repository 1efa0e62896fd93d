package com.hihonor.servicecardcenter.feature.search.presentation

import com.hihonor.servicecardcenter.feature.search.presentation.adapter.SearchFloorAdapter
import unnamed.GenericTypeReference

/**
 * SearchFloorAdapter 类型
 *
 */
class SearchFloorAdapterTypeToken : GenericTypeReference<SearchFloorAdapter>()
