/*
 * Runtime-retained field annotation with an ignore flag and a name whose default is a
 * one-character NUL string.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JsonField {

    boolean ignore() default false;

    String name() default "\0";
}
