/*
 * Bound to one AlertDialog at construction and dismisses that same dialog on each click.
 */
package app.resume.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the dialog without reading or saving any input.
 */
public final class CancelRenameClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelRenameClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
