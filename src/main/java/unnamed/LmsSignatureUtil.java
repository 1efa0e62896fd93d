/*
 * Static helpers: appendOid joins a string with an ASN.1 identifier's string form, and
 * putParameters maps parameters.type to a given LMSigParameters value.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters$1;

public final class LmsSignatureUtil {
    public static String appendOid(String str, ASN1ObjectIdentifier identifier) {
        return str + identifier;
    }

    public static void putParameters(LMSigParameters parameters, LMSigParameters$1 map, LMSigParameters value) {
        map.put(parameters.type, value);
    }
}
