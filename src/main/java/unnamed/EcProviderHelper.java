/*
 * Static helpers for registering algorithm entries on a Bouncy Castle ConfigurableProvider and for
 * building labels and null-check errors. addAlgorithmAndReset appends two labels to a builder,
 * registers the joined text under the given name and returns a fresh empty builder for the next
 * entry.
 */
package unnamed;

import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.asymmetric.EC;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class EcProviderHelper {

    public static String concatWithOid(String prefix, ASN1ObjectIdentifier objectIdentifier, String suffix) {
        return prefix + objectIdentifier + suffix;
    }


    public static StringBuilder addAlgorithmAndReset(StringBuilder labelBuilder, String typeLabel, String countLabel, ConfigurableProvider provider, String algorithmName) {
        labelBuilder.append(typeLabel);
        labelBuilder.append(countLabel);
        provider.addAlgorithm(algorithmName, labelBuilder.toString());
        return new StringBuilder();
    }


    public static Map addEcAlgorithms(ConfigurableProvider provider, String algorithmName, String generalEcAttributes, String keyAlgorithm, String keyAlgorithmAttributes) {
        // Both registrations attach EC.generalEcAttributes, and that same map is returned to the
        // caller.
        provider.addAlgorithm(algorithmName, generalEcAttributes, EC.generalEcAttributes);
        provider.addAlgorithm(keyAlgorithm, keyAlgorithmAttributes, EC.generalEcAttributes);
        return EC.generalEcAttributes;
    }


    public static void checkNotNull(int result, String message) {
        // A zero result is treated as null: the message becomes the given name plus " must not be
        // null", and the exception goes to id3.m with id3's class name before it is thrown.
        if (result == 0) {
            NullPointerException exception = new NullPointerException(ExecuteInsertFunction.concat(message, " must not be null"));
            id3.m(exception, id3.class.getName());
            throw exception;
        }
    }
}
