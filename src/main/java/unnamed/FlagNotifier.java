package unnamed;

public final class FlagNotifier extends BaseLambda implements UnaryFunction {

    public final CardActionPanel presenter;

    public FlagNotifier(CardActionPanel presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * The flag string is ignored. The presenter's callback, when set, is always invoked with true.
     */
    @Override
    public final Object invoke(Object value) {
        String flag = (String) value;
        UnaryFunction callback = presenter.callback;
        if (callback != null) {
            callback.invoke(true);
        }
        return VoidResult.INSTANCE;
    }
}
