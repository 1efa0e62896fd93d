/*
 * Success callback that ignores the result and calls l() on the owner's a.a chain.
 */
package unnamed;

public final class RefreshOnSuccessCallback implements k75 {

    public final RefreshOwner owner;

    public RefreshOnSuccessCallback(RefreshOwner refreshOwner) {
        this.owner = refreshOwner;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A non-null result that is not a Void throws ClassCastException.
        Void result = (Void) obj;
        this.owner.a.a.l();
    }
}
