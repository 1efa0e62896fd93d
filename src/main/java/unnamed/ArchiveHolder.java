/*
 * Implements Mapper3 through a single shared INSTANCE, which the static initializer creates. The
 * same initializer builds FieldTag annotations for tags 1, 2 and 3 with NumberEncoding.DEFAULT and
 * keys each one in a map by its annotation type. Only the third tag and its map are passed on, to
 * AnnotationMaps.register. encode casts its arguments to IdentityKey and ProtoWriter2.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ArchiveHolder implements Mapper3 {

    public static final ArchiveHolder INSTANCE;

    static {
        // Builds the field descriptors for tags 1 to 3; the results are not kept.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new ArchiveHolder();
        Annotation first = new FieldTag(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(first.annotationType(), first);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation second = new FieldTag(2, encoding);
        Map secondMap = new HashMap<>();
        secondMap.put(second.annotationType(), second);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        FieldTag third = new FieldTag(3, encoding);
        HashMap thirdMap = new HashMap<>();
        AnnotationMaps.register(third, thirdMap, third, thirdMap);
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // An argument of any other type fails here with ClassCastException.
        IdentityKey identityKey = (IdentityKey) o;
        ProtoWriter2 writer = (ProtoWriter2) o1;
        throw null;
    }
}
