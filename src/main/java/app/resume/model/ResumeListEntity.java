/*
 * Holds one resume's personal details as a plain value object with fifteen public mutable fields,
 * filled by the constructor and read either directly or through final getters. Its equals,
 * hashCode and toString all cover the same fields in the same order. Two instances with matching
 * field values therefore compare equal, hash alike and print alike. A second constructor takes a
 * bit mask that swaps chosen arguments for defaults before passing everything to the first.
 */
package app.resume.model;

/**
 * Fields are public and not final, so callers may change them after construction; an instance
 * changed that way hashes differently, which matters if it is already held as a key in a
 * hash-based set or map.
 */
public final class ResumeListEntity {
    /**
     * Primitive int, so unlike the other fields it can never be null and is compared by value.
     */
    public int resumeId;
    public String title;
    public String objective;
    public String name;
    public String designation;
    public String dateOfBirth;
    public String knownLanguage;
    public String email;
    public String phoneNumber;
    /**
     * gender and maritalStatus are nullable Integer codes; the masked constructor defaults them to
     * 0 rather than null.
     */
    public java.lang.Integer gender;
    public java.lang.Integer maritalStatus;
    public String address;
    public String nationality;
    public String photoUrl;
    public String declaration;

    /**
     * Stores each argument as given with no checks, so any field except resumeId may be null.
     */
    public ResumeListEntity(int resumeId, String title, String objective, String name, String designation, String dateOfBirth, String knownLanguage, String email, String phoneNumber, java.lang.Integer gender, java.lang.Integer maritalStatus, String address, String nationality, String photoUrl, String declaration) {
        this.resumeId = resumeId;
        this.title = title;
        this.objective = objective;
        this.name = name;
        this.designation = designation;
        this.dateOfBirth = dateOfBirth;
        this.knownLanguage = knownLanguage;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.gender = gender;
        this.maritalStatus = maritalStatus;
        this.address = address;
        this.nationality = nationality;
        this.photoUrl = photoUrl;
        this.declaration = declaration;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ResumeListEntity(int resumeId, String title, String objective, String name, String designation, String dateOfBirth, String knownLanguage, String email, String phoneNumber, java.lang.Integer gender, java.lang.Integer maritalStatus, String address, String nationality, String photoUrl, String declaration, int defaultsMask) {
        // Bit 1 is not tested, so resumeId is always taken as passed; bits 2 through 16384 map, in
        // parameter order, to title through declaration. For example, a mask of 520 (512 + 8) sets
        // name to null and gender to 0 and keeps every other argument.
        this(resumeId, (defaultsMask & 2) != 0 ? null : title, (defaultsMask & 4) != 0 ? null : objective, (defaultsMask & 8) != 0 ? null : name, (defaultsMask & 16) != 0 ? null : designation, (defaultsMask & 32) != 0 ? null : dateOfBirth, (defaultsMask & 64) != 0 ? null : knownLanguage, (defaultsMask & 128) != 0 ? null : email, (defaultsMask & 256) != 0 ? null : phoneNumber, (defaultsMask & 512) != 0 ? java.lang.Integer.valueOf(0) : gender, (defaultsMask & 1024) == 0 ? maritalStatus : java.lang.Integer.valueOf(0), (defaultsMask & 2048) != 0 ? null : address, (defaultsMask & 4096) != 0 ? null : nationality, (defaultsMask & 8192) != 0 ? null : photoUrl, (defaultsMask & 16384) != 0 ? null : declaration);
    }

    /**
     * Getters return the stored reference unchanged, so a null field comes back as null.
     */
    public final String getAddress() {
        return this.address;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getDeclaration() {
        return this.declaration;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getEmail() {
        return this.email;
    }

    public final java.lang.Integer getGender() {
        return this.gender;
    }

    public final String getKnownLanguage() {
        return this.knownLanguage;
    }

    public final java.lang.Integer getMaritalStatus() {
        return this.maritalStatus;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final String getObjective() {
        return this.objective;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    /**
     * This is the only getter here with a primitive return, so it cannot yield null.
     */
    public final int getResumeId() { return this.resumeId; }

    public final String getTitle() { return this.title; }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme, where a null
        // field adds 0; the running total is multiplied by 31 after every field except the last.
        // With resumeId 2 and every other field null the result is 2 × 31^14, reduced modulo 2^32
        // because int arithmetic wraps on overflow.
        String title = this.title;
        int declarationHash = 0;
        int hashUpToTitle = ((this.resumeId * 31) + (title != null ? title.hashCode() : 0)) * 31;
        String objective = this.objective;
        int hashUpToObjective = (hashUpToTitle + (objective != null ? objective.hashCode() : 0)) * 31;
        String name = this.name;
        int hashUpToName = (hashUpToObjective + (name != null ? name.hashCode() : 0)) * 31;
        String designation = this.designation;
        int hashUpToDesignation = (hashUpToName + (designation != null ? designation.hashCode() : 0)) * 31;
        String dateOfBirth = this.dateOfBirth;
        int hashUpToDateOfBirth = (hashUpToDesignation + (dateOfBirth != null ? dateOfBirth.hashCode() : 0)) * 31;
        String knownLanguage = this.knownLanguage;
        int hashUpToKnownLanguage = (hashUpToDateOfBirth + (knownLanguage != null ? knownLanguage.hashCode() : 0)) * 31;
        String email = this.email;
        int hashUpToEmail = (hashUpToKnownLanguage + (email != null ? email.hashCode() : 0)) * 31;
        String phoneNumber = this.phoneNumber;
        int hashUpToPhoneNumber = (hashUpToEmail + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
        java.lang.Integer gender = this.gender;
        int hashUpToGender = (hashUpToPhoneNumber + (gender != null ? gender.hashCode() : 0)) * 31;
        java.lang.Integer maritalStatus = this.maritalStatus;
        int hashUpToMaritalStatus = (hashUpToGender + (maritalStatus != null ? maritalStatus.hashCode() : 0)) * 31;
        String address = this.address;
        int hashUpToAddress = (hashUpToMaritalStatus + (address != null ? address.hashCode() : 0)) * 31;
        String nationality = this.nationality;
        int hashUpToNationality = (hashUpToAddress + (nationality != null ? nationality.hashCode() : 0)) * 31;
        String photoUrl = this.photoUrl;
        int hashUpToPhotoUrl = (hashUpToNationality + (photoUrl != null ? photoUrl.hashCode() : 0)) * 31;
        String declaration = this.declaration;
        // declaration is the last field, so its hash is added without a further multiplication.
        if (declaration != null) {
            declarationHash = declaration.hashCode();
        }
        return hashUpToPhotoUrl + declarationHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An object of any other type, and null, is never equal.
        if (obj instanceof ResumeListEntity) {
            ResumeListEntity resumeListEntity = (ResumeListEntity) obj;
            // Compares resumeId by value and each other field with a null-safe equality check,
            // where two nulls count as equal; any mismatch returns false. The field set matches
            // hashCode's, so equal instances always get equal hashes.
            if (this.resumeId != resumeListEntity.resumeId || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, resumeListEntity.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.objective, resumeListEntity.objective) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, resumeListEntity.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.designation, resumeListEntity.designation) || !kotlin.jvm.internal.Intrinsics.areEqual(this.dateOfBirth, resumeListEntity.dateOfBirth) || !kotlin.jvm.internal.Intrinsics.areEqual(this.knownLanguage, resumeListEntity.knownLanguage) || !kotlin.jvm.internal.Intrinsics.areEqual(this.email, resumeListEntity.email) || !kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, resumeListEntity.phoneNumber) || !kotlin.jvm.internal.Intrinsics.areEqual(this.gender, resumeListEntity.gender) || !kotlin.jvm.internal.Intrinsics.areEqual(this.maritalStatus, resumeListEntity.maritalStatus) || !kotlin.jvm.internal.Intrinsics.areEqual(this.address, resumeListEntity.address) || !kotlin.jvm.internal.Intrinsics.areEqual(this.nationality, resumeListEntity.nationality) || !kotlin.jvm.internal.Intrinsics.areEqual(this.photoUrl, resumeListEntity.photoUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.declaration, resumeListEntity.declaration)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Builds a single-line form "ResumeListEntity(ResumeId=..., title=..., ...)";
        // StringBuilder.append prints a null field as the text null.
        StringBuilder builder = new StringBuilder("ResumeListEntity(ResumeId=");
        builder.append(this.resumeId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", objective=");
        builder.append(this.objective);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", designation=");
        builder.append(this.designation);
        builder.append(", dateOfBirth=");
        builder.append(this.dateOfBirth);
        builder.append(", knownLanguage=");
        builder.append(this.knownLanguage);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", geneder=");
        builder.append(this.gender);
        builder.append(", maritalStatus=");
        builder.append(this.maritalStatus);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", nationality=");
        builder.append(this.nationality);
        builder.append(", photoUrl=");
        builder.append(this.photoUrl);
        builder.append(", declaration=");
        builder.append(this.declaration);
        builder.append(")");
        return builder.toString();
    }
}
