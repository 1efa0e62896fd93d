package com.hihonor.servicecardcenter.feature.cardservice.data.preset

import com.hihonor.servicecardcenter.feature.cardservice.data.network.model.FloorJson
import com.hihonor.servicecardcenter.feature.cardservice.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.Floor
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * localJson预置数据
 */
class FloorPresetService {

    companion object {

        private const val TAG = "FloorPresetService"

        const val FILE_NAME = "presetFloors.json"

    }

    /**
     * 从 assets 中的预置文件读取楼层数据，读取失败时返回 null
     */
    suspend fun presetFloorsAsync(filetName: String = FILE_NAME): List<Floor>? {
        // The result comes back from the launched coroutine, so every exit path below resumes
        // exactly once; a second resume would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val assets = AppContext.get().assets
                    val inputStream = assets?.open(filetName)
                    if (assets == null || inputStream == null) {
                        continuation.resume(mutableListOf())
                        return@launch
                    }
                    val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
                    reader.use {
                        val jsonContent = it.readText()
                        val floorJson: FloorJson? = MoshiUtils.moshiBuild.adapter<FloorJson?>(
                            object : TypeToken<FloorJson?>() {}.type
                        ).fromJson(jsonContent)
                        continuation.resume(floorJson?.floorDataVoList?.map { floorItem ->
                            return@map floorItem.toDomainModel()
                        } ?: mutableListOf())
                    }
                } catch (throwable: Throwable) {
                    Logger.e(TAG, throwable)
                    // Reached on a missing file, an unreadable stream or bad JSON; null, unlike
                    // the empty list of the other paths, marks the failure.
                    continuation.resume(null)
                }
            }
        }
    }

}
