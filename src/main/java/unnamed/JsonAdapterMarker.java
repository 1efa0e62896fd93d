/*
 * Runtime-visible annotation whose one element, generateAdapter, has no default and must be given
 * wherever the annotation is used.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapterMarker {
    boolean generateAdapter();
}
