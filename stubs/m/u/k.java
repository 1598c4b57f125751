// Stand-in for Room's RoomOpenHelper with its Delegate and ValidationResult (androidx.room), under
// the short names the generated code uses.
package m.u;

public class k extends m.w.a.c.Callback {
    private final a delegate;

    public k(c configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(m.w.a.b db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(m.w.a.b db, int oldVersion, int newVersion) {
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onOpen(m.w.a.b db) {
        delegate.d(db);
    }

    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void a(m.w.a.b db);

        public abstract void b(m.w.a.b db);

        public abstract void c(m.w.a.b db);

        public abstract void d(m.w.a.b db);

        public void e(m.w.a.b db) {
        }

        public void f(m.w.a.b db) {
        }

        public abstract b g(m.w.a.b db);
    }

    public static class b {
        public final boolean valid;
        public final String message;

        public b(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
