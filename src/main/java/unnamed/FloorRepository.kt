package unnamed

import com.hihonor.servicecardcenter.feature.cardservice.domain.model.Floor

/**
 * Source of the card-service floors: the stored floors, or the preset ones when none are stored.
 */
interface FloorRepository {
    suspend fun localFloors(): List<Floor>?
}
