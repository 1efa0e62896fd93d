/*
 * Read-only view of a Kotlin type constructor, for type-model code that needs its classifier,
 * supertypes, parameters and built-ins.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import java.util.Collection;
import java.util.List;

public interface TypeConstructorInfo extends KotlinTypeMarker {
    ClassifierInfo getDeclaration();

    Collection<TypeInfo> getSupertypes();

    boolean isDenotable();

    List<TypeParameterInfo> getParameters();

    BuiltInsInfo getBuiltIns();
}
