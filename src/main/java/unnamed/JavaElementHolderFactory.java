/*
 * Stateless singleton that wraps a source element in a holder that only keeps it. wrap stores the
 * element as a BaseCallbackHolder, getJavaElement hands back the same object, release does
 * nothing, and toString prints the holder's class name followed by the element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaElementHolderFactory implements ElementHolderFactory {
    public static final JavaElementHolderFactory INSTANCE = new JavaElementHolderFactory();

    @Override
    public final ElementHolder wrap(AnnotationSource javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        // Elements that are not BaseCallbackHolder instances fail this cast with
        // ClassCastException.
        return (ElementHolder) (new JavaElementHolder((BaseCallbackHolder) javaElement));
    }

    public static final class JavaElementHolder implements ElementHolder {
        public final BaseCallbackHolder javaElement;

        @Override
        public final void release() {
        }

        @Override
        public final AnnotationSource getJavaElement() {
            return (AnnotationSource) this.javaElement;
        }

        @Override
        public final String toString() {
            Class<JavaElementHolder> type = JavaElementHolder.class;
            StringBuilder sb = new StringBuilder();
            // The output is what appendClassName writes for the holder class with the given
            // separator, then the element's own string.
            ClassNameFormatter.appendClassName(type, sb, ": ");
            return sb.append(this.javaElement).toString();
        }

        public JavaElementHolder(BaseCallbackHolder javaElement) {
            super();
            Intrinsics.checkNotNullParameter(javaElement, "javaElement");
            this.javaElement = javaElement;
        }
    }
}
