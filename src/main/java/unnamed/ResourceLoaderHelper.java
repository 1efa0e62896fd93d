/*
 * Wraps a ResourceLoader builder, rejecting null at construction, and forwards failure statuses to
 * the builder's listener.
 */
package unnamed;

import com.hihonor.hos.api.operation.ResourceLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceLoaderHelper {
    public final ResourceLoader.Builder builder;

    public ResourceLoaderHelper(ResourceLoader.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    // 发送失败回调
    public final void reportFailure(int status) {
        // The listener is read from the builder on each call, so whichever listener the builder
        // holds at that moment receives the status.
        builder.getResourceLoadedListener().onResourceFailed(status);
    }
}
