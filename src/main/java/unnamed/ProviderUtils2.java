/*
 * Static helpers that finish a caller-supplied StringBuilder by appending values, then use the
 * built text as a returned string, a secure error log line, or a BouncyCastle algorithm name
 * registered on a provider. logWithFlag instead concatenates its own message and flag for a debug
 * log.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ProviderUtils2 {
    /**
     * The builder changes in place; with builder "id=", number 7 and suffix ";" it returns
     * "id=7;".
     */
    public static String appendIntAndString(StringBuilder builder,
                                            int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static void logExceptionMessage(Exception exception,
                                           StringBuilder builder,
                                           String tag) {
        builder.append(exception.getMessage());
        SecureLog.logError(tag, builder.toString());
    }

    public static void logWithFlag(String message, boolean flag,
                                   Logger.Companion companion, String tag) {
        companion.d(tag,
                message + flag);
    }

    public static void addAlgorithmEntry(StringBuilder builder,
                                         ASN1ObjectIdentifier identifier,
                                         ConfigurableProvider provider,
                                         String value) {
        // The identifier's string form follows whatever prefix the builder already holds, forming
        // the registered key.
        builder.append(identifier);
        provider.addAlgorithm(builder.toString(), value);
    }
}
