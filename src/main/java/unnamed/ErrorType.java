/*
 * Describes a type that could not be resolved, as a type constructor with no parameters, no
 * supertypes and a non-denotable result. The display message is built once in the constructor from
 * the kind's format pattern and the given arguments, and toString returns it unchanged. The
 * classifier and built-ins come from shared singletons rather than from per-instance data.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorType implements TypeConstructorSpec {
    public final String message;
    public final String[] formatArgs;
    public final ErrorKind typeConstructor;

    public ErrorType(ErrorKind typeConstructor, String... formatParams) {
        // Rejects a null argument array before it is stored or copied.
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        this.typeConstructor = typeConstructor;
        this.formatArgs = formatParams;
        Object[] outerArgs = new Object[1];
        String pattern = typeConstructor.messageFormat;
        // Formatting works on a copy, while formatArgs keeps the caller's array itself.
        Object[] args = Arrays.copyOf(formatParams, formatParams.length);
        // The kind's message is formatted first, then wrapped in the error type template
        outerArgs[0] = Formats.format(args, args.length, pattern, "format(this, *args)");
        this.message = Formats.format(outerArgs, 1, "[Error type: %s]", "format(this, *args)");
    }

    @Override
    public List<TypeParameterInfo> getParameters() {
        return EmptyCollections.LIST;
    }

    @Override
    public Collection<TypeInfo> getSupertypes() {
        return EmptyCollections.LIST;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public String toString() {
        return this.message;
    }

    @Override
    public ClassifierInfo getClassifier() {
        Objects.requireNonNull(ErrorTypes.INSTANCE);
        return ErrorTypes.errorClass;
    }

    @Override
    public BuiltInsInfo getBuiltIns() {
        StandardBuiltIns.Companion companion = StandardBuiltIns.Companion;
        return StandardBuiltIns.instance;
    }
}
