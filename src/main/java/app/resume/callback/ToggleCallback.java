/*
 * Reports a toggle, passing the resulting expanded state as a boolean.
 */
package app.resume.callback;

public interface ToggleCallback
{
    void onToggled(boolean isExpanded);
}
