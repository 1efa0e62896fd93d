/*
 * Base class for named constant values. Its nested factory wraps any runtime object in the subtype
 * that matches its class: an enum, annotation, object array or Class object, or a plain wrapper
 * for everything else.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue;

import java.lang.annotation.Annotation;
import java.util.List;

public abstract class NamedValue implements NamedDescriptor {
    public static final Factory Companion = new Factory();
    public final Name name;

    public NamedValue(Name key2) {
        this.name = key2;
    }

    @Override
    public final Name getName() {
        return this.name;
    }

    public static final class Factory {
        public final NamedValue create(Object obj, Name name) {
            // obj must not be null, because getClass would throw NullPointerException.
            Class<?> cls = obj.getClass();
            List classIds = ClassIdUtil.CLASS_IDS;
            // The checks run in a fixed order, and ValueWrapper catches whatever is left: boxed
            // primitives, strings, and primitive arrays such as int[], since a primitive array is
            // not an Object[].
            if (Enum.class.isAssignableFrom(cls)) {
                return new EnumValue(name, (Enum) obj);
            }
            if (obj instanceof Annotation) {
                return new AnnotationValue(name, (Annotation) obj);
            }
            if (obj instanceof Object[]) {
                return new ArrayValue(name, (Object[]) obj);
            }
            if (obj instanceof Class) {
                return new ReflectedType(name, (Class) obj);
            }
            return new ValueWrapper(name, obj);
        }
    }
}
