package com.hihonor.servicecardcenter.activity

class DesktopLauncherActivity : EmptyActivity() {

    /**
     * Replaces EmptyActivity's startDelay with 1000.
     */
    override val startDelay = 1000L
}
