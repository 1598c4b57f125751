// Stand-in for Room's RoomDatabase and RoomDatabase.Builder (androidx.room), under the short name
// the generated code uses.
package m.u;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.List;
import java.util.Map;

public abstract class j {
    public volatile m.w.a.b a_4;
    public List<Callback> g;
    private m.w.a.c helper;
    private i tracker;

    private void init(c configuration) {
        helper = d(configuration);
        tracker = c();
    }

    public abstract m.w.a.c d(c configuration);

    public abstract i c();

    public abstract Map<Class<?>, List<Class<?>>> e();

    public void i(m.w.a.b db) {
    }

    public void a() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void b() {
    }

    public void g() {
        a();
        helper.getWritableDatabase().beginTransaction();
    }

    public void l() {
        helper.getWritableDatabase().setTransactionSuccessful();
    }

    public void h() {
        helper.getWritableDatabase().endTransaction();
    }

    public Cursor query(m.w.a.e query) {
        a();
        return helper.getWritableDatabase().query(query);
    }

    public m.w.a.f compileStatement(String sql) {
        a();
        return helper.getWritableDatabase().compileStatement(sql);
    }

    public static class Callback {
        public void a(m.w.a.b db) {
        }
    }

    public static class Builder<T extends j> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T b() {
            try {
                j db = (j) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
                db.init(new c(context.getApplicationContext(), name));
                return klass.cast(db);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create the implementation of " + klass.getName(), e);
            }
        }
    }
}
