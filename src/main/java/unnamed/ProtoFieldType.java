/*
 * Lists the field kinds with each kind's default value; the enum and message kinds have a null
 * default.
 */
package unnamed;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    ProtoFieldType(Object obj) {
        defaultValue = obj;
    }
}
