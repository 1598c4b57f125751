// Stand-in for SupportSQLiteQuery (androidx.sqlite.db), under the short name the generated code uses.
package m.w.a;

import android.database.sqlite.SQLiteProgram;

public interface e {
    String getSql();

    void bindTo(SQLiteProgram program);
}
