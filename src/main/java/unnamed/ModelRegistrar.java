/*
 * Registers a descriptor for FieldTag with DescriptorRegistry once, when the class is first
 * initialized.
 */
package unnamed;

import java.io.IOException;

public final class ModelRegistrar implements ValueEncoder {
  public static final ModelRegistrar INSTANCE = new ModelRegistrar();

  static {
    Class<FieldTag> tag1Type = FieldTag.class;
    Class<FieldTag> tag2Type = FieldTag.class;
    Class<FieldTag> tag3Type = FieldTag.class;
    Class<FieldTag> tag4Type = FieldTag.class;
    Class<FieldTag> tag5Type = FieldTag.class;
    Class<FieldTag> tag6Type = FieldTag.class;
    Class<FieldTag> tag7Type = FieldTag.class;
    // The property map nests from the inside out: FieldTagValue(1) is wrapped by appends with 2, 3
    // and so on up to 8, each inside a PropertyMap for FieldTag.
    DescriptorRegistry.register(PropertyMap.of(FieldTag.class,
        TagChain.append(PropertyMap.of(tag7Type,
        TagChain.append(PropertyMap.of(tag6Type,
        TagChain.append(PropertyMap.of(tag5Type,
        TagChain.append(PropertyMap.of(tag4Type, TagChain.append(PropertyMap.of(tag3Type, TagChain.append(PropertyMap.of(tag2Type, TagChain.append(PropertyMap.of(tag1Type, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
  }

  @Override
  public void encode(Object value, Object writing) throws IOException {
    EventContext eventContext = (EventContext) value;
    EncoderContext encoderContext = (EncoderContext) writing;
    throw null;
  }
}
