@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.search.presentation

import com.hihonor.servicecardcenter.feature.search.presentation.adapter.SearchFloorAdapter
import org.kodein.type.TypeReference

/**
 * SearchFloorAdapter 类型
 *
 */
class SearchFloorAdapterTypeToken : TypeReference<SearchFloorAdapter>()
