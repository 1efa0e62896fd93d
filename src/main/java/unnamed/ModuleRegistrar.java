/*
 * Registers a chain of field properties for ProtoFieldTag when the class loads, and exposes a
 * shared INSTANCE as a Mapper3 whose write takes a ProtoRecord and a ProtoWriter2.
 */
package unnamed;

import java.io.IOException;

public final class ModuleRegistrar implements Mapper3 {
   public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

   static {
      // Chains field properties for the tags 1 through 7.
      Class<ProtoFieldTag> tagType1 = ProtoFieldTag.class;
      Class<ProtoFieldTag> tagType2 = ProtoFieldTag.class;
      Class<ProtoFieldTag> tagType3 = ProtoFieldTag.class;
      Class<ProtoFieldTag> tagType4 = ProtoFieldTag.class;
      Class<ProtoFieldTag> tagType5 = ProtoFieldTag.class;
      Class<ProtoFieldTag> tagType6 = ProtoFieldTag.class;
      // The chain is built inside out: ProtoFieldTagImpl(1) is innermost, each FieldChain.then
      // adds the next number, and the outermost then adds 7.
      FieldRegistry.register(FieldProperties.with(ProtoFieldTag.class,
            FieldChain.then(FieldProperties.with(tagType6,
            FieldChain.then(FieldProperties.with(tagType5,
            FieldChain.then(FieldProperties.with(tagType4,
            FieldChain.then(FieldProperties.with(tagType3,
            FieldChain.then(FieldProperties.with(tagType2,
            FieldChain.then(FieldProperties.with(tagType1, new ProtoFieldTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void write(Object value, Object output) throws IOException {
      // value and output must be a ProtoRecord and a ProtoWriter2, or these casts throw
      // ClassCastException.
      ProtoRecord record = (ProtoRecord)value;
      ProtoWriter2 writer = (ProtoWriter2)output;
      throw null;
   }
}
