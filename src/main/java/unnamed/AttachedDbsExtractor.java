/*
 * Provides one shared Function that maps a SupportSQLiteDatabase to its attached databases, plus a
 * helper that joins a prefix, an index and a suffix into one string.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AttachedDbsExtractor implements Function {
    public static final AttachedDbsExtractor INSTANCE = new AttachedDbsExtractor();

    @Override
    public Object apply(Object supportDatabase) {
        return ((SupportSQLiteDatabase) supportDatabase).getAttachedDbs();
    }

    /**
     * For example, concatKey("db", 2, "_x") gives "db2_x".
     */
    public static String concatKey(String prefix, int index, String suffix) {
        return prefix + index + suffix;
    }
}
