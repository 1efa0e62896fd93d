package unnamed

/**
 * Kotlin form of LoadState.java (that file stays out of the build): loading states for list
 * screens, each a single shared instance (Java callers keep `LoadState.X.INSTANCE`), so states can
 * be compared by identity. Refresh and load-more each have an in-progress, a success and a failure
 * state, which keeps first-page and next-page outcomes apart.
 */
sealed class LoadState {

    /** Initial state before any load. Its toString prints "NONE", so logs show that name. */
    object Idle : LoadState() {
        override fun toString(): String = "NONE"
    }

    /** A first load whose result is not yet split into refresh success or failure. */
    object Loading : LoadState() {
        override fun toString(): String = "Loading"
    }

    object Refreshing : LoadState() {
        override fun toString(): String = "Refreshing"
    }

    object RefreshSuccess : LoadState() {
        override fun toString(): String = "RefreshSuccess"
    }

    object RefreshFailure : LoadState() {
        override fun toString(): String = "RefreshFailure"
    }

    object LoadingMore : LoadState() {
        override fun toString(): String = "LoadingMore"
    }

    object LoadMoreSuccess : LoadState() {
        override fun toString(): String = "LoadMoreSuccess"
    }

    object LoadMoreFailure : LoadState() {
        override fun toString(): String = "LoadMoreFailure"
    }
}
