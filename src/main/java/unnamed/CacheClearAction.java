/*
 * Removes the request registry keyed by the request payload id, releases each of its pending
 * requests, and reports code 0 with an empty Result.
 */
package unnamed;

public final class CacheClearAction extends BaseAction {

    public static final class Params implements ComponentBase {
    }

    public static final class Result implements ComponentBase {
    }

    @Override
    public final void execute(ComponentBase baseParams) {
        Params params = (Params) baseParams;
        Result result = new Result();
        String id = (String) request.payload;
        // An id that is unknown or already cleared removes nothing, but the action still reports
        // success.
        RequestRegistry registry = (RequestRegistry) RegistryHolder.registries.remove(id);
        if (registry != null) {
            for (PendingRequest pendingRequest : registry.pendingRequests.values()) {
                pendingRequest.release();
            }
        }
        callback.onResult(0, result);
    }
}
