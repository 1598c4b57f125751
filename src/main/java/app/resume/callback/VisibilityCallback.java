/*
 * Tells an implementer, with no arguments, that a fragment is now visible.
 */
package app.resume.callback;

public interface VisibilityCallback
{
    void onFragmentVisible();
}
