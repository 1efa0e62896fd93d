/*
 * Builds the Kotlin Name for context receiver i (for example, i = 2 gives the identifier
 * "_context_receiver_2") and holds a regex that matches any character that is neither a letter nor
 * a digit.
 */
package unnamed;

import kotlin.text.Regex;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ContextReceiverNamesKt {
    public static final Regex nonAlnumRegex = new Regex("[^\\p{L}\\p{Digit}]");

    public static final Name contextReceiverName(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append("_context_receiver_");
        sb.append(i);
        return Name.identifier(sb.toString());
    }
}
