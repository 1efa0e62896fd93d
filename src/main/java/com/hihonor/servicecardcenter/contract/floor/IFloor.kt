/*
 * Describes a floor through nullable id, title and state strings.
 */
package com.hihonor.servicecardcenter.contract.floor

interface IFloor {

    /**
     * 楼层id
     */
    fun floorId(): String?

    /**
     * 楼层title
     */
    fun floorTitle(): String?

    /**
     * 楼层状态
     */
    fun state(): String?

}
