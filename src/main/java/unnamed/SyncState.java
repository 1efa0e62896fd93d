package unnamed;

/**
 * Enum of three states, declared in the order SYNCING, NORMAL, CANCEL, which fixes their ordinals.
 */
public enum SyncState {
    SYNCING,
    NORMAL,
    CANCEL
}
