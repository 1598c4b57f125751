package app.resume.model;

import java.util.List;

/**
 * Data access for OtherEntity rows, mostly selected by resumeId.
 */
public interface SectionDao {
   void insert(OtherEntity... entities);

   void delete(OtherEntity... entities);

   void update(OtherEntity... entities);

   void deleteByResumeId(int resumeId);

   int countByResumeId(int resumeId);

   List<OtherEntity> findAllByResumeId(int resumeId);

   /**
    * Returns the rows of one resume whose typeSkill is the given section type.
    */
   List<OtherEntity> findByType(int typeSkill, int resumeId);


}
