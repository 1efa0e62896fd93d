package unnamed;

/**
 * Paired lock and unlock operations; each lock is meant to be matched by unlock.
 */
public interface LockHandle {
    void lock();

    void unlock();
}
