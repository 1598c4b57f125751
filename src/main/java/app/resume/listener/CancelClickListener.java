/*
 * Stateless dialog button listener that dismisses whichever dialog reported the click, ignoring
 * the button index; one shared INSTANCE serves every dialog.
 */
package app.resume.listener;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener
{
    public final static CancelClickListener INSTANCE = new CancelClickListener();


    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
