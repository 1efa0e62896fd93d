/*
 * Keeps data-class to resource-class transcoder registrations and answers which resource classes,
 * within a requested resource type, a data class can be converted to. Lookups hold the registry's
 * lock.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import java.util.ArrayList;
import java.util.List;

public final class ConverterRegistry {

    public final ArrayList<Entry<?, ?>> entries = new ArrayList<Entry<?, ?>>();

    public static final class Entry<Z, R> {

        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(Class<Z> dataClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }

    /**
     * If dataClass already is a resourceClass, only resourceClass is returned and entries are not
     * examined; for example (Integer.class, Number.class) gives [Number.class]. Otherwise each
     * entry whose data class is dataClass or a supertype of it, and whose resource class is
     * resourceClass or a subtype of it, adds its resource class once, in registration order. An
     * empty list means no match.
     */
    public final synchronized <Z, R> List<Class<R>> findTranscoders(Class<Z> dataClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<Class<R>>();
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        }
        for (Entry<?, ?> entry : entries) {
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                if (!result.contains(entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }

        return result;
    }
}
