package unnamed;

public final class BindFullDescriptionReference extends vk5 {
    public BindFullDescriptionReference(DiContainer2.Holder holder) {
        super(holder, "bindFullDescription", "getBindFullDescription()Ljava/lang/String;");
    }

    @Override
    public final Object get() {
        return ((DiContainer2.Holder) receiver).getBindFullDescription();
    }
}
