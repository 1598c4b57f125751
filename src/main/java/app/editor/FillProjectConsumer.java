/*
 * Fills the add-project form from the project the host already holds. accept ignores its argument.
 * For each of title, description, role, from date, to date and team size, it reads
 * host.getProject(). If that field is non-empty, it writes the field into the matching input taken
 * from AddProjectFragment.getBinding(host). Values are copied as the stored strings, with no
 * formatting or parsing.
 */
package app.editor;

import android.widget.EditText;

import app.resume.model.ProjectEntity;

/**
 * Copies the loaded project's six fields into their edit texts. If the project is null, nothing is
 * written.
 */
public final class FillProjectConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    /**
     * Supplies both the project, through getProject(), and the binding. accept asks it again for
     * every field, so the project is looked up fresh each time.
     */
    public final AddProjectFragment host;

    /**
     * obj is never read; only the host's current project matters, so the upstream value can be
     * anything.
     */
    @Override
    public final void accept(Object obj) {
        ProjectEntity entity = this.host.getProject();
        // Example: a project with title "Shop" and an empty description sets the title input to
        // "Shop" and leaves the description input showing its previous text.
        CharSequence projectTitle = entity != null ? entity.projectTitle : null;
        // Null and empty values are both skipped, so that edit text keeps whatever it already
        // shows. A cleared stored value never blanks the field on screen.
        if (projectTitle != null && projectTitle.length() != 0) {
            EditText editText = AddProjectFragment.getBinding(this.host).titleInput;
            // getProject() is read again here instead of reusing entity. Nothing in between
            // changes it, so the same value is written.
            ProjectEntity current = this.host.getProject();
            editText.setText(current != null ? current.projectTitle : null);
        }
        // Every block repeats the same check and copy. A new field should follow the same pattern
        // so empty values still leave the view untouched.
        entity = this.host.getProject();
        CharSequence projectDesc = entity != null ? entity.projectDesc : null;
        if (projectDesc != null && projectDesc.length() != 0) {
            EditText editText = AddProjectFragment.getBinding(this.host).descriptionInput;
            ProjectEntity current = this.host.getProject();
            editText.setText(current != null ? current.projectDesc : null);
        }
        entity = this.host.getProject();
        CharSequence projectRole = entity != null ? entity.projectRole : null;
        if (projectRole != null && projectRole.length() != 0) {
            EditText editText = AddProjectFragment.getBinding(this.host).roleInput;
            ProjectEntity current = this.host.getProject();
            editText.setText(current != null ? current.projectRole : null);
        }
        entity = this.host.getProject();
        CharSequence projectFrom = entity != null ? entity.projectFrom : null;
        // The from and to dates are written as the strings stored in the entity, so whatever
        // format was saved is what appears.
        if (projectFrom != null && projectFrom.length() != 0) {
            EditText editText = AddProjectFragment.getBinding(this.host).fromDateInput;
            ProjectEntity current = this.host.getProject();
            editText.setText(current != null ? current.projectFrom : null);
        }
        entity = this.host.getProject();
        CharSequence projectTo = entity != null ? entity.projectTo : null;
        if (projectTo != null && projectTo.length() != 0) {
            EditText editText = AddProjectFragment.getBinding(this.host).toDateInput;
            ProjectEntity current = this.host.getProject();
            editText.setText(current != null ? current.projectTo : null);
        }
        entity = this.host.getProject();
        CharSequence projectTeamSize = entity != null ? entity.projectTeamSize : null;
        // Team size is also a stored string, written without any number check.
        if (projectTeamSize != null && projectTeamSize.length() != 0) {
            EditText editText = AddProjectFragment.getBinding(this.host).teamSizeInput;
            ProjectEntity current = this.host.getProject();
            editText.setText(current != null ? current.projectTeamSize : null);
        }
    }

    public FillProjectConsumer(AddProjectFragment fragment) {
        this.host = fragment;
    }
}
