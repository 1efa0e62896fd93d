package unnamed;

import kotlinx.coroutines.NotCompleted;

/**
 * Abstract base joining ThrowableCallback and NotCompleted; it adds no members.
 */
public abstract class SharedBaseComponent extends ThrowableCallback implements NotCompleted {}
