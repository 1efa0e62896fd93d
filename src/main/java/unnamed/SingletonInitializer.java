package unnamed;

public final class SingletonInitializer extends Lambda implements Function1 {
    public static final SingletonInitializer INSTANCE = new SingletonInitializer();

    public SingletonInitializer() {
        super(1);
    }

    /**
     * Uses the receiver only for its null check, then returns the shared PushManager instance.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ContextReceiver) obj, "$this$singleton");
        return PushManager.HOLDER.getInstance();
    }
}
