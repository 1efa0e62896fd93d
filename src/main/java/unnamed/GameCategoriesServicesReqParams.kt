/*
 * Request parameters for a category services query, defaulting to the mini-game shelf domain with
 * local saving enabled.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category

data class GameCategoriesServicesReqParams(
    val bizDomain: String = "MINI_GAME_SHELF", //业务域
    val privacySwitchState: Boolean,
    val categoryList: List<Category>?,
    val save2Local: Boolean = true,
) {
    /**
     * Prints the name CategoriesServicesReqParams instead of this class's name.
     */
    override fun toString(): String {
        return "CategoriesServicesReqParams(bizDomain=$bizDomain, privacySwitchState=$privacySwitchState, categoryList=$categoryList, save2Local=$save2Local)"
    }
}
