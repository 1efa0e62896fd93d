package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/** A recently played game as the recent lists show it: the game's model and when it was last opened. */
interface RecentGameWrapper {
    fun uniformModel(): UniformModel

    /** Last click time in epoch milliseconds. */
    fun lastClickTime(): Long
}
