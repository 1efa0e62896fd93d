/*
 * A singleton Mapper3 whose encode casts its two arguments to CardsResponse and ProtoWriter2. When
 * the class loads, the static block builds an AnnotationImpl from 1 and CardSizeMode.DEFAULT and
 * passes it, with a new HashMap, to FieldDescriptors.put.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder24 implements Mapper3 {
    public static final ProtoEncoder24 instance = new ProtoEncoder24();

    static {
        AnnotationImpl annotationImpl = new AnnotationImpl(1, CardSizeMode.DEFAULT);
        HashMap hashMap = new HashMap();
        FieldDescriptors.put(annotationImpl, hashMap, annotationImpl, hashMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CardsResponse cardsResponse = (CardsResponse) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
