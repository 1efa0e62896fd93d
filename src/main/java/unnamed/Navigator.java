package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;

/**
 * Looks up targets and reports each lookup as an {@link Outcome}.
 */
public interface Navigator extends StreamSource {
    /**
     * Result of a lookup.
     */
    abstract class Outcome {

        /**
         * A lookup that found a value.
         */
        public static final class Success extends Outcome {
            public final  ClassData value;

            public Success(ClassData value){
                this.value = value;
            }
        }

        /**
         * A lookup without a value.
         */
        public static final class Empty extends Outcome {

        }
        /**
         * Returns the value of a {@link Success}, or null for any other outcome.
         */
        public final ClassData getValue() {
            // Empty and any other subclass both give null. A Success holding a null value looks
            // the same as Empty to callers.
            Success success = this instanceof Success ? (Success) this : null;
            return success == null ? (ClassData) null : success.value;
        }
    }

    Outcome open(
            ProductCatalog intent,
            RouteContext extras
    );

    Outcome openDeepLink(
            ClassId url,
            RouteContext extras
    );
}
