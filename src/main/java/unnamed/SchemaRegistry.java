/*
 * Looks up a protobuf schema for a message class and builds it on first use, caching it per class
 * in a ConcurrentHashMap shared through the INSTANCE singleton. On a miss it checks that the class
 * is a generated message, asks the factory for its message info, then picks lite or full helpers
 * and either a message-set schema or a regular schema according to that info. Concurrent misses
 * may each build a schema, but putIfAbsent gives every caller the first one stored.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import com.google.protobuf.GeneratedMessageLite;

public final class SchemaRegistry {

    public final MessageInfoFactoryHolder schemaFactory;
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();

    public final MessageSchema3 getOrCreateSchema(Class messageType) {
        Charset charset = PrimitiveUtils.UTF_8;
        // A null class fails here with a NullPointerException carrying the message "messageType",
        // before the cache is touched.
        Objects.requireNonNull(messageType, "messageType");
        MessageSchema3 schema = (MessageSchema3) schemaCache.get(messageType);
        if (schema == null) {
            MessageInfoFactoryHolder factory = this.schemaFactory;
            Objects.requireNonNull(factory);
            Class generatedClass = SchemaUtils.GENERATED_MESSAGE_CLASS;
            // Lite classes pass at once. Any other class must extend the full generated-message
            // class when that class is known, or an IllegalArgumentException is thrown; when
            // GENERATED_MESSAGE_CLASS is null, the check is skipped and any class gets through.
            if (!LiteMessage.class.isAssignableFrom(messageType)) {
                Class fullMessageClass = SchemaUtils.GENERATED_MESSAGE_CLASS;
                if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageInfoSpec info = factory.infoFactory.messageInfoFor(messageType);
            // Message-set info gets a MessageSetSchemaImpl built from the default instance, using
            // lite unknown-field and extension handlers for lite classes and the full ones
            // otherwise.
            if (info.isMessageSet()) {
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    LiteUnknownFieldsHandler unknownFields = SchemaUtils.LITE_UNKNOWN_FIELDS;
                    LiteExtensionHandler liteExtensions = ExtensionHandlers.LITE;
                    LiteExtensionHandler extensions = ExtensionHandlers.LITE;
                    MessageBase defaultInstance = info.getDefaultInstance();
                    schema = new MessageSetSchemaImpl(unknownFields, extensions, defaultInstance);
                } else {
                    UnknownFieldsHandler unknownFields = SchemaUtils.FULL_UNKNOWN_FIELDS;
                    ExtensionHandler extensions = ExtensionHandlers.FULL;
                    // A null full extension handler is reported as IllegalStateException rather
                    // than passed on into the schema.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    MessageBase defaultInstance = info.getDefaultInstance();
                    schema = new MessageSetSchemaImpl(unknownFields, extensions, defaultInstance);
                }
            } else {
                boolean isLite = LiteMessage.class.isAssignableFrom(messageType);
                // Starts null so that the path without extensions hands null to newSchema.
                ExtensionHandler extensions = null;
                MapFieldAccessor mapFields;
                ListFieldAccessor listFields;
                UnknownFieldsHandler unknownFields;
                InstanceFactory instances;
                if (isLite) {
                    LiteListFieldAccessor liteListFields;
                    LiteUnknownFieldsHandler liteUnknownFields;
                    // Only mode index 1 is built without an extension handler
                    if (info.getMode() - 1 != 1) {
                        instances = InstanceFactories.LITE;
                        liteListFields = ListFieldAccessor.LITE;
                        liteUnknownFields = SchemaUtils.LITE_UNKNOWN_FIELDS;
                        LiteExtensionHandler liteExtensions = ExtensionHandlers.LITE;
                        extensions = ExtensionHandlers.LITE;
                    } else {
                        instances = InstanceFactories.LITE;
                        liteListFields = ListFieldAccessor.LITE;
                        liteUnknownFields = SchemaUtils.LITE_UNKNOWN_FIELDS;
                    }
                    mapFields = MapFieldAccessors.LITE;
                    listFields = liteListFields;
                    unknownFields = liteUnknownFields;
                } else {
                    FullListFieldAccessor fullListFields;
                    // Same mode test as the lite branch: when getMode() returns 2, 2 - 1 equals 1
                    // and extensions stays null; any other mode, for example 1, takes the full
                    // handler, which must then be non-null.
                    if (info.getMode() - 1 != 1) {
                        instances = InstanceFactories.FULL;
                        fullListFields = ListFieldAccessor.FULL;
                        unknownFields = SchemaUtils.FULL_UNKNOWN_FIELDS;
                        extensions = ExtensionHandlers.FULL;
                        if (extensions == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                    } else {
                        instances = InstanceFactories.FULL;
                        fullListFields = ListFieldAccessor.FULL;
                        unknownFields = SchemaUtils.FULL_UNKNOWN_FIELDS;
                    }
                    mapFields = MapFieldAccessors.FULL;
                    listFields = fullListFields;
                }
                // Lite and full helpers are never mixed within one schema: every helper passed
                // here comes from the branch chosen by isLite.
                schema = MessageSchemaImpl.newSchema(info, instances, listFields, unknownFields, extensions, mapFields);
            }
            // If another thread stored a schema first, that one is returned and the one built here
            // is dropped, so all callers for a class share one instance.
            MessageSchema3 putIfAbsent = (MessageSchema3) schemaCache.putIfAbsent(messageType, schema);
            return putIfAbsent != null ? putIfAbsent : schema;
        }
        return schema;
    }

    public SchemaRegistry() {
        // Any Throwable from creating the holder, checked ones included, is rethrown unchanged
        // through sneakyThrow instead of being wrapped.
        try {
            schemaFactory = new MessageInfoFactoryHolder();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
