package unnamed;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;

public final class HashUtil {
    /**
     * Adds i to the string's hash and multiplies by i2, with int overflow wrapping; a hash of 10
     * with i 1 and i2 31 gives 341.
     */
    public static int combineHash(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static int getIntAt(ASN1Sequence aSN1Sequence, int i) {
        // intValueExact throws if the ASN.1 integer does not fit in an int.
        return ASN1Integer.getInstance(aSN1Sequence.getObjectAt(i)).intValueExact();
    }
}
