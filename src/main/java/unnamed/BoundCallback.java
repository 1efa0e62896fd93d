/*
 * Callback that holds an action and a scope fixed at construction. When invoked, it casts its
 * argument to Releasable and calls releaseWith on it with those two values.
 */
package unnamed;

public final class BoundCallback implements h14.a {
    public final Releasable.Action firstArg;
    public final Scope secondArg;

    public BoundCallback(Releasable.Action action, Scope truncationPropertiesScope) {
        this.firstArg = action;
        this.secondArg = truncationPropertiesScope;
    }

    @Override
    public final void invoke(Object obj) {
        Releasable.Action truncationAction = this.firstArg;
        Scope truncationScope = this.secondArg;
        Releasable truncationReleasable = (Releasable) obj;
        truncationReleasable.releaseWith(truncationAction, truncationScope);
    }
}
