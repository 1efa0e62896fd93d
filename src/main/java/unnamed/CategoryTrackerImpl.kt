package unnamed

class CategoryTrackerImpl(val host: FastServiceShelfRecentHeaderAdapter) : EventParams {
    override fun getData(): Any? {
        return null
    }

    override fun getParams(): Map<String, Any>? {
        return null
    }

    /**
     * The count is ignored. It reports the host's params with position 0 and the given tag.
     */
    override fun putCount(tag: String, count: Int?) {
        // (The track params carry no position or tag fields; they are reported as they are.)
        FastServiceShelfTrackUtils.INSTANCE.track(
            host.categoryTrackParams
        )
    }
}
