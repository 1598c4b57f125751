package app.editor;

/**
 * Refreshes all five section adapters unconditionally, including sections whose lists came back
 * empty.
 */
public final class ResetFieldsConsumer<T> implements o.a.h.b<Object> {
    public final OtherFragment host;

    @Override
    public final void a(Object obj) {
        // Notify every section adapter that its list was reloaded.
        OtherFragment.getSecondAdapter(this.host).a_4.b();
        OtherFragment.getFifthAdapter(this.host).a_4.b();
        OtherFragment.getFirstAdapter(this.host).a_4.b();
        OtherFragment.getFourthAdapter(this.host).a_4.b();
        OtherFragment.getThirdAdapter(this.host).a_4.b();
    }

    public ResetFieldsConsumer(OtherFragment fragment) {
        this.host = fragment;
    }
}
