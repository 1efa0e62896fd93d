/*
 * Holds one WrapperInterface value fixed at construction.
 */
package unnamed;

public final class StateHolder3 {
    public final WrapperInterface state;

    public StateHolder3(WrapperInterface state) {
        this.state = state;
    }
}
