/*
 * Holds five mutable Float fields, each of which may be null.
 */
package unnamed;

public final class FloatValueHolder {
    public Float firstValue;
    public Float fifthValue;
    public Float fourthValue;
    public Float secondValue;
    public Float thirdValue;
}
