/*
 * Overrides the inherited tpID and tpName with fixed values and holds one string constant in its
 * companion object.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import unnamed.ThirdPartyInfo

class HomeCardShelfTrackParams : ThirdPartyInfo() {
    override var tpID: String = "SB7"

    override var tpName: String = "home_new_page"

    companion object {
        const val CARDSHELF_LOAD_KEY = "CARDSHELF_LOAD_KEY"
    }
}
