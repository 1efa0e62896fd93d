/*
 * Loads a JSON asset bundled with the app, parses it with Moshi into FloorJson and maps its floor
 * entries to domain Floor objects. The suspend function bridges to a coroutine launched in
 * GlobalScope on the IO dispatcher, which resumes the caller with a list, an empty list or null.
 */
package com.hihonor.servicecardcenter.feature.floor.data.preset

import com.hihonor.servicecardcenter.feature.floor.data.network.model.FloorJson
import com.hihonor.servicecardcenter.feature.floor.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.floor.domain.model.Floor
import unnamed.AppContext
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Preset floor information service
 */
class FloorPresetService {

    /**
     * Preset floor information
     *
     * @param filetName the file name of preset floor information
     * @return the preset floors, an empty list if the asset could not be opened, null on error
     */
    suspend fun presetFloorsAsync(filetName: String = FILE_NAME): List<Floor>? = suspendCoroutine { continuation ->
        GlobalScope.launch(Dispatchers.IO) {
            // Any throwable from opening, reading or parsing reaches the catch, so the caller gets
            // null instead of an exception.
            try {
                // A null from the safe-call chain resumes with an empty list through the elvis
                // branch. A missing asset makes open throw, which ends in the catch and yields
                // null. The use call closes the reader after the block.
                AppContext.get().assets?.open(filetName)?.bufferedReader()?.use { reader ->
                    val floorsJson = reader.readText()
                    val floorsType = object : TypeToken<FloorJson>() {}.type
                    val floorJson: FloorJson? = MoshiUtils.moshiBuild.adapter<FloorJson>(floorsType).fromJson(floorsJson)
                    // A null parse result and a null floorDataVoList both give an empty list;
                    // otherwise each entry is mapped one to one, so three entries give three Floor
                    // objects.
                    continuation.resume(floorJson?.floorDataVoList?.map { it.toDomainModel() } ?: arrayListOf())
                } ?: continuation.resume(arrayListOf())
            } catch (exception: Throwable) {
                LogUtils.e(exception)
                continuation.resume(null)
            }
        }
    }

    companion object {
        /**
         * Asset name used when presetFloorsAsync is called without an argument.
         */
        const val FILE_NAME = "presetFloors.json"
    }
}
