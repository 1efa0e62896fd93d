/*
 * Defers a loading step. When invoked, it builds a ServiceLoadingHelper from the owning scope, the
 * request and the target. It runs that helper through the compute method of the lock held in the
 * scope's context components and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceLoadLambda extends Lambda implements Function0 {
    public final LoadRequest request;
    public final BaseDescriptorScope this$0;
    public final LoadTarget target;

    public ServiceLoadLambda(BaseDescriptorScope owner, LoadRequest request, LoadTarget target) {
        super(0);
        this.this$0 = owner;
        this.request = request;
        this.target = target;
    }

    public final Object invoke() {
        BaseDescriptorScope owner = this.this$0;
        LoadRequest request = this.request;
        return owner.context.components.lock.compute(new ServiceLoadingHelper(owner, request, this.target));
    }
}
