/*
 * Declares the project operations ProjectDaoImpl runs against ProjectHistory: reads by resume or
 * id, batch writes, and per-resume deletion and lookup.
 */
package app.resume.model;

import java.util.List;

public interface ProjectDao {
    List<ProjectEntity> getByResumeId(int resumeId);

    ProjectEntity getById(int projectId);

    void insertAll(ProjectEntity... projects);

    void updateAll(ProjectEntity... projects);

    void deleteAll(ProjectEntity... projects);

    void deleteByResumeId(int resumeId);

    int countByResumeId(int resumeId);
}
