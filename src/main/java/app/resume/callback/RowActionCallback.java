/*
 * Receives row actions from the project, reference and work adapters, each keyed by the row's
 * bound position.
 */
package app.resume.callback;

/**
 * Actions on a row of one of the editor's lists, each given by the row's position: select (the
 * card), delete and edit.
 */
public interface RowActionCallback
{
    void onRowSelected(int position);

    void onRowDeleted(int position);

    void onRowEdited(int position);
}
