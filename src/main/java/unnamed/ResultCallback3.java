/*
 * Generic callback that delivers a flag and a result together in one call, with both types fixed
 * by the type parameters.
 */
package unnamed;

public interface ResultCallback3<FLAG, DATA> {
    void onCallbackResult(FLAG flag, DATA result);
}
