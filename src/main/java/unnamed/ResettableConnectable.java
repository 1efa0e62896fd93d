/*
 * Callback contract that receives a Disposable through onResult.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResettableConnectable {
    void onResult(Disposable result);
}
