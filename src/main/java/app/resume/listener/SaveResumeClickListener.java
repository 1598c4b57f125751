/*
 * Saves a copy of one resume under the title typed into the dialog. A blank title only shows a
 * toast. Otherwise the entity's title is replaced, and on the RxJava io scheduler the resume and
 * its education, work, project, section and reference rows are inserted again as new rows tied to
 * the new resume's id. Back on the main thread, the dialog is dismissed and the activity reloads
 * its list.
 */
package app.resume.listener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resume.model.ResumeListEntity;

import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;
import com.evnenix.resumebuilder.SavedResumedActivity;

import java.util.concurrent.Callable;

public final class SaveResumeClickListener implements View.OnClickListener
{
    public final androidx.appcompat.app.AlertDialog dialog;

    public final SavedResumedActivity activity;

    public final TextInputEditText titleInput;

    public final ResumeListEntity resume;

    public SaveResumeClickListener(SavedResumedActivity activity, TextInputEditText titleInput, ResumeListEntity resume, androidx.appcompat.app.AlertDialog dialog)
    {
        this.activity = activity;
        this.titleInput = titleInput;
        this.resume = resume;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v)
    {
        // The title below is read again through titleInput.
        var text = titleInput.getText();
        // A null or blank title shows a custom toast and leaves the dialog
        // open.
        if (text == null || kotlin.text.StringsKt.isBlank(text)) {
            // The toast uses the custom_toast layout, whose txtvw view must be a TextView for the
            // cast below.
            Activity context = activity;
            LayoutInflater layoutInflater = context.getLayoutInflater();
            View layout = layoutInflater.inflate(R.layout.custom_toast, null);
            View message = layout.findViewById(R.id.txtvw);
            ((TextView) message).setText("Please enter title.");
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }
        else {
            // The title is written to the shared entity on the main thread before the copy starts,
            // so the inserted row carries the new title.
            resume.title = String.valueOf(this.titleInput.getText());
            Callable callable = new Callable() {
                @Override
                public final Object call()
                {
                    // Every child query uses resume.resumeId, so all of them must run before that
                    // id is cleared below.
                    var educations = SavedResumedActivity.getDatabase(activity).getEducationDao().findAllByResumeId(resume.resumeId);
                    var works = SavedResumedActivity.getDatabase(activity).getWorkHistoryDao().getByResumeId(resume.resumeId);
                    var projects = SavedResumedActivity.getDatabase(activity).getProjectDao().getByResumeId(resume.resumeId);
                    var sectionEntities = SavedResumedActivity.getDatabase(activity).getSectionDao().findAllByResumeId(resume.resumeId);
                    var references = SavedResumedActivity.getDatabase(activity).getReferenceDao().getByResumeId(resume.resumeId);
                    // The entity is inserted with resumeId 0, and getMaxId is taken as the id it
                    // received, so no other resume insert may run between these two calls.
                    resume.resumeId = 0;
                    SavedResumedActivity.getDatabase(activity).getResumeDao().insert(resume);
                    var maxId = SavedResumedActivity.getDatabase(activity).getResumeDao().getMaxId();

                    // Each child row is handled the same way: its own key is reset to 0 and its
                    // resumeId is repointed. For example, if resume 4 is copied and getMaxId
                    // returns 9, every copied row is inserted with resumeId 9.
                    for (var educationEntity : educations) {
                        educationEntity.educationId = 0;
                        educationEntity.resumeId = maxId;
                        SavedResumedActivity.getDatabase(activity).getEducationDao().insert(educationEntity);
                    }

                    for (var work : works) {
                        work.workId = 0;
                        work.resumeId = maxId;
                        SavedResumedActivity.getDatabase(activity).getWorkHistoryDao().insert(work);
                    }

                    for (var project : projects) {
                        project.projectId = 0;
                        project.resumeId = maxId;
                        SavedResumedActivity.getDatabase(activity).getProjectDao().insertAll(project);
                    }

                    for (var sectionEntity : sectionEntities) {
                        sectionEntity.otherId = 0;
                        sectionEntity.resumeId = maxId;
                        SavedResumedActivity.getDatabase(activity).getSectionDao().insert(sectionEntity);
                    }
                    for (var reference : references) {
                        reference.referenceId = 0;
                        reference.resumeId = maxId;
                        SavedResumedActivity.getDatabase(activity).getReferenceDao().insertAll(reference);
                    }

                    // A non-null result is returned because RxJava 2 cannot emit null; the value
                    // itself is ignored.
                    return false;
                }
            };
            // run the copy on another scheduler, then close the dialog and reload the list
            io.reactivex.Observable.fromCallable(callable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Object>() {
                @Override
                public final void accept(Object result)
                {
                    // The dialog closes only after every insert has finished, so it stays on
                    // screen after a blank title or while the copy is still running.
                    dialog.dismiss();
                    activity.loadSavedResumes();
                }
            });
        }
    }
}
