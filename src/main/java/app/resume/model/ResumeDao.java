/*
 * Declares resume storage operations: batch writes, the highest id, all rows and lookup by id.
 */
package app.resume.model;

import java.util.List;

public interface ResumeDao {
    void insert(ResumeListEntity... resumes);

    void update(ResumeListEntity... resumes);

    void delete(ResumeListEntity... resumes);

    int getMaxId();

    List<ResumeListEntity> getAll();

    ResumeListEntity findById(int id);
}
