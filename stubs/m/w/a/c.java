// Stand-in for SupportSQLiteOpenHelper and its Callback (androidx.sqlite.db), under the short name
// the generated code uses.
package m.w.a;

public interface c {
    b getWritableDatabase();

    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(b db);

        public abstract void onUpgrade(b db, int oldVersion, int newVersion);

        public void onOpen(b db) {
        }
    }
}
