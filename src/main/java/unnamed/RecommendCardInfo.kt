/*
 * Describes a recommended card whose identity is its package name and type. The other fields are
 * mutable display state.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.hihonor.assistant.cardmgrsdk.model.recommend.RemoveReasonInfo

data class RecommendCardInfo(
    val packageName: String? = null,
    val type: String? = null,
    var icon: Drawable? = null,
    var appName: String? = null,
    var cardSize: String? = null
) {
    var enabled: Boolean = true
    var expanded: Boolean = false
    var removeReasons: List<RemoveReasonInfo>? = null

    /**
     * String templates print a null part as "null", so packageName "a" with type null gives
     * "a-null".
     */
    fun buildKey(): String {
        return "$packageName-$type"
    }

    /**
     * Only packageName and type count here, the same pair that buildKey uses. icon, appName,
     * cardSize, enabled, expanded and removeReasons can change without affecting equality or the
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as RecommendCardInfo
        if (packageName != other.packageName) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = packageName?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
