package unnamed;

import org.kodein.di.DI;

public final class BindFullDescriptionReference extends vk5 {
    public BindFullDescriptionReference(DI.Key holder) {
        super(holder, "bindFullDescription", "getBindFullDescription()Ljava/lang/String;");
    }

    @Override
    public final Object get() {
        return ((DI.Key) receiver).getBindFullDescription();
    }
}
