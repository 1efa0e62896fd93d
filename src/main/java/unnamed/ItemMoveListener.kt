package unnamed

/**
 * Told by the edit list's drag helper (DiyItemTouchHelperCallback) that the dragged item moved from
 * one adapter position to another; the list adapter reorders its apps.
 */
fun interface ItemMoveListener {
    fun onItemMove(from: Int, to: Int)
}
