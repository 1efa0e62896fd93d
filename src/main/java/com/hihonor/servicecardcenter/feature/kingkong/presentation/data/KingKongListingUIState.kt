/*
 * Models a listing screen as loading, success with page data plus its rows, or failure with an
 * error code.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.data

import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData

sealed class KingKongListingUIState {
    /**
     * A singleton object, so every Loading state compares equal.
     */
    object Loading: KingKongListingUIState()
    data class Success(
        val pageData: KingKongSecondPageData,
        val uiData:List<KingKongListingModel>
    ): KingKongListingUIState()
    data class Failure(val errorCode:String): KingKongListingUIState()
}
