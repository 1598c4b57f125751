// Stand-in for Room's SharedSQLiteStatement (androidx.room), under the short name the generated code
// uses. The DAOs release a statement themselves: if (stmt == c) a_4.set(false).
package m.u;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class n_2 {
    public final AtomicBoolean a_4 = new AtomicBoolean(false);
    public volatile m.w.a.f c;
    private final j database;

    public n_2(j database) {
        this.database = database;
    }

    public abstract String c();

    public m.w.a.f a() {
        database.a();
        if (!a_4.compareAndSet(false, true)) {
            return database.compileStatement(c());
        }
        if (c == null) {
            c = database.compileStatement(c());
        }
        return c;
    }
}
