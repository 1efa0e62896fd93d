/*
 * Callback that receives the result of a successful task.
 */
package unnamed;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult tresult);
}
