package app.resume.listener;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import app.resume.model.ResumeListEntity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;
import com.evnenix.resumebuilder.ResumeCreate;
import com.evnenix.resumebuilder.SavedResumedActivity;

import androidx.appcompat.widget.PopupMenu;

/**
 * Popup menu handler for one entry of activity.resumeList; position is fixed when the listener is
 * created.
 */
public final class ResumeMenuClickListener implements PopupMenu.OnMenuItemClickListener
{
    public final int position;

    public final SavedResumedActivity activity;

    public ResumeMenuClickListener(SavedResumedActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it)
    {
        // Each branch looks up the entry at position only when the item is clicked, not when the
        // menu is built.
        switch (it.getItemId()) {
            default:
                break;
            case R.id.opRename:
                var title1 = "Rename Resume";
                var singleObject1 = activity.resumeList.get(position);
                var singleObject2 = (ResumeListEntity)singleObject1;
                var alert = new androidx.appcompat.app.AlertDialog.Builder(activity);
                alert.setCancelable(false);
                var layoutInflater = activity.getLayoutInflater();
                var createResumeDialog = layoutInflater.inflate(R.layout.create_resume_dialog, null);
                alert.setView(createResumeDialog);
                var txtHeader = createResumeDialog.findViewById(R.id.txtHeader);
                ((TextView)txtHeader).setText(title1);
                var editText = createResumeDialog.findViewById(R.id.editCreateResume);
                var btnSave = createResumeDialog.findViewById(R.id.btnSave);
                var btnCancel = createResumeDialog.findViewById(R.id.btnCancel);
                var editCreateResume = (TextInputEditText)editText;
                editCreateResume.setText(singleObject2.title);
                // The buttons are wired after the dialog is built, because their listeners need
                // the dialog in order to dismiss it.
                var dialog = alert.create();
                // Rename goes through CreateResumeClickListener2 with the current title already
                // filled in.
                if (btnSave != null)
                    ((MaterialButton)btnSave).setOnClickListener(new CreateResumeClickListener2(activity, editCreateResume, singleObject2, dialog));
                if (btnCancel != null)
                    ((MaterialButton)btnCancel).setOnClickListener(new DismissClickListener2(dialog));
                dialog.show();
                break;
            case R.id.opDuplicate:
                var title = "Duplicate Resume";
                var singleObject3 = activity.resumeList.get(position);
                var singleObject4 = (ResumeListEntity)singleObject3;
                var alert22 = new androidx.appcompat.app.AlertDialog.Builder(activity);
                alert22.setCancelable(false);
                var layoutInflater22 = activity.getLayoutInflater();
                var createResumeDialog22 = layoutInflater22.inflate(R.layout.create_resume_dialog, null);
                alert22.setView(createResumeDialog22);
                var txtHeader22 = createResumeDialog22.findViewById(R.id.txtHeader);
                ((TextView)txtHeader22).setText(title);
                var editText22 = createResumeDialog22.findViewById(R.id.editCreateResume);
                var btnSave22 = createResumeDialog22.findViewById(R.id.btnSave);
                var btnCancel22 = createResumeDialog22.findViewById(R.id.btnCancel);
                var editCreateResume22 = (TextInputEditText)editText22;
                // Unlike rename, duplicate starts with an empty title field.
                var duplicateDialog = alert22.create();
                if (btnSave22 != null)
                    ((MaterialButton)btnSave22).setOnClickListener(new SaveResumeClickListener(activity, editCreateResume22, singleObject4, duplicateDialog));
                if (btnCancel22 != null)
                    ((MaterialButton)btnCancel22).setOnClickListener(new CancelDialogClickListener(duplicateDialog));
                duplicateDialog.show();
                break;
            // Edit opens ResumeCreate and passes the entry's resumeId as the resumeId extra.
            case R.id.opEdit:
                var intent = new Intent(activity.getApplicationContext(), ResumeCreate.class);
                intent.putExtra("resumeId", ((ResumeListEntity)activity.resumeList.get(position)).resumeId);
                activity.startActivity(intent);
                break;
            // Delete first shows a confirmation dialog that pairs Delete with
            // DeleteResumeClickListener and Cancel with the shared CancelClickListener.
            case R.id.opDelete:
                var singleObject = activity.resumeList.get(position);
                var singleObject22 = (ResumeListEntity)singleObject;
                var alert2 = new androidx.appcompat.app.AlertDialog.Builder(activity);
                var alert3 = alert2;
                alert3.setTitle("Confirmation!");
                alert3.setMessage("Are you sure you want to delete this resume?");
                String deleteText = "Delete";
                var listener = new DeleteResumeClickListener(activity, singleObject22);
                alert3.setPositiveButton(deleteText, listener);
                String cancelText = "Cancel";
                var cancelListener = CancelClickListener.INSTANCE;
                alert3.setNegativeButton(cancelText, cancelListener);
                var deleteDialog = alert2.create();
                deleteDialog.show();
        }

        // Returns true for every item id, including ids that no branch matches.
        return true;
    }
}
