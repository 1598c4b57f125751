package app.resume.model;

import java.util.List;

public interface ResumeDao {
    void insert(ResumeListEntity... historys);

    void update(ResumeListEntity... historys);

    void delete(ResumeListEntity... historys);

    /**
     * Returns the largest ResumeId currently stored in ResumeList.
     */
    int getMaxId();

    List<ResumeListEntity> getAll();

    ResumeListEntity findById(int id);
}
