package com.hihonor.servicecardcenter.feature.mainpage.data.db

import unnamed.u55

/**
 * One store serves both the rank list and per-rank service lists.
 */
abstract class RankDatabase : u55() {
    abstract fun rankListDao(): RankListDao
    abstract fun rankServicesDao(): RankDao
}
