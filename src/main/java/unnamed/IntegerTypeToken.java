/*
 * Captures Integer as a generic type argument so its runtime type can be read back through
 * getType, as UndefinedTypeCoroutine does for Moshi.
 */
package unnamed;

public final class IntegerTypeToken extends TypeToken3<Integer> {
    }
