package app.resume.model;

/**
 * Four string fields with no constructor; each starts as null.
 */
public final class SectionText {
   
   public String label;
   public String detail;
   public String note;
   public String value;

}
