/*
 * Supplies floor lists from the local database, falling back to bundled presets, and from the
 * remote service, whose result replaces every stored row. Dependencies resolve through the
 * application's Kodein container, so AppContext.get() must return a DIAware object before the
 * Retrofit service is first touched.
 */
package com.hihonor.servicecardcenter.feature.floor.data

import com.hihonor.servicecardcenter.feature.floor.data.database.FloorDao
import com.hihonor.servicecardcenter.feature.floor.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.floor.data.network.model.FloorRequest
import com.hihonor.servicecardcenter.feature.floor.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.floor.data.network.model.toEntity
import com.hihonor.servicecardcenter.feature.floor.data.network.service.FloorRetrofitService
import com.hihonor.servicecardcenter.feature.floor.data.preset.FloorPresetService
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import com.hihonor.servicecardcenter.feature.floor.domain.model.Floor as FloorModel
import unnamed.FloorRepository
import org.kodein.di.instance

class FloorRepositoryImpl : FloorRepository<FloorModel>, DIAware {
    /**
     * The container is taken from the application on first access.
     */
    override val di: DI by lazy {
        (AppContext.get() as DIAware).di
    }

    /**
     * Resolved from di on first use, not at construction.
     */
    private val floorRetrofitService: FloorRetrofitService by instance()
    private val floorDao: FloorDao by lazy { FloorDao() }
    private val floorPreset: FloorPresetService by lazy { FloorPresetService() }

    /**
     * A read error is logged and treated like an empty or null table, so all three cases yield the
     * presets.
     */
    override suspend fun localFloors(): List<FloorModel>? {
        val local = try {
            floorDao.getAll()?.map { it.toDomainModel() }
        } catch (thr: Throwable) {
            LogUtils.e(thr)
            null
        }
        if (!local.isNullOrEmpty()) {
            return local
        }
        // Fall back to the preset floors when nothing is stored locally
        return floorPreset.presetFloorsAsync()
    }

    /**
     * Yields null when the call throws, including a database failure, or when data or
     * floorDataVoList is absent; an empty list still clears the table.
     */
    suspend fun remoteFloors() = try {
        val response = floorRetrofitService.remoteFloorsAsync(FloorRequest("Phone"))
        response.data?.floorDataVoList?.let { floors ->
            val entities = floors.map { it.toEntity() }
            // 持久化
            floorDao.deleteAll()
            floorDao.insertFloors(entities)
            floors.map { it.toDomainModel() }
        }
    } catch (thr: Throwable) {
        LogUtils.e(thr)
        null
    }
}
