/*
 * Closed set of list loading states: idle, refreshing with success or failure, and loading more
 * with success or failure. Each state is a stateless singleton reached through INSTANCE. Since
 * equals is not overridden, states compare by identity. toString gives the label that appears in
 * logs such as RankServicesUiState.toString.
 */
package unnamed;

public abstract class LoadState {

    /**
     * Idle prints as "NONE" rather than its class name, so log text differs from the type name.
     */
    public static final class Idle extends LoadState {
        public static final Idle INSTANCE = new Idle();

        @Override
        public final String toString() {
            return "NONE";
        }
    }


    /**
     * The refresh states describe reloading the list, and the LoadingMore states further down
     * describe appending to it.
     */
    public static final class Refreshing extends LoadState {
        public static final Refreshing INSTANCE = new Refreshing();

        @Override
        public final String toString() {
            return "Refreshing";
        }
    }

    public static final class RefreshSuccess extends LoadState {
        public static final RefreshSuccess INSTANCE = new RefreshSuccess();

        @Override
        public final String toString() {
            return "RefreshSuccess";
        }
    }

    public static final class RefreshFailure extends LoadState {
        public static final RefreshFailure INSTANCE = new RefreshFailure();

        @Override
        public final String toString() {
            return "RefreshFailure";
        }
    }

    public static final class LoadingMore extends LoadState {
        public static final LoadingMore INSTANCE = new LoadingMore();

        @Override
        public final String toString() {
            return "LoadingMore";
        }
    }

    public static final class LoadMoreSuccess extends LoadState {
        public static final LoadMoreSuccess INSTANCE = new LoadMoreSuccess();

        @Override
        public final String toString() {
            return "LoadMoreSuccess";
        }
    }

    public static final class LoadMoreFailure extends LoadState {
        public static final LoadMoreFailure INSTANCE = new LoadMoreFailure();

        @Override
        public final String toString() {
            return "LoadMoreFailure";
        }
    }
}
