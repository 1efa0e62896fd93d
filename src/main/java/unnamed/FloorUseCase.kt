/*
 * Reads locally stored floors and turns the outcome into a sealed LocalFloorsResult, so callers
 * branch on Success or Error instead of catching exceptions.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.cardservice.domain.model.Floor

internal class FloorUseCase(private val floorRepository: FloorRepository<Floor>) {

    suspend fun localFloors(): LocalFloorsResult = try {
        // Floors with an empty floorId are dropped; a null result, an empty list, or a list in
        // which every id is empty all become the "Empty data" Error, and any Throwable thrown
        // while loading also becomes Error.
        floorRepository.localFloors()
            ?.filter { it.floorId.isNotEmpty() }
            .let { floors ->
                if (floors.isNullOrEmpty()) {
                    LocalFloorsResult.Error(Throwable("Empty data"))
                } else {
                    LocalFloorsResult.Success(floors)
                }
            }
    } catch (ex: Throwable) {
        LocalFloorsResult.Error(ex)
    }

    sealed class LocalFloorsResult {
        /**
         * isCache defaults to true, and localFloors never sets it to anything else.
         */
        data class Success(
            val data: List<Floor>,
            val isCache: Boolean = true
        ) : LocalFloorsResult()

        data class Error(val error: Throwable) : LocalFloorsResult()
    }
}
