package unnamed;

public final class BindDescriptionRef extends vk5 {
    public BindDescriptionRef(DiContainer2.BindEntry descriptionOwner) {
        super(descriptionOwner, "bindDescription", "getBindDescription()Ljava/lang/String;");
    }

    @Override
    public final Object get() {
        // Reads bindDescription from the receiver on every call; the value is never stored.
        return ((DiContainer2.BindEntry) this.receiver).getBindDescription();
    }
}
