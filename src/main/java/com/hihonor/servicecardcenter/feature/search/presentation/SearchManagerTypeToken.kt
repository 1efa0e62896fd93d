package com.hihonor.servicecardcenter.feature.search.presentation

import unnamed.GenericTypeReference
import unnamed.SearchManager

/**
 * SearchManager 类型
 *
 * @see SearchManager
 */
class SearchManagerTypeToken : GenericTypeReference<SearchManager>()
