/*
 * Describes a floor by a non-null id and a nullable title.
 */
package com.hihonor.servicecardcenter.contract.search

interface ISearchInfo {
    fun floorId(): String
    fun floorTitle(): String?
    fun state(): String?
}
