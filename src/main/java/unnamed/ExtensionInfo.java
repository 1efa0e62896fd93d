/*
 * Immutable holder tying an extension's containing schema, default value, extension schema and
 * descriptor together; construction rejects a null containing type.
 */
package unnamed;

public final class ExtensionInfo {
    public final MessageSchema2 containingType;
    public final Object defaultValue;
    public final MessageSchema2 extensionType;
    public final bk9 descriptor;

    public ExtensionInfo(MessageSchema2 containingType, Object defaultValue, MessageSchema2 extensionType, bk9 descriptor) {
        // Only containingType is validated; defaultValue and extensionType may be null, and a null
        // descriptor fails with NullPointerException when b is read.
        if (containingType == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        // The field type is read but not checked
        lt9 fieldType = descriptor.b;
        lt9 messageType = lt9.MESSAGE;
        this.containingType = containingType;
        this.defaultValue = defaultValue;
        this.extensionType = extensionType;
        this.descriptor = descriptor;
    }
}
