package unnamed;

import org.kodein.di.DI;

public final class BindDescriptionRef extends vk5 {
    public BindDescriptionRef(DI.Key descriptionOwner) {
        super(descriptionOwner, "bindDescription", "getBindDescription()Ljava/lang/String;");
    }

    @Override
    public final Object get() {
        // Reads bindDescription from the receiver on every call; the value is never stored.
        return ((DI.Key) this.receiver).getBindDescription();
    }
}
