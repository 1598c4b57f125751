/*
 * Fills the add-reference form from a ReferenceEntity held in a shared Ref.ObjectRef. accept
 * ignores its argument. For name, organization, designation, email and phone number, it reads
 * holder.element. If that field is non-empty, it writes the field into the matching input from
 * AddReferenceFragment.getBinding(host).
 */
package app.editor;

import android.widget.EditText;

import app.resume.model.ReferenceEntity;

/**
 * Copies the entry held in holder.element into the five edit texts. holder.element must be a
 * ReferenceEntity or null. Any other type makes the cast throw ClassCastException.
 */
public final class FillReferenceConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final AddReferenceFragment host;
    /**
     * A mutable box shared with the code that builds this consumer. element is read when accept
     * runs, not at construction, so a value placed in it later is the one written.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    /**
     * obj is never read; the holder is the only source of data.
     */
    @Override
    public final void accept(Object obj) {
        // The cast runs on each read of holder.element, so a wrong element type fails at this
        // first read, before any input is changed.
        ReferenceEntity entity = (ReferenceEntity) this.holder.element;
        // Example: an entry with name "Ref One" and an empty email sets the name input and leaves
        // the email input as it was.
        CharSequence refName = entity != null ? entity.referenceName : null;
        // Null and empty values are skipped, leaving that edit text as it was. If holder.element is
        // null, no field is touched.
        if (refName != null && refName.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).referenceNameInput;
            // holder.element is cast again instead of reusing entity. Nothing in between changes
            // it, so the value written is the one just checked.
            ReferenceEntity current = (ReferenceEntity) this.holder.element;
            editText.setText(current != null ? current.referenceName : null);
        }
        entity = (ReferenceEntity) this.holder.element;
        CharSequence refOrganization = entity != null ? entity.refOrganization : null;
        if (refOrganization != null && refOrganization.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).organizationNameInput;
            ReferenceEntity current = (ReferenceEntity) this.holder.element;
            editText.setText(current != null ? current.refOrganization : null);
        }
        entity = (ReferenceEntity) this.holder.element;
        CharSequence refDesignation = entity != null ? entity.refDesignation : null;
        if (refDesignation != null && refDesignation.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).designationInput;
            ReferenceEntity current = (ReferenceEntity) this.holder.element;
            editText.setText(current != null ? current.refDesignation : null);
        }
        entity = (ReferenceEntity) this.holder.element;
        CharSequence refEmail = entity != null ? entity.refEmail : null;
        // Email and phone number are copied as stored, with no format check.
        if (refEmail != null && refEmail.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).emailInput;
            ReferenceEntity current = (ReferenceEntity) this.holder.element;
            editText.setText(current != null ? current.refEmail : null);
        }
        entity = (ReferenceEntity) this.holder.element;
        CharSequence refPhoneNumber = entity != null ? entity.refPhoneNumber : null;
        if (refPhoneNumber != null && refPhoneNumber.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).phoneNumberInput;
            ReferenceEntity current = (ReferenceEntity) this.holder.element;
            editText.setText(current != null ? current.refPhoneNumber : null);
        }
    }

    /**
     * Both arguments are stored as given; nothing is checked until accept runs.
     */
    public FillReferenceConsumer(AddReferenceFragment fragment, kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.host = fragment;
        this.holder = holder;
    }
}
