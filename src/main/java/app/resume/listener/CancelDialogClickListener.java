/*
 * Dismisses the fixed AppCompat AlertDialog given at construction when any view it is set on is
 * clicked; the clicked view is ignored.
 */
package app.resume.listener;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener
{
    public final androidx.appcompat.app.AlertDialog dialog;

    public CancelDialogClickListener(androidx.appcompat.app.AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
    }
}
