/*
 * Holds the single shared Mapper3 that handles EncodedEntry values with a ProtoWriter2. Class
 * loading runs the static block, which builds AnnotationImpl tags numbered 1, 2 and 3, each with
 * CardSizeMode.DEFAULT, and passes the third tag with a new empty map to
 * AnnotationMapHelper.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TypedSerializer implements Mapper3 {
    public static final TypedSerializer INSTANCE;

    static {
        CardSizeMode encoding = CardSizeMode.DEFAULT;
        INSTANCE = new TypedSerializer();
        Annotation firstTag = new AnnotationImpl(1, encoding);
        Map<Class<? extends Annotation>, Annotation> firstProperties = new HashMap<>();
        firstProperties.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstProperties));
        Annotation secondTag = new AnnotationImpl(2, encoding);
        Map<Class<? extends Annotation>, Annotation> secondProperties = new HashMap<>();
        secondProperties.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondProperties));
        AnnotationImpl thirdTag = new AnnotationImpl(3, encoding);
        HashMap thirdProperties = new HashMap<>();
        // The same tag and the same map fill both argument pairs, so register sees one annotation
        // and one map twice.
        AnnotationMapHelper.register(thirdTag, thirdProperties, thirdTag, thirdProperties);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments are cast first, so a wrong argument type fails with ClassCastException
        // before anything else runs.
        EncodedEntry entry = (EncodedEntry) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
