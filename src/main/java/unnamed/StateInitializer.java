package unnamed;

public final class StateInitializer extends ArityLambda implements NoArgFunction {
    public static final StateInitializer INSTANCE = new StateInitializer();

    public StateInitializer() {
        // Zero arity: invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds the single state object that StateHolder2's lazy value hands out.
        return new WarmStartUpInfo(0L, 0L, false, 7, null);
    }
}
