package unnamed;

public final class DelegatingSupplier extends AbstractLambda<Object> implements NullaryFunction<Object> {
    public final UnaryFunction $action;

    public DelegatingSupplier(UnaryFunction function1) {
        super(0);
        this.$action = function1;
    }

    @Override
    public final Object invoke() {
        // Adapts a one-argument action to a no-argument call by passing the Unit value.
        return this.$action.invoke(UnitValue.INSTANCE);
    }
}
