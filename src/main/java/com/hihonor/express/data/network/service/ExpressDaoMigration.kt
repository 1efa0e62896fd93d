/*
 * Extension that hands a DAO to the repository's migrateData, re-encrypting rows not yet migrated.
 */
package com.hihonor.express.data.network.service

import com.hihonor.express.data.database.dao.IExpressListDao

internal suspend fun ExpressListRepositoryImpl.migrateExpressDao(dao: IExpressListDao) {
    migrateData(
        dao
    )
}
