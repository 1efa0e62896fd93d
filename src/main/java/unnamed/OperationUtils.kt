package unnamed

import com.hihonor.servicecore.utils.Logger

/** Operation helpers of the red-dot service. */
object OperationUtils {

    /**
     * The preset-space key of an operation location: the home shelf, the float area or the
     * Hiboard fast-service space. An unknown location falls back by host package (Hiboard → its
     * fast-service space, this app → the home shelf, else SC_ERROR_INVALID).
     */
    @JvmStatic
    fun getInfoMapKeyByLocation(location: String, packageName: String): String {
        Logger.i("OperationUtils", "getInfoMapKeyByLocation : location = $location ;packageName =$packageName ")
        return when (location) {
            "hiboard_more", "hiboard_plus" -> "SC_HIBOARD_FAST_SERVICE"
            "service_center_tab_minigame", "service_center_tab_cardservice", "service_center_tab_homepage",
            "gesture_slide_up_entrance", "service_center_tab_mine", "hiboard_plus_entrance",
            "service_center_kingkong", "launcher_icon_entrance", "service_center_tab_fastservice" -> "SC_HOME_SHELF"
            "service_center_minigame", "service_center_fastservice", "service_center_homepage",
            "service_center_cardservice", "service_center_mine" -> "SC_FLOAT_AREA"
            else -> when (packageName) {
                "com.hihonor.hiboard" -> "SC_HIBOARD_FAST_SERVICE"
                "com.hihonor.servicecenter" -> "SC_HOME_SHELF"
                else -> "SC_ERROR_INVALID"
            }
        }
    }
}
