/*
 * Static string helpers, plus a singleton Function that maps a SupportSQLiteDatabase to its boxed
 * read-only flag.
 */
package unnamed;

import androidx.arch.core.util.Function;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ProviderUtils implements Function {

    public static final ProviderUtils INSTANCE = new ProviderUtils();

    /**
     * Mutates sb and returns its whole content, so earlier text is kept: "type: " with a String
     * argument gives "type: java.lang.String".
     */
    public static String appendClassName(Object obj, StringBuilder sb) {
        sb.append(obj.getClass().getName());
        return sb.toString();
    }

    /**
     * Uses exc.toString(), so "failed: " with an IOException("x") gives "failed:
     * java.io.IOException: x".
     */
    public static String concat(String str, Exception exc) {
        return str + exc;
    }

    /**
     * Registers str with str2 on the provider, then returns a new builder holding only str3.
     */
    public static StringBuilder addAlgorithm(ConfigurableProvider configurableProvider, String str, String str2, String str3) {
        configurableProvider.addAlgorithm(str, str2);
        return new StringBuilder().append(str3);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Maps a SupportSQLiteDatabase to its read-only flag, boxed for the Function interface.
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
    }
}
