package unnamed;

public final class ViewModelProviderFactory extends bw3 implements ef2 {
    public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory();

    public ViewModelProviderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates a new ViewModelInstance on every call; nothing is cached.
        id3.g((ContextReceiver) obj, "$this$provider");
        return new ViewModelInstance();
    }
}
