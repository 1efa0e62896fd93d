/*
 * Provides SQL text and its argument count, and binds those arguments to a program.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlStatement {
    int getArgCount();

    String getSql();

    void bindTo(SupportSQLiteProgram program);
}
