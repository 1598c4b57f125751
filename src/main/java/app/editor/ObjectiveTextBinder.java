/*
 * Copies the loaded objective text from ObjectiveFragment into its input field, running on the
 * main thread after the load completes.
 */
package app.editor;

import app.databinding.ButtonEditBinding;
import app.resume.model.ResumeListEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveTextBinder implements io.reactivex.functions.Action {
    public final ObjectiveFragment fragment;

    @Override
    public final void run() {
        String objectiveText;
        ResumeListEntity resumeListEntity = this.fragment.objective;
        // A null entity or null text leaves the field unchanged, so whatever it already shows
        // stays.
        if (!(resumeListEntity == null || (objectiveText = resumeListEntity.objective) == null)) {
            ButtonEditBinding  current = this.fragment.binding;
            if (current != null) {
                current.inputField.setText(String.valueOf(objectiveText));
            } else {
                // Reached only when there is text to show but the binding is unset.
                Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                throw null;
            }
        }
    }

    public ObjectiveTextBinder(ObjectiveFragment objectiveFragment) {
        this.fragment = objectiveFragment;
    }
}
