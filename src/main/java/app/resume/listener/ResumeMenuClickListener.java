/*
 * Handles the popup menu for one row of the saved-resume list, looking the resume up in the
 * activity's resumeList by the position given at construction. Rename and duplicate each inflate
 * the same title dialog, set its header and wire its save and cancel buttons. Edit opens
 * ResumeCreate with the resume's id, and delete asks for confirmation through
 * DeleteResumeClickListener. Every item, handled or not, returns true, so the menu treats the
 * click as consumed.
 */
package app.resume.listener;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;
import com.evnenix.resumebuilder.ResumeCreate;
import com.evnenix.resumebuilder.SavedResumedActivity;

import androidx.appcompat.widget.PopupMenu;

public final class ResumeMenuClickListener implements PopupMenu.OnMenuItemClickListener
{
    public final int position;

    public final SavedResumedActivity activity;

    public ResumeMenuClickListener(SavedResumedActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        // position is read against resumeList only when an item is tapped, so the list must still
        // hold the same entry at that index.
        switch (item.getItemId()) {
            default:
                break;
            case R.id.opRename:
                var renameTitle = "Rename Resume";
                var renamedResume = activity.resumeList.get(position);
                var alert = new androidx.appcompat.app.AlertDialog.Builder(activity);
                // A non-cancelable dialog ignores back presses and outside taps, so its own save
                // and cancel buttons are the only way to close it.
                alert.setCancelable(false);
                var layoutInflater = activity.getLayoutInflater();
                var createResumeDialog = layoutInflater.inflate(R.layout.create_resume_dialog, null);
                alert.setView(createResumeDialog);
                // The header and edit field are cast without null checks, so the layout must
                // contain txtHeader as a TextView and editCreateResume as a TextInputEditText;
                // only the two buttons are null-checked.
                var txtHeader = createResumeDialog.findViewById(R.id.txtHeader);
                ((TextView)txtHeader).setText(renameTitle);
                var editText = createResumeDialog.findViewById(R.id.editCreateResume);
                var btnSave = createResumeDialog.findViewById(R.id.btnSave);
                var btnCancel = createResumeDialog.findViewById(R.id.btnCancel);
                var editCreateResume = (TextInputEditText)editText;
                editCreateResume.setText(renamedResume.title);
                // The dialog is created before the buttons are wired because both listeners
                // receive it in order to dismiss it.
                var dialog = alert.create();
                // Rename goes through RenameResumeClickListener with the current title already
                // filled in.
                if (btnSave != null)
                    btnSave.setOnClickListener(new RenameResumeClickListener(activity, editCreateResume, renamedResume, dialog));
                if (btnCancel != null)
                    btnCancel.setOnClickListener(new CancelRenameClickListener(dialog));
                dialog.show();
                break;
            case R.id.opDuplicate:
                var duplicateTitle = "Duplicate Resume";
                // This is the entity object held in resumeList. SaveResumeClickListener later
                // overwrites its title and resumeId while inserting the copy, and the list is then
                // reloaded.
                var copiedResume = activity.resumeList.get(position);
                var duplicateAlert = new androidx.appcompat.app.AlertDialog.Builder(activity);
                duplicateAlert.setCancelable(false);
                var duplicateInflater = activity.getLayoutInflater();
                var duplicateResumeDialog = duplicateInflater.inflate(R.layout.create_resume_dialog, null);
                duplicateAlert.setView(duplicateResumeDialog);
                var duplicateHeader = duplicateResumeDialog.findViewById(R.id.txtHeader);
                ((TextView)duplicateHeader).setText(duplicateTitle);
                var duplicateEditText = duplicateResumeDialog.findViewById(R.id.editCreateResume);
                var duplicateSave = duplicateResumeDialog.findViewById(R.id.btnSave);
                var duplicateCancel = duplicateResumeDialog.findViewById(R.id.btnCancel);
                // Unlike rename, the field starts empty, so the copy needs a newly typed title
                // before the save listener accepts it.
                var duplicateTitleInput = (TextInputEditText)duplicateEditText;
                var duplicateDialog = duplicateAlert.create();
                if (duplicateSave != null)
                    duplicateSave.setOnClickListener(new SaveResumeClickListener(activity, duplicateTitleInput, copiedResume, duplicateDialog));
                if (duplicateCancel != null)
                    duplicateCancel.setOnClickListener(new CancelDialogClickListener(duplicateDialog));
                duplicateDialog.show();
                break;
            case R.id.opEdit:
                var intent = new Intent(activity.getApplicationContext(), ResumeCreate.class);
                intent.putExtra("resumeId", activity.resumeList.get(position).resumeId);
                activity.startActivity(intent);
                break;
            case R.id.opDelete:
                var deletedResume = activity.resumeList.get(position);
                var deleteAlert = new androidx.appcompat.app.AlertDialog.Builder(activity);
                deleteAlert.setTitle("Confirmation!");
                deleteAlert.setMessage("Are you sure you want to delete this resume?");
                String deleteText = "Delete";
                var listener = new DeleteResumeClickListener(activity, deletedResume);
                deleteAlert.setPositiveButton(deleteText, listener);
                String cancelText = "Cancel";
                var cancelListener = CancelClickListener.INSTANCE;
                deleteAlert.setNegativeButton(cancelText, cancelListener);
                var deleteDialog = deleteAlert.create();
                // The positive button runs the background delete and reload; the negative button
                // only dismisses.
                deleteDialog.show();
        }

        return true;
    }
}
