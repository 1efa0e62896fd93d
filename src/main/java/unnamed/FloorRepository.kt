package unnamed

import com.hihonor.servicecardcenter.contract.floor.IFloor

/**
 * Source of the card-service floors: the stored floors, or the preset ones when none are stored.
 * T is the floor model of the implementing package (the card-service and the floor feature each
 * have their own).
 */
interface FloorRepository<out T : IFloor> {
    suspend fun localFloors(): List<T>?
}
