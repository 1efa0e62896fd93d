/*
 * Supplies floors by reading stored rows through FloorDao and mapping them to domain Floor
 * objects. It falls back to FloorPresetService when the read fails or yields nothing.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data

import com.hihonor.servicecardcenter.feature.cardservice.data.database.FloorDao
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.cardservice.data.preset.FloorPresetService
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.Floor
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DIAware
import unnamed.AppContext
import unnamed.FloorRepository

class FloorRepositoryImpl:FloorRepository<Floor>, DIAware {
    /**
     * The DI container comes lazily from the application context, which must implement DIAware or
     * the cast throws on first access.
     */
    override val di by lazy { (AppContext.getAppContext() as DIAware).di }

    private val floorDao: FloorDao by lazy {
        FloorDao.invoke()
    }
    private val floorPreset: FloorPresetService by lazy {
        FloorPresetService()
    }


    override suspend fun localFloors(): List<Floor>? {
        // Any Throwable from the DAO read or the mapping is logged and counted as no data, so it
        // leads to the preset fallback.
        var localFloors = try {
            floorDao.getAll()?.map { it.toDomainModel() }
        } catch (ex:Throwable){

            Logger.e(TAG,ex)
            null
        }
        // Fall back to the preset floors when nothing is stored locally
        if(localFloors.isNullOrEmpty()){
            localFloors = floorPreset.presetFloorsAsync()
        }
        return localFloors
    }

    companion object{
        private const val TAG = "FloorRepositoryImpl"
    }

}
