package unnamed;

/**
 * A callback like Consumer, except that accept may throw any checked exception, which callers must
 * handle.
 */
public interface ThrowingConsumer<T> {

    void accept(T t) throws Exception;
}
