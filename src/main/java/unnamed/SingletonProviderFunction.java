package unnamed;

public final class SingletonProviderFunction extends LambdaBase implements Func1 {
    public static final SingletonProviderFunction INSTANCE = new SingletonProviderFunction();

    public SingletonProviderFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ObjectChecks.checkNotNullParameter((ContextReceiver) receiver, "$this$singleton");
        return new ActivityHolder2();
    }
}
