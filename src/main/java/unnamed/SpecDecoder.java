/*
 * Singleton Encoder whose encode casts its arguments to a SpecRecord and an EncodingContext, so
 * any other type throws ClassCastException. The static initializer creates the instance and two
 * ProtoAnnotation field markers with tags 1 and 2, both using CachePolicy.DEFAULT.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SpecDecoder implements Encoder {
	public static final SpecDecoder instance;

	// builds the field descriptors for the tags 1 and 2
	static {
		CachePolicy encoding = CachePolicy.DEFAULT;
		instance = new SpecDecoder();
		Annotation protoProperty = new ProtoAnnotation(1, encoding);
		Map firstMap = new HashMap<>();
		firstMap.put(protoProperty.annotationType(), protoProperty);
		Collections.unmodifiableMap(new HashMap<>(firstMap));
		ProtoAnnotation secondProperty = new ProtoAnnotation(2, encoding);
		HashMap secondMap = new HashMap<>();
		// The tag-2 marker goes into its own map through AnnotationMaps.putAnnotation.
		AnnotationMaps.putAnnotation(secondProperty, secondMap, secondProperty, secondMap);
	}

	@Override
	public final void encode(Object value, Object context) throws IOException {
		SpecRecord spec = (SpecRecord) value;
		EncodingContext encodingContext = (EncodingContext) context;
		throw null;
	}
}
