// Stand-in for SupportSQLiteDatabase and FrameworkSQLiteDatabase (androidx.sqlite.db), under the
// short name the generated code uses: a wrapper over android.database.sqlite.SQLiteDatabase.
package m.w.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class b {
    public final SQLiteDatabase database;

    public b(SQLiteDatabase database) {
        this.database = database;
    }

    public void g(String sql) {
        database.execSQL(sql);
    }

    public f compileStatement(String sql) {
        return new f(database.compileStatement(sql));
    }

    public Cursor query(String sql, String... args) {
        return database.rawQuery(sql, args);
    }

    public Cursor query(final e query) {
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), new String[0], null);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
