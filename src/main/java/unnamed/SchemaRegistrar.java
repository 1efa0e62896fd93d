/*
 * Singleton Mapper3 whose static initializer registers one nested field binding for ProtoMessage5
 * with DescriptorRegistry when the class is first loaded.
 */
package unnamed;

import java.io.IOException;

public final class SchemaRegistrar implements Mapper3 {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    static {
        Class<ProtoMessage5> innerType = ProtoMessage5.class;
        Class<ProtoMessage5> middleType = ProtoMessage5.class;
        // From the inside out: FieldTag 1 bound to ProtoMessage5, wrapped at index 2, then wrapped
        // again at index 3, with every level bound to ProtoMessage5.
        DescriptorRegistry.register(FieldBinding.bind(ProtoMessage5.class, FieldIndex.with(FieldBinding.bind(middleType, FieldIndex.with(FieldBinding.bind(innerType, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void write(Object ss, Object dValue) throws IOException {
        ProtoMessage protoMessage = (ProtoMessage) ss;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) dValue;
        // always fails with a NullPointerException
        throw null;
    }
}
