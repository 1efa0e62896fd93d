/*
 * Encoder of ProtoMessage values into a ProtoWriter2, exposed as one shared INSTANCE. Its static
 * block builds ProtoFieldTag annotations numbered 1 to 3, all with the default integer encoding.
 * It passes the third tag and its property map to AnnotationMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder21 implements Mapper3 {

    public static final ProtoEncoder21 INSTANCE;

    static {
        ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder21();
        Annotation firstTag = new ProtoFieldTag(1, encoding);
        Map firstProperties = new HashMap<>();
        firstProperties.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstProperties));
        Annotation secondTag = new ProtoFieldTag(2, encoding);
        Map secondProperties = new HashMap<>();
        secondProperties.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondProperties));
        ProtoFieldTag thirdTag = new ProtoFieldTag(3, encoding);
        HashMap thirdProperties = new HashMap<>();
        AnnotationMaps.register(thirdTag, thirdProperties, thirdTag, thirdProperties);
    }

    @Override
    public void encode( Object objectWrapper2, Object writer) throws IOException {
        // Both casts throw ClassCastException when the encoder is given any other message or
        // writer type.
        ProtoMessage objectWrapper = (ProtoMessage) objectWrapper2;
        ProtoWriter2 writerWrapper = (ProtoWriter2) writer;
        throw null;
    }
}
