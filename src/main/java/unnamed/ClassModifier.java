package unnamed;

/**
 * getValue, not ordinal(), supplies the number. Constants can be reordered, but their numbers must
 * stay fixed.
 */
public enum ClassModifier implements ProtoSupport.NumberedValue {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);
    
    public final int value;

    private ClassModifier(int i) {
        this.value = i;
    }

    @Override // unnamed.ProtoSupport.NumberedValue
    public int getValue() {
        return this.value;
    }
}
