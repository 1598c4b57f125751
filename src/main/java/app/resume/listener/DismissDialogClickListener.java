/*
 * Dismisses the platform android.app.AlertDialog given at construction when the view it is
 * attached to is clicked, whatever that view is.
 */
package app.resume.listener;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
    }
}
