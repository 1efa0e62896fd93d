/*
 * EmptyActivity variant that waits one second before finishing after a failed dispatch.
 */
package com.hihonor.servicecardcenter.activity

class ShortcutDispatcherActivity : EmptyActivity() {
    override fun getStartDelay() = 1 * 1000L
}
