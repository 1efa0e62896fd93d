package com.hihonor.servicecardcenter.feature.express.presentation.api

/**
 * Card-list side of the host express feature, looked up through DI by the feature's push and pages.
 * Only the members its callers use so far.
 */
interface ICardListControl {
    /** Applies a state push (tracking number [trackingNo], raw push [content]) to the stored parcel. */
    suspend fun updateExpressState(trackingNo: String, content: String?)
}
