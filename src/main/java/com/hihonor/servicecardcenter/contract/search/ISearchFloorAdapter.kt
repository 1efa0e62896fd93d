/*
 * Declares one setter that switches the search view's gone state.
 */
package com.hihonor.servicecardcenter.contract.search

interface ISearchFloorAdapter {
    fun setSearchViewGone(isGone: Boolean)
}
