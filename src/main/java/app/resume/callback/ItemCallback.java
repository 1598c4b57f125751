/*
 * Declares two list-item events: selection by index, and a click that also carries the clicked
 * view.
 */
package app.resume.callback;

import android.view.View;

public interface ItemCallback
{
    void onItemSelected(int index);

    void onItemClicked(int index, View v);
}
