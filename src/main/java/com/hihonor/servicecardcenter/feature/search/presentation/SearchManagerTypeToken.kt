@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.search.presentation

import org.kodein.type.TypeReference
import unnamed.SearchManager

/**
 * SearchManager 类型
 *
 * @see SearchManager
 */
class SearchManagerTypeToken : TypeReference<SearchManager>()
