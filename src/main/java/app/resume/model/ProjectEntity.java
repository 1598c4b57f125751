/*
 * Holds one ProjectHistory row as a mutable value: an int key, a nullable resume reference and six
 * nullable strings, including projectFrom, projectTo and projectTeamSize, which ProjectDaoImpl
 * binds and reads as text. ProjectDaoImpl builds instances through the eight-argument constructor
 * when reading, and reads the fields back, through getters or directly, when binding statements.
 * equals and hashCode cover the same eight fields, so they stay consistent with each other.
 */
package app.resume.model;

import java.util.Objects;

public final class ProjectEntity {
    /**
     * The only field ProjectDaoImpl's update and delete statements match on; a value of 0 is
     * inserted as a NULL key.
     */
    public int projectId;
    public Integer resumeId;
    public String projectTitle;
    public String projectDesc;
    public String projectRole;
    public String projectFrom;
    public String projectTo;
    public String projectTeamSize;

    public ProjectEntity(int projectId, Integer resumeId, String projectTitle, String projectDesc, String projectRole, String projectFrom, String projectTo, String projectTeamSize) {
        this.projectId = projectId;
        this.resumeId = resumeId;
        this.projectTitle = projectTitle;
        this.projectDesc = projectDesc;
        this.projectRole = projectRole;
        this.projectFrom = projectFrom;
        this.projectTo = projectTo;
        this.projectTeamSize = projectTeamSize;
    }

    // Each set bit in defaultsMask, 2 to 128 in parameter order from resumeId to projectTeamSize,
    // replaces that argument with null; projectId is always kept.
    public ProjectEntity(int projectId, Integer resumeId, String projectTitle, String projectDesc, String projectRole, String projectFrom, String projectTo, String projectTeamSize, int defaultsMask) {
        // For example, defaultsMask 36 is 4 + 32, so projectTitle and projectFrom become null
        // while every other argument passes through. A mask of 0 keeps them all, and bit value 1
        // is never tested.
        this(projectId, (defaultsMask & 2) != 0 ? null : resumeId, (defaultsMask & 4) != 0 ? null : projectTitle, (defaultsMask & 8) != 0 ? null : projectDesc, (defaultsMask & 16) != 0 ? null : projectRole, (defaultsMask & 32) != 0 ? null : projectFrom, (defaultsMask & 64) != 0 ? null : projectTo, (defaultsMask & 128) != 0 ? null : projectTeamSize);
    }

    public final String getProjectTitle() {
        return this.projectTitle;
    }

    public final String getProjectDesc() {
        return this.projectDesc;
    }

    public final String getProjectRole() {
        return this.projectRole;
    }

    public final String getProjectFrom() {
        return this.projectFrom;
    }

    public final String getProjectTo() {
        return this.projectTo;
    }

    public final String getProjectTeamSize() {
        return this.projectTeamSize;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise a null or non-ProjectEntity argument gives
        // false, and Objects.equals treats two null fields as equal.
        if (this != o) {
            if (o instanceof ProjectEntity) {
                ProjectEntity other = (ProjectEntity) o;
                if (projectId == other.projectId && Objects.equals(resumeId, other.resumeId)
                        && Objects.equals(projectTitle, other.projectTitle) && Objects.equals(projectDesc, other.projectDesc)
                        && Objects.equals(projectRole, other.projectRole) && Objects.equals(projectFrom, other.projectFrom)
                        && Objects.equals(projectTo, other.projectTo) && Objects.equals(projectTeamSize, other.projectTeamSize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is added and the running total multiplied by 31, wrapping on int overflow.
        // For example, projectId 2, resumeId 5 and six null strings give 62, then 2077, then
        // repeated multiplication past 1918153117 wraps to -666795517.
        int result = projectId * 31;
        result = (result + (resumeId != null ? resumeId.hashCode() : 0)) * 31;
        result = (result + (projectTitle != null ? projectTitle.hashCode() : 0)) * 31;
        result = (result + (projectDesc != null ? projectDesc.hashCode() : 0)) * 31;
        result = (result + (projectRole != null ? projectRole.hashCode() : 0)) * 31;
        result = (result + (projectFrom != null ? projectFrom.hashCode() : 0)) * 31;
        result = (result + (projectTo != null ? projectTo.hashCode() : 0)) * 31;
        return result + (projectTeamSize != null ? projectTeamSize.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProjectEntity(projectId=" + projectId + ", resumeId=" + resumeId + ", projectTitle=" + projectTitle
                + ", projectDesc=" + projectDesc + ", projectRole=" + projectRole + ", projectFrom=" + projectFrom
                + ", projectTo=" + projectTo + ", projectTeamSize=" + projectTeamSize + ")";
    }
}
