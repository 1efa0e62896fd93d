package unnamed;

/**
 * Every instance shares NoOpBase.EMPTY, and the field cannot be reassigned.
 */
public final class ConfigHolder2 {
    public final NoOpBase config = NoOpBase.EMPTY;
}
