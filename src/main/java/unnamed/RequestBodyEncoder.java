/*
 * Encoder singleton whose static block runs once on class load and passes
 * ModuleRegistry.copyUnmodifiable a one-entry map keyed by BoundingBox.class, built from
 * MapFactory, FieldProperties.withTag with tag 2 and a FieldValueFactory(1).
 */
package unnamed;

import java.io.IOException;

public final class RequestBodyEncoder implements Encoder {
	public static final RequestBodyEncoder INSTANCE = new RequestBodyEncoder();
	static {
		Class<BoundingBox> boundingBoxClass = BoundingBox.class;
		ModuleRegistry.copyUnmodifiable(MapFactory.singletonMap(BoundingBox.class, FieldProperties.withTag(MapFactory.singletonMap(boundingBoxClass, new FieldValueFactory(1)), 2)));
	}
	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		ProtoMessage message = (ProtoMessage) obj;
		EncodingContext context = (EncodingContext) obj2;
		throw null;
	}
}
