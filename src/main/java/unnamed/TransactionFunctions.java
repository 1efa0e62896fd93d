/*
 * Singleton Function whose apply tells whether a SupportSQLiteDatabase is inside a transaction,
 * plus static helpers for concatenation, unmodifiable map copies and setting a flag bit.
 */
package unnamed;

import androidx.arch.core.util.Function;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TransactionFunctions implements Function {
    public static final TransactionFunctions INSTANCE = new TransactionFunctions();

    public static String concatWithClass(String prefix, Class type, String suffix) {
        return prefix + type + suffix;
    }

    public static Map copyUnmodifiable(HashMap map) {
        // Copying first means later changes to the passed map do not show through the returned
        // view.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static int withFlag(int i) {
        // Only bit 128 is set; the zeros change nothing, so 5 becomes 133 and 200 stays 200.
        return i | 0 | 0 | 0 | 128;
    }

    @Override
    public Object apply(Object obj) {
        // The input must be a SupportSQLiteDatabase; the boolean result is returned boxed.
        return ((SupportSQLiteDatabase) obj).inTransaction();
    }
}
