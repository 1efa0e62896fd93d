package unnamed

/**
 * Measured size of one service group of the horizontal slide list
 * (ListHorSlideServiceGroupRecycleView.calculateServiceGroupItemSize): the height of one service's
 * description area, the group's height and the group's width.
 */
data class MeasureResult(
    @JvmField val itemHeight: Int,
    @JvmField val measuredHeight: Int,
    @JvmField val measuredBackgroundWidth: Int,
)
