// Stand-in for Room's Room (databaseBuilder) and CursorUtil (getColumnIndexOrThrow) (androidx.room),
// under the short name the generated code uses.
package m.t;

import android.content.Context;
import android.database.Cursor;

public class a {
    public static <T extends m.u.j> m.u.j.Builder<T> h(Context context, Class<T> klass, String name) {
        return new m.u.j.Builder<>(context, klass, name);
    }

    public static int k(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) index = cursor.getColumnIndex("`" + name + "`");
        return index >= 0 ? index : cursor.getColumnIndexOrThrow(name);
    }
}
