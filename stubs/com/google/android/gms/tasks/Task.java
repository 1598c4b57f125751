// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks, not served by any
// registry): a result that completes once; its listeners run on the main looper through a Handler
// post, whether they were added before or after completion.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    protected Task() {
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return whenComplete(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    /** The activity is not watched: the listener is kept until the task completes. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Completes the task with a result, or with an exception when it is not null. */
    protected final void finish(TResult result, Exception exception) {
        List<Runnable> ready;
        // A second finish overwrites the result and exception with no check, whereas the Play
        // services TaskCompletionSource throws an IllegalStateException when a completed task is
        // set again.
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable delivery : ready) {
            mainHandler.post(delivery);
        }
    }

    private Task<TResult> whenComplete(Runnable delivery) {
        synchronized (this) {
            if (!complete) {
                waiting.add(delivery);
                return this;
            }
        }
        mainHandler.post(delivery);
        return this;
    }
}
