package unnamed;

public interface TypedCallable<T1, T2, T3, R> {
    Object apply() throws Exception;
}
