/*
 * Contract implementation with no state or behaviour beyond a public no-argument constructor.
 */
package unnamed;

public final class EmptyContractImpl implements Contract {

    public EmptyContractImpl() {
    }

}
