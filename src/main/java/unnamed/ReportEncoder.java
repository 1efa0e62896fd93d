/*
 * Holds a shared ReportEncoder singleton that implements Mapper3 for ReportModel values. When the
 * class loads, the static initializer creates INSTANCE. It then builds AnnotationImpl values from
 * 1 and 2 with CardSizeMode.DEFAULT, and puts each into a map keyed by its annotation type.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReportEncoder implements Mapper3 {
    public static final ReportEncoder INSTANCE;

    static {
        CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        INSTANCE = new ReportEncoder();
        Annotation annotation = new AnnotationImpl(1, cardSizeMode);
        Map map = new HashMap();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(map));
        AnnotationImpl annotationImpl = new AnnotationImpl(2, cardSizeMode);
        HashMap hashMap = new HashMap();
        AnnotationMapHelper.putAndCopy(annotationImpl, hashMap, annotationImpl, hashMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode expects obj to be a ReportModel and obj2 an EncoderContext, so an argument of any
        // other type fails here with ClassCastException.
        ReportModel reportModel = (ReportModel) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
