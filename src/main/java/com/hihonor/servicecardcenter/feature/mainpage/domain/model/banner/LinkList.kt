/*
 * Domain-side list of LinkInfo entries, null by default when absent.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

data class LinkList(
    val linkList: List<LinkInfo>? = null
)
