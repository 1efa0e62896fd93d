/*
 * Callback for an operation that starts, delivers a CallbackResult or is cancelled.
 */
package unnamed;

public interface ResultCallback8 {
    void onCancel();

    void onResult(CallbackResult callbackResult);

    void onStart();
}
