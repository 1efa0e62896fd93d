package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

/**
 * getNumber, not ordinal(), supplies the number. Constants can be reordered, but their numbers must
 * stay fixed.
 */
public enum ClassModifier implements Internal.EnumLite {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);
    
    public final int value;

    private ClassModifier(int i) {
        this.value = i;
    }

    @Override
    public int getNumber() {
        return this.value;
    }
}
