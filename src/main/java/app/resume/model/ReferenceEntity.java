/*
 * Holds one reference row as plain mutable fields, with value equality over all seven fields, so
 * two copies of the same row compare equal and hash alike.
 */
package app.resume.model;

import java.util.Objects;

public final class ReferenceEntity {
    /**
     * Key of the row; the DAO's insert writes a value of 0 as NULL.
     */
    public int referenceId;

    /**
     * Boxed so a reference can exist with no resume; null is stored as SQL NULL.
     */
    public Integer resumeId;

    public String referenceName;

    public String refOrganization;

    public String refDesignation;

    public String refEmail;

    public String refPhoneNumber;

    public ReferenceEntity(int referenceId, Integer resumeId, String referenceName, String refOrganization, String refDesignation, String refEmail, String refPhoneNumber) {
        this.referenceId = referenceId;
        this.resumeId = resumeId;
        this.referenceName = referenceName;
        this.refOrganization = refOrganization;
        this.refDesignation = refDesignation;
        this.refEmail = refEmail;
        this.refPhoneNumber = refPhoneNumber;
    }

    public final String getReferenceName() {
        return this.referenceName;
    }

    public final String getRefOrganization() {
        return this.refOrganization;
    }

    public final String getRefDesignation() {
        return this.refDesignation;
    }

    public final String getRefEmail() {
        return this.refEmail;
    }

    public final String getRefPhoneNumber() {
        return this.refPhoneNumber;
    }

    @Override
    public boolean equals(Object other) {
        // An identical object returns true at once; otherwise every field must match, and
        // Objects.equals treats two nulls as equal.
        if (this != other) {
            if (other instanceof ReferenceEntity) {
                ReferenceEntity that = (ReferenceEntity)other;
                if (this.referenceId == that.referenceId && Objects.equals(this.resumeId, that.resumeId) && Objects.equals(this.referenceName, that.referenceName) && Objects.equals(this.refOrganization, that.refOrganization) && Objects.equals(this.refDesignation, that.refDesignation) && Objects.equals(this.refEmail, that.refEmail) && Objects.equals(this.refPhoneNumber, that.refPhoneNumber)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starts from referenceId*31 and folds in each later field, multiplying by 31 after every
        // field but the last, with null adding 0. For example, referenceId 1 with all other fields
        // null gives 31^6 = 887503681; larger values wrap silently in int arithmetic, and equal
        // objects still hash alike.
        int base = this.referenceId * 31;
        Integer resumeIdValue = this.resumeId;
        int hash = (base + (resumeIdValue != null ? resumeIdValue.hashCode() : 0)) * 31;
        String text = this.referenceName;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.refOrganization;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.refDesignation;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.refEmail;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.refPhoneNumber;
        return hash + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints every field in declaration order, with null shown as null, for example
        // ReferenceEntity(referenceId=1, resumeId=null, ...).
        builder.append("ReferenceEntity(referenceId=");
        builder.append(this.referenceId);
        builder.append(", resumeId=");
        builder.append(this.resumeId);
        builder.append(", referenceName=");
        builder.append(this.referenceName);
        builder.append(", refOrganization=");
        builder.append(this.refOrganization);
        builder.append(", refDesignation=");
        builder.append(this.refDesignation);
        builder.append(", refEmail=");
        builder.append(this.refEmail);
        builder.append(", refPhoneNumber=");
        builder.append(this.refPhoneNumber);
        builder.append(")");
        return builder.toString();
    }
}
