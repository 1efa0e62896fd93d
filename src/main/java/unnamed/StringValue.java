/*
 * Typed constant that holds a non-null String. Its type is the module's built-in string type, and
 * its text form is the value wrapped in double quotes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue extends TypedConstant<String> {
    public StringValue(String value) {
        super(value);
        // Runs after super, so a null value reaches the superclass before it is rejected.
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public AbstractType getType(ModuleInfo module) {
        Intrinsics.checkNotNullParameter(module, "module");
        TypeBase stringType = module.getBuiltIns().getStringType();
        Intrinsics.checkNotNullExpressionValue(stringType, "module.builtIns.stringType");
        return stringType;
    }

    @Override
    public String toString() {
        return StringBuilders.finish(PassThroughMapper.of('"'), value, '"');
    }
}
