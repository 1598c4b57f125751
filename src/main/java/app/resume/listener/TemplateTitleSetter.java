/*
 * Consumer that copies the title of the activity's resume field into the toolbar title of the
 * activity's binding. The result passed in is ignored.
 */
package app.resume.listener;

import android.widget.TextView;

import app.databinding.TemplateListBinding;
import app.resume.model.ResumeListEntity;

import com.evnenix.resumebuilder.TemplateListActivity;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class TemplateTitleSetter implements Consumer<Object> {
    public final TemplateListActivity activity;

    public TemplateTitleSetter(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        TemplateListBinding templateListBinding = this.activity.binding;
        TextView textView = templateListBinding.toolbar.title;
        ResumeListEntity resume = this.activity.resume;
        String title = null;
        if (resume != null) {
            title = resume.title;
        }
        // Throws NullPointerException when no resume is set or its title is null, so setText never
        // receives null.
        Objects.requireNonNull(title);
        textView.setText(title);
    }
}
