package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import unnamed.PageLoadInfo

object KingKongLoadTimeCheck : () -> Boolean {

    /**
     * True only when PageLoadInfo's region matches; the fragment reads this once through lazy.
     */
    override fun invoke(): Boolean {
        return PageLoadInfo.get().region == "kingkong_wxgames_loadtime"
    }
}
