/*
 * Click listener that ignores every click, shared as a single static instance.
 */
package app.editor;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();


    @Override
    public final void onClick(View view) {
    }
}
