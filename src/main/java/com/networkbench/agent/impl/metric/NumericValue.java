/*
 * Holds a number in a single Double field, with a flag deciding whether getValue returns it as a
 * Double or as a Long. Each setter overwrites both the value and the flag.
 */
package com.networkbench.agent.impl.metric;

/**
 * 数值。
 */
public class NumericValue {
    private Double value = 0D;
    private boolean isDouble;


    /**
     * 构造方法。
     *
     * @param value 数值
     */
    public NumericValue(double value) {
        setValue(value);
    }

    /**
     * 构造方法。
     *
     * @param value 数值
     */
    public NumericValue(long value) {
        setValue(value);
    }

    public Number getValue() {
        if (isDouble) {
            return getDoubleValue();
        } else {
            return getLongValue();
        }
    }

    public void setValue(double value) {
        this.value = value;
        isDouble = true;
    }

    public void setValue(long value) {
        // Longs above 2^53 lose precision here; 2^53 + 1 is stored as 2^53.
        this.value = (double) value;
        isDouble = false;
    }

    public void setDouble(boolean aDouble) {
        // Changes only the flag, so a value set as 2.7 and then marked non-double reads back from
        // getValue as 2.
        isDouble = aDouble;
    }

    public Double getDoubleValue() {
        return value;
    }

    public Long getLongValue() {
        // Truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        return value.longValue();
    }

    public boolean isDouble() {
        return isDouble;
    }
}
