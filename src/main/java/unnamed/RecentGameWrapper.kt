package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/** A recently played game as the recent lists show it: the game's model and when it was last opened. */
interface RecentGameWrapper {
    fun uniformModel(): UniformModel

    /** Last click time in epoch milliseconds. */
    fun lastClickTime(): Long

    /** The game's model, as the recent lists and widgets read it. */
    fun toUniformModel(): UniformModel = uniformModel()

    /** The game itself, as the combined recent list holds it. */
    fun bean(): Any = uniformModel()

    fun clickTime(): Long = lastClickTime()
}
