/*
 * Encoder of ProtoEvent values into a ProtoWriter2, exposed as one shared INSTANCE. Its static
 * block builds ProtoFieldTag annotations 1 and 2 with the default integer encoding and passes tag
 * 2 and its map to AnnotationMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderV22 implements Mapper3 {

    public static final ProtoEncoderV22 INSTANCE;

    static {
        ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoderV22();
        Annotation firstTag = new ProtoFieldTag(1, encoding);
        Map firstProperties = new HashMap<>();
        firstProperties.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstProperties));
        ProtoFieldTag secondTag = new ProtoFieldTag(2, encoding);
        HashMap secondProperties = new HashMap<>();
        AnnotationMaps.register(secondTag, secondProperties, secondTag, secondProperties);
    }

    @Override
    public void encode( Object unK1, Object s11) throws IOException {
        // Arguments of any other type fail these casts with ClassCastException.
        ProtoEvent o = (ProtoEvent) unK1;
        ProtoWriter2 writerWrapper1 =(ProtoWriter2) s11;
        throw null;
    }
}
