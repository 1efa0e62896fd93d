package unnamed

import com.hihonor.servicecore.utils.LogUtils

/**
 * The animation scenes read so far, by xml name. A scene that cannot be loaded gives null, and
 * callers fall back to their defaults.
 */
object AnimSceneConfig {
    private val scenes = HashMap<String, AnimSceneParams?>()

    @JvmStatic
    @Synchronized
    fun findParams(xmlName: String): AnimSceneParams? {
        if (scenes.containsKey(xmlName)) return scenes[xmlName]
        val params = try {
            AnimSceneParams(AppContext.getContext(), xmlName)
        } catch (e: AnimSceneException) {
            LogUtils.e("AnimScene $xmlName: " + e.message)
            null
        }
        scenes[xmlName] = params
        return params
    }
}
