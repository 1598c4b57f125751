// Stand-in for Room's DatabaseConfiguration (androidx.room), under the short name the generated code uses.
package m.u;

import android.content.Context;

public class c {
    public final Context b;
    public final String c;

    public c(Context context, String name) {
        this.b = context;
        this.c = name;
    }
}
