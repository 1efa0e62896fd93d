/*
 * Reports whether the current page-load info's region equals kingkong_wxgames_loadtime; it can
 * serve as a lazy initializer.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import unnamed.PageLoadMonitor

object KingKongLoadTimeCheck : () -> Boolean {

    override fun invoke(): Boolean {
        return PageLoadMonitor.getPageLoadInfo().region == "kingkong_wxgames_loadtime"
    }
}
