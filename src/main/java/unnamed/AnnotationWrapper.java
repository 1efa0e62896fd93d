/*
 * Holds one annotation as a Resettable; reset does nothing, so the final annotation field never
 * changes.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements Resettable {

    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public void reset() {
    }
}
