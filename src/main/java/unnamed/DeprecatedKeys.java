/*
 * Holds five Kotlin reflection Name identifiers, created once at class load: message, replaceWith,
 * level, expression and imports.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class DeprecatedKeys {

    public static final Name message = Name.identifier("message");

    public static final Name replaceWith = Name.identifier("replaceWith");

    public static final Name level = Name.identifier("level");

    public static final Name expression = Name.identifier("expression");

    public static final Name imports = Name.identifier("imports");
}
