package unnamed;

/**
 * Abstract base joining ThrowableCallback and UiState2; it adds no members.
 */
public abstract class SharedBaseComponent extends ThrowableCallback implements UiState2 {}
