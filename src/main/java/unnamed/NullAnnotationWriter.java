/*
 * Singleton Mapper3 whose static initializer builds three AnnotationImpl values, numbered 1 to 3
 * and all with CardSizeMode.DEFAULT. It puts the first two into single-entry maps keyed by
 * annotation type, and passes the third with a fresh map to AnnotationMapHelper.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NullAnnotationWriter implements Mapper3 {
    public static final NullAnnotationWriter INSTANCE;

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        INSTANCE = new NullAnnotationWriter();
        Annotation first = new AnnotationImpl(1, mode);
        Map firstMap = new HashMap<>();
        firstMap.put(first.annotationType(), first);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation second = new AnnotationImpl(2, mode);
        Map secondMap = new HashMap<>();
        secondMap.put(second.annotationType(), second);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        AnnotationImpl third = new AnnotationImpl(3, mode);
        HashMap thirdMap = new HashMap<>();
        AnnotationMapHelper.register(third, thirdMap, third, thirdMap);
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        // Casts its arguments to EncodedMessage and ProtoWriter2, so an argument of another type
        // throws ClassCastException.
        EncodedMessage message = (EncodedMessage) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
