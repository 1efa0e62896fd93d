/*
 * Singleton Function that runs an insert on the SupportSQLiteStatement passed as its argument,
 * plus three small static string and arithmetic helpers.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExecuteInsertFunction implements Function {
    public static final ExecuteInsertFunction INSTANCE = new ExecuteInsertFunction();

    public ExecuteInsertFunction() {
    }

    public static String appendException(Exception exception, StringBuilder builder) {
        builder.append(exception.toString());
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Example: multiplyAdd(2, 3, 4, 5) returns 2*3 + 4 + 5 = 15; the int arithmetic wraps on
     * overflow.
     */
    public static int multiplyAdd(int factor, int multiplier, int first, int second) {
        return factor * multiplier + first + second;
    }

    /**
     * Input that is not an SupportSQLiteStatement throws ClassCastException.
     */
    @Override
    public Object apply(Object sqlStatement) {
        return ((SupportSQLiteStatement) sqlStatement).executeInsert();
    }
}
