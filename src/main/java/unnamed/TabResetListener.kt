package unnamed

/** Told when a tab's notice state is to go back to its start (FastAppCategoryFragment). */
interface TabResetListener {
    fun onReset()
}
