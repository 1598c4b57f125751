/*
 * Declares the education-row operations, grouped by the owning resumeId or keyed by educationId;
 * EducationDaoImpl implements them on Room.
 */
package app.resume.model;

import java.util.List;

public interface EducationDao {

    void insert(EducationEntity... entities);

    void delete(EducationEntity... entities);

    void update(EducationEntity... entities);

    void deleteById(int resumeId);

    int countByResumeId(int resumeId);

    List<EducationEntity> findAllByResumeId(int resumeId);

    EducationEntity findById(int educationId);
}
