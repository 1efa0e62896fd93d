package com.hihonor.servicecardcenter.feature.mainpage.data.db

import unnamed.u55

/**
 * Separate store for external card records, apart from CardServiceListDb.
 */
abstract class CardServiceListExternalDb : u55() {
    abstract fun getCardListDao(): ICardServiceListExternalDao
}
