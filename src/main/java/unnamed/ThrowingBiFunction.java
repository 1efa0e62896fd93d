/*
 * Lets two-argument lambdas pass checked exceptions on to their callers.
 */
package unnamed;

// 可以抛出异常的双参数函数
public interface ThrowingBiFunction<T1, T2, R> {
    R apply(T1 param1, T2 param2) throws Exception;
}
