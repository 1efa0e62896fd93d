/*
 * Abstract base whose constructor passes null to the BinderStub constructor.
 */
package unnamed;

public abstract class BaseState extends BinderStub {
    protected BaseState() {
        super(null);
    }
}
