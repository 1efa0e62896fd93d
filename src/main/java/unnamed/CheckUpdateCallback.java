/*
 * Callback with one method, dispatch, which hands a ResultBean to its implementer.
 */
package unnamed;

public interface CheckUpdateCallback {
    void dispatch(ResultBean resultBean);
}
