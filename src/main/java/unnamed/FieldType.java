/*
 * Lists value kinds, each with a zero default; ENUM and MESSAGE carry null instead.
 */
package unnamed;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteStrings.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Object defaultValue;

    private FieldType(Object obj) {
        this.defaultValue = obj;
    }
}
