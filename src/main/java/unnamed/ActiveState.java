package unnamed;

/**
 * Stateless singleton without equals, so comparison is by identity with INSTANCE.
 */
public final class ActiveState implements UiState2 {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
