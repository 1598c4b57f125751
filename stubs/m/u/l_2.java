// Stand-in for Room's RoomSQLiteQuery (androidx.room), under the short name the generated code uses.
// There is no pool: G() (release) does nothing.
package m.u;

import android.database.sqlite.SQLiteProgram;

public class l_2 implements m.w.a.e {
    private final String sql;
    private final Object[] args;

    private l_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount + 1];
    }

    public static l_2 C(String sql, int argCount) {
        return new l_2(sql, argCount);
    }

    public void v(int index, long value) {
        args[index] = value;
    }

    public void G() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index < args.length; index++) {
            if (args[index] == null) program.bindNull(index);
            else program.bindLong(index, (Long) args[index]);
        }
    }
}
