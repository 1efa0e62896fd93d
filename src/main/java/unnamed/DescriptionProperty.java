package unnamed;

import org.kodein.di.DI;

public final class DescriptionProperty extends BoundPropertyReference {
    public DescriptionProperty(DI.Key definition) {
        super(definition, "description", "getDescription()Ljava/lang/String;");
    }

    @Override
    public final Object get() {
        return ((DI.Key) this.receiver).getDescription();
    }
}
