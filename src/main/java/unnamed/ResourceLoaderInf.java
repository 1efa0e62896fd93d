package unnamed;

import com.hihonor.hos.api.operation.GroupResourceLoader;

/** Holds the builder of a GroupResourceLoader for its remote callback (as ResourceLoaderHelper does for ResourceLoader). */
public final class ResourceLoaderInf {
    public final GroupResourceLoader.Builder builder;

    public ResourceLoaderInf(GroupResourceLoader.Builder builder) {
        this.builder = builder;
    }

    // Passes the status unchanged to the listener held by the builder.
    public final void notifyFailure(int status) {
        builder.getResourceLoadedListener().onResourceFailed(status);
    }
}
