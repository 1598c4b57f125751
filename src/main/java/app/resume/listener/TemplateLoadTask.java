/*
 * Callable that reads resume data from the activity's database for the activity's current
 * resumeId. It stores the resume row and the education count on the activity. It then runs the
 * work-history, project, reference and section counts and discards their results. It always
 * returns false, so the value carries no meaning for the caller.
 */
package app.resume.listener;

import com.evnenix.resumebuilder.TemplateListActivity;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Loads the resume and its education count into the activity's fields. Callers must let call()
 * finish before reading them.
 */
public final class TemplateLoadTask implements Callable<Object> {
    public final TemplateListActivity activity;

    public TemplateLoadTask(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        // requireNonNull throws NullPointerException if resumeId is null, before any query runs.
        activity.resume = TemplateListActivity.getDatabase(this.activity).getResumeDao().findById(Objects.requireNonNull(this.activity.resumeId));
        activity.educationCount = TemplateListActivity.getDatabase(this.activity).getEducationDao().countByResumeId(Objects.requireNonNull(this.activity.resumeId));
        TemplateListActivity.getDatabase(this.activity).getWorkHistoryDao().countByResumeId(Objects.requireNonNull(this.activity.resumeId));
        TemplateListActivity.getDatabase(this.activity).getProjectDao().countByResumeId(Objects.requireNonNull(this.activity.resumeId));
        TemplateListActivity.getDatabase(this.activity).getReferenceDao().countByResumeId(Objects.requireNonNull(this.activity.resumeId));
        TemplateListActivity.getDatabase(this.activity).getSectionDao().countByResumeId(Objects.requireNonNull(this.activity.resumeId));
        return false;
    }
}
