// Stand-in for Room's EntityDeletionOrUpdateAdapter (androidx.room), under the short name the
// generated code uses.
package m.u;

public abstract class e_2<T> extends n_2 {
    public e_2(j database) {
        super(database);
    }

    public abstract void e(m.w.a.f statement, T entity);

    public final int f(T[] entities) {
        m.w.a.f statement = a();
        try {
            int total = 0;
            for (T entity : entities) {
                e(statement, entity);
                total += statement.i();
            }
            return total;
        } finally {
            if (statement == c) a_4.set(false);
        }
    }
}
