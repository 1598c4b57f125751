/*
 * Like the row callback, but each action also names the section type, so one implementer can serve
 * several lists.
 */
package app.resume.callback;

/**
 * Actions on a row of one of the Others sections, given by the row's position and the section
 * type: edit, select (the card) and delete.
 */
public interface SectionRowCallback
{
    void onRowEdited(int position, int sectionType);

    void onRowSelected(int position, int sectionType);

    void onRowDeleted(int position, int sectionType);
}
