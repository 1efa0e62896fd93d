/*
 * Groups two empty nested interfaces; neither one declares any method.
 */
package unnamed;

public interface CallbackContracts {

    public interface Callback2 {
    }


    public interface Listener {
    }
}
