package unnamed

/**
 * One icon of a recent-services floor (home page, fast-service shelf header, games): its icon,
 * name, the service object it opens ([data]: an entity, UniformModel or game model), its 1-based
 * position among the shown icons, and its service type ("1" card, "2" fast service, "3" game,
 * "4" uniform service).
 */
data class RecentFloorItem @JvmOverloads constructor(
    // Fields, not getters, for the Java callers (item.data, item.position).
    @JvmField val iconUrl: String?,
    @JvmField val name: String,
    @JvmField val data: Any?,
    @JvmField val position: Int,
    @JvmField val serviceType: String,
    @JvmField val isCardModel: Boolean = false
)
