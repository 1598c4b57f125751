/*
 * Copies the WorkEntity from host.getWork() into the work-experience form: organization,
 * designation, role and From date, then the current/previous radio pair from companyStatus, then
 * the To date. Each text field is written only when its value is non-null and non-empty, so a
 * missing value leaves whatever the input already holds. The argument passed to accept is ignored;
 * all data comes from the host. getWork() is called again for every field, so every field reads
 * the work object the host holds at that moment.
 */
package app.editor;

import android.widget.EditText;
import android.widget.RadioButton;

import app.resume.model.WorkEntity;

public final class FillFormConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    /**
     * The fragment whose binding and work entity are read; binding is used directly with no null
     * check.
     */
    public final WorkExperienceFragment host;

    @Override
    public final void accept(Object obj) {
        RadioButton currentRadio;
        // currentlyWorking starts false and becomes true only when the status is missing or
        // non-zero.
        boolean currentlyWorking = false;
        WorkEntity entity = this.host.getWork();
        CharSequence organizationName = entity != null ? entity.organizationName : null;
        // Example: an organizationName of "" skips the setText, so an empty stored name never
        // wipes text the user has typed.
        if (organizationName != null && organizationName.length() != 0) {
            EditText organizationInput = this.host.binding.organizationNameInput;
            WorkEntity current = this.host.getWork();
            organizationInput.setText(current != null ? current.organizationName : null);
        }
        entity = this.host.getWork();
        CharSequence designation = entity != null ? entity.designation : null;
        if (designation != null && designation.length() != 0) {
            EditText designationInput = this.host.binding.designationInput;
            WorkEntity current = this.host.getWork();
            designationInput.setText(current != null ? current.designation : null);
        }
        entity = this.host.getWork();
        CharSequence role = entity != null ? entity.role : null;
        if (role != null && role.length() != 0) {
            EditText roleInput = this.host.binding.roleInput;
            WorkEntity current = this.host.getWork();
            roleInput.setText(current != null ? current.role : null);
        }
        entity = this.host.getWork();
        CharSequence fromDate = entity != null ? entity.fromDate : null;
        if (fromDate != null && fromDate.length() != 0) {
            EditText fromDateInput = this.host.binding.fromDateInput;
            WorkEntity current = this.host.getWork();
            fromDateInput.setText(current != null ? current.fromDate : null);
        }
        entity = this.host.getWork();
        // A null entity gives a null status, which counts as currently working.
        Integer companyStatus = entity == null ? null : entity.companyStatus;
        // Example: companyStatus 0 gives currentlyWorking false, so rbPreviously is checked and
        // rbCurrent unchecked. companyStatus 1, any other value, or null gives currentlyWorking
        // true, so rbPreviously is unchecked and rbCurrent checked.
        if (companyStatus == null || companyStatus.intValue() != 0) {
            currentlyWorking = true;
        }
        // Both branches only fetch rbCurrent. Its checked state is applied after the branch, from
        // currentlyWorking.
        if (!currentlyWorking) {
            RadioButton previouslyRadio = this.host.binding.previouslyRadio;
            // checkNotNullExpressionValue throws if the binding has no such view, so a missing
            // radio button stops the fill before later fields.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previouslyRadio, "myBinding.rbPreviously");
            previouslyRadio.setChecked(true);
            currentRadio = this.host.binding.currentRadio;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentRadio, "myBinding.rbCurrent");
        } else {
            RadioButton previouslyRadio = this.host.binding.previouslyRadio;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previouslyRadio, "myBinding.rbPreviously");
            previouslyRadio.setChecked(false);
            currentRadio = this.host.binding.currentRadio;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentRadio, "myBinding.rbCurrent");
        }
        // Setting rbCurrent from currentlyWorking keeps the pair opposite: exactly one of the two
        // ends up checked.
        currentRadio.setChecked(currentlyWorking);
        // The To date is filled after the radio pair: checking rbPreviously clears the To field.
        entity = this.host.getWork();
        CharSequence toDate = entity != null ? entity.toDate : null;
        // Same non-empty rule as the other text fields: a null or empty toDate leaves the To input
        // as it is.
        if (toDate != null && toDate.length() != 0) {
            EditText toDateInput = this.host.binding.toDateInput;
            WorkEntity current = this.host.getWork();
            toDateInput.setText(current != null ? current.toDate : null);
        }
    }

    public FillFormConsumer(WorkExperienceFragment fragment) {
        // Holds the fragment; nothing is read until accept runs.
        this.host = fragment;
    }
}
