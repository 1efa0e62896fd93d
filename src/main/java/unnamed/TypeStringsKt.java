/*
 * Small string helpers: one registers an algorithm with a BouncyCastle provider, others build and
 * log text, and two map integer codes to names.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class TypeStringsKt {

    /**
     * Registers the algorithm name and OID, with the implementation class named by joining prefix
     * and value. For example, prefix "a.b." and value "C" register "a.b.C".
     */
    public static void addAlgorithm(String prefix, String value, ConfigurableProvider provider, String algorithm, ASN1ObjectIdentifier identifier) {
        provider.addAlgorithm(algorithm, identifier, prefix + value);
    }

    /**
     * capacity only presizes the builder and does not limit the result.
     */
    public static String concatWithCapacity(int capacity, String str) {
        return BuilderHelpers.appendToString(new StringBuilder(capacity), str);
    }

    /**
     * Changes the caller's builder. A null message is appended as the text "null" before the whole
     * string is logged under tag.
     */
    public static void logError(Exception exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        String message = builder.toString();
        BundleLogger.log(tag, message);
    }

    /**
     * Appends the four parts in argument order, with number written in decimal.
     */
    public static void append(StringBuilder builder, String first, String second, int number, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(number);
        builder.append(third);
    }

    /**
     * Codes outside 1 to 3 return the four-letter string "null", not a null reference.
     */
    public static String flexibilityName(int flexibility) {
        String name;
        if (flexibility == 1) {
            name = "INFLEXIBLE";
        } else if (flexibility == 2) {
            name = "FLEXIBLE_UPPER_BOUND";
        } else if (flexibility == 3) {
            name = "FLEXIBLE_LOWER_BOUND";
        } else {
            name = "null";
        }

        return name;
    }

    /**
     * Only 1 and 2 have names; any other code returns the string "null".
     */
    public static String varianceName(int variance) {
        String name;
        if (variance == 1) {
            name = "SUPERTYPE";
        } else if (variance == 2) {
            name = "COMMON";
        } else {
            name = "null";
        }

        return name;
    }
}
