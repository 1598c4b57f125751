// Stand-in for FrameworkSQLiteOpenHelper (androidx.sqlite.db.framework), under the short name the
// generated code uses: an android.database.sqlite.SQLiteOpenHelper that hands the callback one
// wrapper per SQLiteDatabase.
package m.w.a.g;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class b implements m.w.a.c {
    private final SQLiteOpenHelper helper;
    private m.w.a.b wrapper;

    public b(Context context, String name, final m.w.a.c.Callback callback, boolean useNoBackupDirectory) {
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    @Override
    public m.w.a.b getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    private synchronized m.w.a.b wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.database != db) {
            wrapper = new m.w.a.b(db);
        }
        return wrapper;
    }
}
