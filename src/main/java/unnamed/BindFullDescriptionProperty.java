package unnamed;

public final class BindFullDescriptionProperty extends PropertyAccessor {
    public static final BindFullDescriptionProperty INSTANCE = new BindFullDescriptionProperty();

    public BindFullDescriptionProperty() {
        super(DiContainer.BindDescription.class, "bindFullDescription", "getBindFullDescription()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object obj) {
        return ((DiContainer.BindDescription) obj).getBindFullDescription();
    }
}
