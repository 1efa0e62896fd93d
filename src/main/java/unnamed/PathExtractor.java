package unnamed;

import androidx.arch.core.util.Function;

import java.io.IOException;
import java.util.HashMap;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Maps a SupportSQLiteDatabase to its path. The static helpers are separate builders for strings and
 * maps.
 */
public final class PathExtractor implements Function {
    public static final PathExtractor INSTANCE = new PathExtractor();

    /**
     * A null message is appended as the text "null".
     */
    public static String appendExceptionMessage(IOException e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static String concatWithClass(String s, Class c) {
        return s + c;
    }

    public static String concatWithObject(String s, Object o) {
        return s + o;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getPath();
    }
}
