package app.resume.listener;

import android.view.View;

import m.b.c.g;

/**
 * Closes the dialog without reading or saving any input.
 */
public final class DismissClickListener2 implements View.OnClickListener {
    public final g dialog;

    public DismissClickListener2(g dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
