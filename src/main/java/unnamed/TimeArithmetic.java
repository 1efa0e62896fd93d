/*
 * Arithmetic contract on raw long time values, with an infinity check, the underlying value and
 * conversion into separate time parts.
 */
package unnamed;

public interface TimeArithmetic {
    long unaryMinus(long value);

    long plus(long value, long other);

    long minus(long value, long other);

    long times(long value, long other);

    TimeParts toTimeUnit(long value);

    long div(long value, long other);

    boolean isInfinite();

    long getValue();

    long abs(long value);

    long rem(long value, long other);
}
