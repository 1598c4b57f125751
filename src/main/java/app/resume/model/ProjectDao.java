package app.resume.model;

import java.util.List;

public interface ProjectDao {
    List<ProjectEntity> getByResumeId(int resumeId);

    ProjectEntity getById(int projectId);

    void insertAll(ProjectEntity... customers);

    void updateAll(ProjectEntity... customers);

    void deleteAll(ProjectEntity... customers);

    void deleteByResumeId(int resumeId);

    /**
     * ProjectDaoImpl returns the projectId of one matching row, or 0 when none match.
     */
    int countByResumeId(int resumeId);
}
