package com.hihonor.servicecardcenter.feature.mainpage.data.db

import unnamed.u55

/**
 * Holds recent card services; reached only through getCardListDao below.
 */
abstract class CardServiceListDb : u55() {
    abstract fun getCardListDao(): ICardServiceListDao
}
