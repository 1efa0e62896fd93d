package com.hihonor.servicecardcenter.feature.mainpage.data.db

import unnamed.u55

/**
 * Store for recent fast app records, accessed via getFastAppListDao.
 */
abstract class FastAppListDb : u55() {
    abstract fun getFastAppListDao(): IFastAppListDao

}
