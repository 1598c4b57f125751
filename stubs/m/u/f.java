// Stand-in for Room's EntityInsertionAdapter (androidx.room), under the short name the generated code uses.
package m.u;

public abstract class f<T> extends n_2 {
    public f(j database) {
        super(database);
    }

    public abstract void e(m.w.a.f statement, T entity);

    public final void g(T[] entities) {
        m.w.a.f statement = a();
        try {
            for (T entity : entities) {
                e(statement, entity);
                statement.executeInsert();
            }
        } finally {
            if (statement == c) a_4.set(false);
        }
    }
}
