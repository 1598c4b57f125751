/*
 * Runs after the section lists are reloaded and tells each of the host's five adapters to redraw;
 * its argument is ignored.
 */
package app.editor;

/**
 * Refreshes all five section adapters unconditionally, including sections whose lists came back
 * empty.
 */
public final class ListsLoadedConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final OtherFragment host;

    /**
     * obj is never read, so the upstream value can be of any type.
     */
    @Override
    public final void accept(Object obj) {
        // Notify every section adapter that its list was reloaded.
        this.host.getAreaAdapter().notifyDataSetChanged();
        this.host.getPersonalAdapter().notifyDataSetChanged();
        this.host.getTechSkillAdapter().notifyDataSetChanged();
        this.host.getHobbyAdapter().notifyDataSetChanged();
        this.host.getAchievementAdapter().notifyDataSetChanged();
    }

    public ListsLoadedConsumer(OtherFragment fragment) {
        this.host = fragment;
    }
}
