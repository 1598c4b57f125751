package app.editor;

import android.widget.EditText;

import app.resume.model.ReferenceEntity;

/**
 * Copies the entry held in holder.m into the five edit texts. holder.m must be a ReferenceEntity
 * or null. Any other type makes the cast throw ClassCastException.
 */
public final class FillEducationConsumer<T> implements o.a.h.b<Object> {
    public final AddReferenceFragment host;
    public final q.i.b.e_2 holder;

    @Override
    public final void a(Object obj) {
        ReferenceEntity entity = (ReferenceEntity) this.holder.m;
        CharSequence refName = entity != null ? entity.refName : null;
        // Null and empty values are skipped, leaving that edit text as it was. If holder.m is
        // null, no field is touched.
        if (refName != null && refName.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).editRefName;
            // holder.m is cast again instead of reusing entity. Nothing in between changes it, so
            // the value written is the one just checked.
            ReferenceEntity current = (ReferenceEntity) this.holder.m;
            editText.setText(current != null ? current.refName : null);
        }
        entity = (ReferenceEntity) this.holder.m;
        CharSequence refOrganization = entity != null ? entity.refOrganization : null;
        if (refOrganization != null && refOrganization.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).editRefOrganization;
            ReferenceEntity current = (ReferenceEntity) this.holder.m;
            editText.setText(current != null ? current.refOrganization : null);
        }
        entity = (ReferenceEntity) this.holder.m;
        CharSequence refDesignation = entity != null ? entity.refDesignation : null;
        if (refDesignation != null && refDesignation.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).editRefDesignation;
            ReferenceEntity current = (ReferenceEntity) this.holder.m;
            editText.setText(current != null ? current.refDesignation : null);
        }
        entity = (ReferenceEntity) this.holder.m;
        CharSequence refEmail = entity != null ? entity.refEmail : null;
        if (refEmail != null && refEmail.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).editRefEmail;
            ReferenceEntity current = (ReferenceEntity) this.holder.m;
            editText.setText(current != null ? current.refEmail : null);
        }
        entity = (ReferenceEntity) this.holder.m;
        CharSequence refPhoneNumber = entity != null ? entity.refPhoneNumber : null;
        if (refPhoneNumber != null && refPhoneNumber.length() != 0) {
            EditText editText = AddReferenceFragment.getBinding(this.host).editRefPhoneNumber;
            ReferenceEntity current = (ReferenceEntity) this.holder.m;
            editText.setText(current != null ? current.refPhoneNumber : null);
        }
    }

    public FillEducationConsumer(AddReferenceFragment fragment, q.i.b.e_2 holder) {
        this.host = fragment;
        this.holder = holder;
    }
}
