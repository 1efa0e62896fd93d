package unnamed

/**
 * Exposure callback of RecyclerViewExposureHelper2 (the express list): visible is true when an
 * item enters, false when it leaves; exposureDuration is the start time on entry and the shown
 * duration on leaving, as text.
 */
interface ExposureStateCallback<T> {
    fun onExposureStateChanged(bindExposureData: T, visible: Boolean, exposureDuration: String?)

    /** Plain state notice without data; nothing to do by default. */
    fun onStateChanged() {}
}
