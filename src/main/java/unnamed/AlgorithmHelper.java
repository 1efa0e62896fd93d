/*
 * Small string helpers, a provider-registration helper and a shared Function that asks a SQLite
 * database to yield to contending threads, returning the result as a Boolean.
 */
package unnamed;

import androidx.arch.core.util.Function;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AlgorithmHelper implements Function {
    public static final AlgorithmHelper instance = new AlgorithmHelper();

    public static String buildString(int i, String str, int i2) {
        // The int sets only the builder's initial capacity and is not appended, so buildString(16,
        // "id", 3) returns "id3".
        StringBuilder sb = new StringBuilder(i);
        sb.append(str);
        sb.append(i2);
        return sb.toString();
    }

    public static String concat(String str, char c, String str2) {
        return str + c + str2;
    }

    /**
     * Finishes the algorithm class name by appending str, registers it under str2 with the given
     * OID, then returns a fresh empty builder for the next name.
     */
    public static StringBuilder registerAlgorithm(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        sb.append(str);
        configurableProvider.addAlgorithm(str2, aSN1ObjectIdentifier, sb.toString());
        return new StringBuilder();
    }

    @Override
    public Object apply(Object obj) {
        // Any argument other than a SupportSQLiteDatabase throws ClassCastException.
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
    }
}
