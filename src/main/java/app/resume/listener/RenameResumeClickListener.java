/*
 * Confirms the title dialog on the saved-resumes screen. On a valid title it writes the title into
 * the shared resume entity and updates that row through the resume DAO on the io scheduler. Then,
 * on the main thread, it closes the dialog and reloads the saved list. A blank title shows a
 * custom toast and changes nothing.
 */
package app.resume.listener;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resume.model.ResumeListEntity;

import com.google.android.material.textfield.TextInputEditText;
import com.evnenix.resumebuilder.R;
import com.evnenix.resumebuilder.SavedResumedActivity;

import java.util.concurrent.Callable;

import androidx.appcompat.app.AlertDialog;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import kotlin.text.StringsKt;

/**
 * Save handler for the title dialog. An empty title keeps the dialog open; otherwise the title is
 * written to the draft and persisted.
 */
public final class RenameResumeClickListener implements View.OnClickListener {
    public final SavedResumedActivity activity;
    public final TextInputEditText titleInput;
    /**
     * The same entity the caller holds; its title is changed in place before saving.
     */
    public final ResumeListEntity resumeDraft;
    /**
     * Dismissed only from the success consumer, after the update has run.
     */
    public final AlertDialog dialog;

    public RenameResumeClickListener(SavedResumedActivity activity, TextInputEditText titleInput, ResumeListEntity resumeDraft, AlertDialog dialog) {
        this.activity = activity;
        this.titleInput = titleInput;
        this.resumeDraft = resumeDraft;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Editable text = titleInput.getText();
        // A null Editable counts as empty, as does any blank text, so a title is
        // saved only when both checks pass.
        boolean isEmpty = text == null || StringsKt.isBlank(text);
        if (isEmpty) {
            // Custom toast asking for a title
            Activity context = this.activity;
            LayoutInflater inflater = context.getLayoutInflater();
            // Inflated with a null root, so layout parameters on the toast layout's root are not
            // applied.
            View layout = inflater.inflate(R.layout.custom_toast, null);
            ((TextView) layout.findViewById(R.id.txtvw)).setText("Please enter title.");
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } else {
            // This changes the shared draft before the update runs, so the object keeps the new
            // title even if the write never completes.
            this.resumeDraft.title = String.valueOf(this.titleInput.getText());
            // fromCallable runs the update at subscription, and subscribeOn moves it to the io
            // pool so the DAO write does not block the main thread.
            Observable.fromCallable(new Callable<Object>() {
                @Override
                public final Object call() {
                    // The database is fetched per call through the activity's static accessor, on
                    // the io thread.
                    SavedResumedActivity.getDatabase(RenameResumeClickListener.this.activity).getResumeDao().update(RenameResumeClickListener.this.resumeDraft);
                    // Returns a non-null value because fromCallable treats null as an error.
                    return Boolean.FALSE;
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                @Override
                public final void accept(Object result) {
                    RenameResumeClickListener.this.dialog.dismiss();
                    // Reloading after the dismiss refreshes the list so the new title shows.
                    RenameResumeClickListener.this.activity.loadSavedResumes();
                }
            });
        }
    }
}
