package unnamed;

public final class DescriptionProperty extends BoundPropertyReference {
    public DescriptionProperty(DiContainer.Definition definition) {
        super(definition, "description", "getDescription()Ljava/lang/String;");
    }

    @Override
    public final Object get() {
        return ((DiContainer.Definition) this.receiver).getDescription();
    }
}
