/*
 * Wraps a char as a constant. Its type resolves to the module's built-in CHAR primitive, and its
 * text shows the code point in hex plus a readable form of the char.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CharConstant extends ConstantValue2 {
    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // The char type is looked up through the module's built-ins, so the result belongs to that
        // module.
        KotlinBuiltIns builtIns = module.m();
        Objects.requireNonNull(builtIns);
        TypeBase typeBaseU = builtIns.primitiveTypeOf(kh5.CHAR);
        if (typeBaseU == null) {
            KotlinBuiltIns.reportNull(62);
            throw null;
        }
        return typeBaseU;
    }


    public String toString() {
        Object[] args = new Object[2];
        // Cast to int so %04X receives a number; for 'A' this yields 41, padded to 0041.
        args[0] = (int) ((Character) value).charValue();
        char c2 = (Character) value;
        // Code 12 is form feed, shown as \f. A tab renders as \t, 'A' renders as itself, and any
        // char rejected by isPrintable becomes ?.
        args[1] = c2 == '\b' ? "\\b" : c2 == '\t' ? "\\t" : c2 == '\n' ? "\\n" : c2 == 12 ? "\\f" : c2 == '\r' ? "\\r" : isPrintable(c2) ? String.valueOf(c2) : "?";
        return StringUtils3.formatArgs(args, 2, "\\u%04X ('%s')", "format(this, *args)");
    }

    // Unassigned, separator, control, format, private-use and surrogate chars are shown as '?'
    private static boolean isPrintable(char c) {
        // Character.getType returns an int category; narrowing to byte keeps the value because
        // every category constant fits in a byte.
        byte type = (byte) Character.getType(c);
        return type != Character.UNASSIGNED
                && type != Character.LINE_SEPARATOR
                && type != Character.PARAGRAPH_SEPARATOR
                && type != Character.CONTROL
                && type != Character.FORMAT
                && type != Character.PRIVATE_USE
                && type != Character.SURROGATE;
    }

    public CharConstant(char c2) {
        super((Character) c2);
    }

}
