package com.hihonor.servicecardcenter.feature.express.presentation.api

import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem

/**
 * Card-list side of the host express feature, looked up through DI by the feature's push and pages.
 * Only the members its callers use so far.
 */
interface ICardListControl {
    /** Applies a state push (tracking number [trackingNo], raw push [content]) to the stored parcel. */
    suspend fun updateExpressState(trackingNo: String, content: String?)

    /** Fetches the parcel list from the server. */
    suspend fun fetchCards(): ExpressResult<MutableList<CardListBeanItem?>?>?

    /** The parcels stored locally. */
    suspend fun getLocalCards(): MutableList<CardListBeanItem?>?

    /** The parcels the resident card shows. */
    suspend fun getResidentCards(): MutableList<CardListBeanItem?>?

    /** Clears the stored parcels. */
    suspend fun clearData()

    /** Clears the parcels held in memory. */
    suspend fun resetCache()
}
