package app.editor;

import android.widget.EditText;
import android.widget.RadioButton;

import app.resume.model.WorkEntity;

/**
 * Copies the loaded work into the form. Null or empty text values leave their edit text unchanged.
 * The radio pair is always set, even when the work is null.
 */
public final class FillFormConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final WorkExperienceFragment host;

    @Override
    public final void accept(Object obj) {
        RadioButton radioButton;
        // z starts false and becomes true only when the status is missing or non-zero.
        boolean z = false;
        WorkEntity entity = this.host.getWork();
        CharSequence organizationName = entity != null ? entity.organizationName : null;
        if (organizationName != null && organizationName.length() != 0) {
            EditText editText2 = this.host.binding.organizationNameInput;
            WorkEntity current = this.host.getWork();
            editText2.setText(current != null ? current.organizationName : null);
        }
        entity = this.host.getWork();
        CharSequence designation = entity != null ? entity.designation : null;
        if (designation != null && designation.length() != 0) {
            EditText editText3 = this.host.binding.designationInput;
            WorkEntity current = this.host.getWork();
            editText3.setText(current != null ? current.designation : null);
        }
        entity = this.host.getWork();
        CharSequence role = entity != null ? entity.role : null;
        if (role != null && role.length() != 0) {
            EditText editText4 = this.host.binding.roleInput;
            WorkEntity current = this.host.getWork();
            editText4.setText(current != null ? current.role : null);
        }
        entity = this.host.getWork();
        CharSequence fromDate = entity != null ? entity.fromDate : null;
        if (fromDate != null && fromDate.length() != 0) {
            EditText editText5 = this.host.binding.fromDateInput;
            WorkEntity current = this.host.getWork();
            editText5.setText(current != null ? current.fromDate : null);
        }
        entity = this.host.getWork();
        Integer num = entity == null ? null : entity.companyStatus;
        // Example: companyStatus 0 gives z false, so rbPreviously is checked and rbCurrent
        // unchecked. companyStatus 1, any other value, or null gives z true, so rbPreviously is
        // unchecked and rbCurrent checked.
        if (num == null || num.intValue() != 0) {
            z = true;
        }
        // Both branches only fetch rbCurrent. Its checked state is applied after the branch, from
        // z.
        if (!z) {
            RadioButton radioButton2 = this.host.binding.previouslyRadio;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton2, "myBinding.rbPreviously");
            radioButton2.setChecked(true);
            radioButton = this.host.binding.currentRadio;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton, "myBinding.rbCurrent");
        } else {
            RadioButton radioButton3 = this.host.binding.previouslyRadio;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton3, "myBinding.rbPreviously");
            radioButton3.setChecked(false);
            radioButton = this.host.binding.currentRadio;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton, "myBinding.rbCurrent");
        }
        // rbCurrent always ends in the opposite state to rbPreviously, so exactly one of the two
        // is checked.
        radioButton.setChecked(z);
        // The To date is filled after the radio pair: checking rbPreviously clears the To field.
        entity = this.host.getWork();
        CharSequence toDate = entity != null ? entity.toDate : null;
        if (toDate != null && toDate.length() != 0) {
            EditText editText6 = this.host.binding.toDateInput;
            WorkEntity current = this.host.getWork();
            editText6.setText(current != null ? current.toDate : null);
        }
    }

    public FillFormConsumer(WorkExperienceFragment fragment) {
        this.host = fragment;
    }
}
