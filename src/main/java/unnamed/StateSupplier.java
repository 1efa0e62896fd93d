/*
 * Returns its StateOwner's state field as read at each get call, not a value captured at
 * construction.
 */
package unnamed;

public final class StateSupplier implements vd7 {

    public final StateOwner owner;

    @Override
    public final Object get() {
        return this.owner.state;
    }

    public StateSupplier(StateOwner stateOwner) {
        this.owner = stateOwner;
    }
}
