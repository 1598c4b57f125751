// Stand-in for Room's TableInfo with Column, ForeignKey and Index (androidx.room.util), under the
// short names the generated code uses.
package m.u.p;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class c {
    public final String name;
    public final Map<String, a> columns;

    public c(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d> indices) {
        this.name = name;
        this.columns = columns;
    }

    public static c a(m.w.a.b db, String tableName) {
        Map<String, a> columns = new HashMap<>();
        try (Cursor cursor = db.query("SELECT cid, name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)", tableName)) {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(1), new a(cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0, cursor.getInt(5), cursor.getString(4), 2));
            }
        }
        return new c(tableName, columns, new HashSet<>(), new HashSet<>());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c && name.equals(((c) o).name) && columns.equals(((c) o).columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + "}";
    }

    public static class a {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a)) return false;
            a other = (a) o;
            return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    public static class b {
    }

    public static class d {
    }
}
