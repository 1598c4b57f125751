// Stand-in for SupportSQLiteStatement and FrameworkSQLiteStatement (androidx.sqlite.db), under the
// short name the generated code uses: a wrapper over android.database.sqlite.SQLiteStatement.
package m.w.a;

import android.database.sqlite.SQLiteStatement;

public class f {
    private final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void v(int index, long value) {
        statement.bindLong(index, value);
    }

    public void m(int index) {
        statement.bindNull(index);
    }

    public void h(int index, String value) {
        statement.bindString(index, value);
    }

    public int i() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
