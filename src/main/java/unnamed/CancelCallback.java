package unnamed;

/**
 * Told when the task it listens to is canceled.
 */
public interface CancelCallback {
    void onCancel();
}
