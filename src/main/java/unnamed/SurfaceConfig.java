/*
 * Immutable value that pairs a configType with a configSize and exposes them through LayoutSpan as
 * span index and span size. Zero is rejected for either one. Equality and hashing go through
 * AccountTypeCodes, so any LayoutSpan with a matching index and size compares equal.
 */
package unnamed;

public final class SurfaceConfig extends LayoutSpan {
    public final int configType;
    public final int configSize;

    public SurfaceConfig(int i, int i2) {
        // configType is checked first, so when both are 0 the message names configType.
        if (i != 0) {
            this.configType = i;
            if (i2 != 0) {
                this.configSize = i2;
                return;
            }
            throw new NullPointerException("Null configSize");
        }
        throw new NullPointerException("Null configType");
    }

    @Override
    public final int getSpanSize() {
        return this.configSize;
    }

    @Override
    public final int getSpanIndex() {
        return this.configType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LayoutSpan) {
            LayoutSpan layoutSpan = (LayoutSpan) obj;
            // Comparison uses the LayoutSpan getters, so an instance of a different LayoutSpan
            // subclass can be equal to this one.
            if (AccountTypeCodes.isSame(this.configType, layoutSpan.getSpanIndex()) && AccountTypeCodes.isSame(this.configSize, layoutSpan.getSpanSize())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two ordinals by multiply and xor with 1000003, letting int multiplication
        // wrap. The result agrees with equals only while isSame matches values with equal
        // ordinals.
        return ((AccountTypeCodes.ordinalOf(this.configType) ^ 1000003) * 1000003) ^ AccountTypeCodes.ordinalOf(this.configSize);
    }

    @Override
    public final String toString() {
        // Both values are rendered as names through the formatter helpers rather than as raw ints.
        return "SurfaceConfig{configType=" + ImageFormatNames.toFormatName(this.configType) + ", configSize=" + CameraModes.modeName(this.configSize) + "}";
    }
}
