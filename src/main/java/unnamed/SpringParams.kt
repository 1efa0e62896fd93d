package unnamed

/**
 * Spring of the subject detail page's suspended card animation: stiffness and damping as the
 * animation scene gives them.
 */
data class SpringParams(val stiffness: Float, val damping: Float)
