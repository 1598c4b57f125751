/*
 * Holds one education row as plain mutable fields, in the same order as the EducationHistory
 * columns that EducationDaoImpl reads and writes. The constructor takes all eight values. equals,
 * hashCode and toString use all eight fields, so two distinct entities compare equal only when
 * every field matches, educationId included. Only the six text and graduation fields have getters;
 * educationId and resumeId are read directly.
 */
package app.resume.model;

public final class EducationEntity {
   
   /**
    * The DAO's nullif sends an educationId of 0 to insert as NULL, while update and delete match
    * on whatever value is stored here.
    */
   public int educationId;

   /**
    * Nullable; a row with a null resumeId is never returned by the resume-based queries.
    */
   public Integer resumeId;

   public String degreeOrCourseName;

   public String universityOrBoard;

   public String instituteName;

   /**
    * Stored in an integer column; the DAO binds it with bindLong and reads it with getInt.
    */
   public Integer graduatedOrPost;

   public String percentageOrCgpa;

   /**
    * Held as text, like percentageOrCgpa, so the DAO binds and reads it as a string.
    */
   public String yearOfPassing;

   
   public EducationEntity(int educationId, Integer resumeId, String degreeOrCourseName, String universityOrBoard, String instituteName, Integer graduatedOrPost, String percentageOrCgpa, String yearOfPassing) {

      this.educationId = educationId;
      this.resumeId = resumeId;
      this.degreeOrCourseName = degreeOrCourseName;
      this.universityOrBoard = universityOrBoard;
      this.instituteName = instituteName;
      this.graduatedOrPost = graduatedOrPost;
      this.percentageOrCgpa = percentageOrCgpa;
      this.yearOfPassing = yearOfPassing;
   }


   public final String getDegreeOrCourseName() {
      return this.degreeOrCourseName;
   }


   public final Integer getGraduatedOrPost() {
      return this.graduatedOrPost;
   }


   public final String getInstituteName() {
      return this.instituteName;
   }


   public final String getPercentageOrCgpa() {
      return this.percentageOrCgpa;
   }


   public final String getUniversityOrBoard() {
      return this.universityOrBoard;
   }


   public final String getYearOfPassing() {
      return this.yearOfPassing;
   }

   /**
    * Compares educationId as an int and the other seven fields with Kotlin's null-safe areEqual,
    * where two nulls count as equal; the same object returns true at once.
    */
   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof EducationEntity) {
            EducationEntity other = (EducationEntity)o;
            if (this.educationId != other.educationId || !kotlin.jvm.internal.Intrinsics.areEqual(this.resumeId, other.resumeId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.degreeOrCourseName, other.degreeOrCourseName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.universityOrBoard, other.universityOrBoard) || !kotlin.jvm.internal.Intrinsics.areEqual(this.instituteName, other.instituteName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.graduatedOrPost, other.graduatedOrPost) || !kotlin.jvm.internal.Intrinsics.areEqual(this.percentageOrCgpa, other.percentageOrCgpa) || !kotlin.jvm.internal.Intrinsics.areEqual(this.yearOfPassing, other.yearOfPassing)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Folds the fields in declaration order as (result + fieldHash) * 31, using 0 for each null
    * field, and covers the same fields that equals compares. For example, educationId 1 with every
    * other field null gives 31 to the seventh power, 27512614111, which wraps in int arithmetic to
    * 1742810335.
    */
   @Override
   public int hashCode() {
      int yearHash = 0;

      int result = this.educationId * 31;
      int resumeIdHash;
      if (this.resumeId != null) {
         resumeIdHash = this.resumeId.hashCode();
      } else {
         resumeIdHash = 0;
      }

      result = (result + resumeIdHash) * 31;

      int degreeHash;
      if (this.degreeOrCourseName != null) {
         degreeHash = this.degreeOrCourseName.hashCode();
      } else {
         degreeHash = 0;
      }

      result = (result + degreeHash) * 31;

      int universityHash;
      if (this.universityOrBoard != null) {
         universityHash = this.universityOrBoard.hashCode();
      } else {
         universityHash = 0;
      }

      result = (result + universityHash) * 31;

      int instituteHash;
      if (this.instituteName != null) {
         instituteHash = this.instituteName.hashCode();
      } else {
         instituteHash = 0;
      }

      result = (result + instituteHash) * 31;

      int graduatedHash;
      if (this.graduatedOrPost != null) {
         graduatedHash = this.graduatedOrPost.hashCode();
      } else {
         graduatedHash = 0;
      }

      result = (result + graduatedHash) * 31;

      int percentageHash;
      if (this.percentageOrCgpa != null) {
         percentageHash = this.percentageOrCgpa.hashCode();
      } else {
         percentageHash = 0;
      }

      result = (result + percentageHash) * 31;
      if (this.yearOfPassing != null) {
         yearHash = this.yearOfPassing.hashCode();
      }

      return result + yearHash;
   }

   /**
    * Labels the last four fields with the table's column spelling, such as InstituteName, rather
    * than with the field names.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EducationEntity(educationId=");
      builder.append(this.educationId);
      builder.append(", resumeId=");
      builder.append(this.resumeId);
      builder.append(", degreeOrCourseName=");
      builder.append(this.degreeOrCourseName);
      builder.append(", universityOrBoard=");
      builder.append(this.universityOrBoard);
      builder.append(", InstituteName=");
      builder.append(this.instituteName);
      builder.append(", GraduatedOrPost=");
      builder.append(this.graduatedOrPost);
      builder.append(", PercentageOrCGPA=");
      builder.append(this.percentageOrCgpa);
      builder.append(", YearOfPassing=");
      builder.append(this.yearOfPassing);
      builder.append(")");
      return builder.toString();
   }
}
