package unnamed

/**
 * Kotlin form of BaseUiState.java (that file stays out of the build): general UI state with a
 * loading status and generic data. As a data class it gives Kotlin callers copy(...) with named
 * arguments; Java callers keep the fields, getLoadingState/getData and copy$default. It starts
 * idle with no data, no further pages, no error and non-local data.
 */
@Suppress("UNCHECKED_CAST")
data class BaseUiState<S : LoadState, T>(
    @JvmField val loadingState: S = IDLE as S,
    @JvmField val data: T? = null,
    @JvmField val hasMore: Boolean = false,
    @JvmField val error: Throwable? = null,
    @JvmField val isLocalData: Boolean = false
) {
    fun getLoadingState(): S = loadingState

    fun getData(): T? = data

    companion object {
        /** LoadState.Idle's single instance, read so that this compiles against either form of LoadState (.java or .kt). */
        private val IDLE: Any = LoadState.Idle::class.java.getField("INSTANCE").get(null)

        /**
         * Each set bit keeps the field from baseUiState instead of the argument: 1 loadingState,
         * 2 data, 4 hasMore, 8 error, 16 isLocalData.
         */
        @JvmStatic
        fun `copy$default`(
            baseUiState: BaseUiState<*, *>, loadState: LoadState?, data: Any?, hasMore: Boolean,
            error: Throwable?, isLocalData: Boolean, mask: Int
        ): BaseUiState<LoadState, Any?> = BaseUiState(
            if (mask and 1 != 0) baseUiState.loadingState else loadState!!,
            if (mask and 2 != 0) baseUiState.data else data,
            if (mask and 4 != 0) baseUiState.hasMore else hasMore,
            if (mask and 8 != 0) baseUiState.error else error,
            if (mask and 16 != 0) baseUiState.isLocalData else isLocalData
        )
    }
}

/** The small-game lists name the same state SortGameUiState. */
typealias SortGameUiState<S, T> = BaseUiState<S, T>
