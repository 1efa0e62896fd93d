package unnamed;

public final class StateResetLambda extends BaseLambda implements SingleArgFunction {
    public final StateHolder holder;

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        SingleArgFunction listener = this.holder.stateListener;
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
        return VoidResult.INSTANCE;
    }

    public StateResetLambda(StateHolder holder) {
        super(1);
        this.holder = holder;
    }
}
