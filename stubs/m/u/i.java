// Stand-in for Room's InvalidationTracker (androidx.room), under the short name the generated code
// uses. Nothing observes tables here, so it only keeps the table names.
package m.u;

import java.util.Map;
import java.util.Set;

public class i {
    public final String[] tables;

    public i(j database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        this.tables = tables;
    }
}
