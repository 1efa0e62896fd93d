/*
 * Receives a FetchRequest together with the FetchCallback2 through which it is answered.
 */
package unnamed;

public interface ResultCallback7 {
    void onResult(FetchRequest request, FetchCallback2 callback);
}
