/*
 * Holds one work-history row linked to a resume through resumeId, in eight public mutable fields
 * set by the constructor. equals, hashCode and toString cover all eight fields in declaration
 * order. The DAO in this package binds the fields directly when writing rows, and only five fields
 * have getters. A second constructor sets chosen arguments to null by bit mask before delegating.
 */
package app.resume.model;

public final class WorkEntity {
    /**
     * workId is primitive and so never null; the DAO's insert statement stores a workId of 0 as
     * NULL.
     */
    public int workId;
    /**
     * Nullable link to the owning resume; a null value is written to the database as NULL.
     */
    public Integer resumeId;
    public String organizationName;
    public String designation;
    public String role;
    public Integer companyStatus;
    public String fromDate;
    public String toDate;
    /**
     * Stores the arguments as given, with no validation.
     */
    public WorkEntity(int workId, Integer resumeId, String organizationName, String designation, String role, Integer companyStatus, String fromDate, String toDate) {
        this.workId = workId;
        this.resumeId = resumeId;
        this.organizationName = organizationName;
        this.designation = designation;
        this.role = role;
        this.companyStatus = companyStatus;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    // Each set bit in defaultsMask replaces the matching argument with null.
    public WorkEntity(int workId, Integer resumeId, String organizationName, String designation, String role, Integer companyStatus, String fromDate, String toDate, int defaultsMask) {
        // Bit 1 is not tested, so workId always comes from the argument; bits 2 to 128 cover
        // resumeId through toDate in parameter order. A mask of 6 (2 + 4) gives a null resumeId
        // and organizationName and keeps the rest.
        this(workId, (defaultsMask & 2) != 0 ? null : resumeId, (defaultsMask & 4) != 0 ? null : organizationName, (defaultsMask & 8) != 0 ? null : designation, (defaultsMask & 16) != 0 ? null : role, (defaultsMask & 32) != 0 ? null : companyStatus, (defaultsMask & 64) != 0 ? null : fromDate, (defaultsMask & 128) != 0 ? null : toDate);
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getToDate() {
        return this.toDate;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as ResumeListEntity: null fields add 0, and the last field,
        // toDate, is added without a final multiply. With workId 3 and all other fields null the
        // result is 3 × 31^7, wrapping on int overflow.
        Integer resumeId = this.resumeId;
        int toDateHash = 0;
        int hashUpToResumeId = ((this.workId * 31) + (resumeId != null ? resumeId.hashCode() : 0)) * 31;
        String organizationName = this.organizationName;
        int hashUpToOrganizationName = (hashUpToResumeId + (organizationName != null ? organizationName.hashCode() : 0)) * 31;
        String designation = this.designation;
        int hashUpToDesignation = (hashUpToOrganizationName + (designation != null ? designation.hashCode() : 0)) * 31;
        String role = this.role;
        int hashUpToRole = (hashUpToDesignation + (role != null ? role.hashCode() : 0)) * 31;
        Integer companyStatus = this.companyStatus;
        int hashUpToCompanyStatus = (hashUpToRole + (companyStatus != null ? companyStatus.hashCode() : 0)) * 31;
        String fromDate = this.fromDate;
        int hashUpToFromDate = (hashUpToCompanyStatus + (fromDate != null ? fromDate.hashCode() : 0)) * 31;
        String toDate = this.toDate;
        if (toDate != null) {
            toDateHash = toDate.hashCode();
        }
        return hashUpToFromDate + toDateHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WorkEntity) {
            WorkEntity workEntity = (WorkEntity) obj;
            // The field set matches hashCode, and the null-safe check treats two nulls as equal.
            if (this.workId != workEntity.workId || !kotlin.jvm.internal.Intrinsics.areEqual(this.resumeId, workEntity.resumeId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.organizationName, workEntity.organizationName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.designation, workEntity.designation) || !kotlin.jvm.internal.Intrinsics.areEqual(this.role, workEntity.role) || !kotlin.jvm.internal.Intrinsics.areEqual(this.companyStatus, workEntity.companyStatus) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fromDate, workEntity.fromDate) || !kotlin.jvm.internal.Intrinsics.areEqual(this.toDate, workEntity.toDate)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // The output looks like "WorkEntity(workId=1, resumeId=null, ...)", with null fields
        // printed as null.
        StringBuilder builder = new StringBuilder("WorkEntity(workId=");
        builder.append(this.workId);
        builder.append(", resumeId=");
        builder.append(this.resumeId);
        builder.append(", organizationName=");
        builder.append(this.organizationName);
        builder.append(", designation=");
        builder.append(this.designation);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(", companyStatus=");
        builder.append(this.companyStatus);
        builder.append(", fromDate=");
        builder.append(this.fromDate);
        builder.append(", toDate=");
        builder.append(this.toDate);
        builder.append(")");
        return builder.toString();
    }
}
