/*
 * Creates new shelf request params for the WX_MINI_GAME_SHELF shelf with a false second argument.
 */
package unnamed

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfDataReqParams

internal val ShelfRequestParamsSupplier = {
    ShelfDataReqParams("WX_MINI_GAME_SHELF", false)
}
