// Stand-in for Room's DBUtil (androidx.room.util), under the short name the generated code uses.
package m.u.p;

import android.database.Cursor;
import android.os.CancellationSignal;

public class b {
    public static void a(m.w.a.b db) {
    }

    public static Cursor c(m.u.j db, m.w.a.e query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query);
    }
}
