/*
 * Callback that receives the Result3 of a finished task through onComplete.
 */
package unnamed;

public interface TaskCompleteListener<TResult> {
    void onComplete(Result3 task);
}
