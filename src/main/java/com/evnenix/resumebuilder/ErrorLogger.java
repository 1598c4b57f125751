package com.evnenix.resumebuilder;

import e.e.b.b.j.e_2;

/**
 * A stateless shared handler that only prints the stack trace.
 */
public final class ErrorLogger implements e_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void d(Exception exception) {
        exception.printStackTrace();
    }
}
