/*
 * Maps a switch key to its state, both held as strings.
 */
package com.hihonor.servicecardcenter.contract.person

interface ISwitches {
    fun switchState(switchKey: String): String
}
