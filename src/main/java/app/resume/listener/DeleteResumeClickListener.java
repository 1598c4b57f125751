/*
 * Carries out a confirmed deletion of one saved resume. On the RxJava io scheduler it deletes the
 * resume row and then the child rows keyed by its resumeId. Back on the main thread it dismisses
 * the dialog and has the activity reload its list. The activity and resume are fixed at
 * construction.
 */
package app.resume.listener;

import android.content.DialogInterface;

import app.resume.model.ResumeListEntity;

import com.evnenix.resumebuilder.SavedResumedActivity;

import java.util.concurrent.Callable;

public final class DeleteResumeClickListener implements DialogInterface.OnClickListener
{
    public final SavedResumedActivity activity;

    public final ResumeListEntity resume;

    public DeleteResumeClickListener(SavedResumedActivity activity, ResumeListEntity resume)
    {
        this.activity = activity;
        this.resume = resume;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // fromCallable runs this off the main thread. False is returned only because RxJava 2
        // cannot emit null, so the subscriber fires once, after all deletes finish.
        Callable callable = new Callable() {
            @Override
            public final Object call()
            {
                SavedResumedActivity.getDatabase(activity).getResumeDao().delete(resume);
                SavedResumedActivity.getDatabase(activity).getEducationDao().deleteById(resume.resumeId);
                SavedResumedActivity.getDatabase(activity).getWorkHistoryDao().deleteByResumeId(resume.resumeId);
                SavedResumedActivity.getDatabase(activity).getProjectDao().deleteByResumeId(resume.resumeId);
                SavedResumedActivity.getDatabase(activity).getSectionDao().deleteByResumeId(resume.resumeId);
                SavedResumedActivity.getDatabase(activity).getReferenceDao().deleteByResumeId(resume.resumeId);
                return false;
            }
        };
        // run the deletion on another scheduler, then close the dialog and reload the list
        io.reactivex.Observable.fromCallable(callable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public final void accept(Object result)
            {
                // Dismissal waits for the database work, so the reload runs after the rows are
                // deleted.
                dialog.dismiss();
                activity.loadSavedResumes();
            }
        });
    }
}
