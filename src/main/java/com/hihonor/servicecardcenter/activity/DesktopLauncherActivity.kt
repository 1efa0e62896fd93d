/*
 * Uses a start delay of 1000 ms, one second, for EmptyActivity.
 */
package com.hihonor.servicecardcenter.activity

class DesktopLauncherActivity : EmptyActivity() {

    override fun getStartDelay(): Long = 1000L
}
