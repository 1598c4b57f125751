/*
 * Data access contract for a resume's references. It looks them up and counts them by resume id or
 * reference id, and it inserts, updates and deletes them in bulk.
 */
package app.resume.model;

import java.util.List;

/**
 * Every method takes or returns ReferenceEntity. The write methods accept any number of entities.
 */
public interface ReferenceDao {
    List<ReferenceEntity> getByResumeId(int resumeId);

    ReferenceEntity getById(int referenceId);

    void insertAll(ReferenceEntity... references);

    void updateAll(ReferenceEntity... references);

    void deleteAll(ReferenceEntity... references);

    void deleteByResumeId(int resumeId);

    int countByResumeId(int resumeId);
}
