/*
 * Stateless DialogInterface listener kept as one shared INSTANCE; a click on any button dismisses
 * the dialog that reported it.
 */
package app.resume.listener;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener
{
    public final static DismissClickListener INSTANCE = new DismissClickListener();


    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

}
