package unnamed;

public interface FlowEmitter<T> extends ValueFlow, FlowCollector<T> {
    @Override
    Object emit(T t, Continuation<? super Unit> continuation);
}
