package app.resume.listener;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener
{
    public final m.b.c.g dialog;

    public CancelDialogClickListener(m.b.c.g dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
    }
}
