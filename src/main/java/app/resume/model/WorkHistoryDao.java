/*
 * Declares work-history storage: varargs insert, update and delete of WorkEntity rows, plus
 * lookups by resume or work id.
 */
package app.resume.model;

import java.util.List;

public interface WorkHistoryDao {
    void delete(WorkEntity... entities);

    void deleteByResumeId(int resumeId);

    List<WorkEntity> getByResumeId(int resumeId);

    WorkEntity getByWorkId(int workId);

    void insert(WorkEntity... entities);

    void update(WorkEntity... entities);

    int countByResumeId(int resumeId);
}
