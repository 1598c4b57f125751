/*
 * Plain holder for one downloads-list row: four text fields with no checks or behaviour.
 */
package app.resume.model;

/**
 * One downloaded file as the downloads list shows it: name, path, size and date, as text; each
 * starts as null.
 */
public final class DownloadedFile {
   
   public String label;
   public String size;
   public String path;
   public String date;

}
