/*
 * Declares two navigation actions that take no arguments and return nothing.
 */
package com.hihonor.servicecardcenter.contract.person

interface IJumpManager {
    fun jumpToAbout()
    fun jumpToBind()
}
