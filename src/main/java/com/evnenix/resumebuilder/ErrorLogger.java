/*
 * Prints the stack trace of each failure it receives; code shares one instance instead of creating
 * new ones.
 */
package com.evnenix.resumebuilder;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorLogger implements OnFailureListener {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
    }
}
