/**
 * Stand-in for Play services' Task, as the ML Kit stand-ins return it: the result is ready when
 * the task is made, and a success listener is called on the main thread, as ML Kit does by
 * default. These detectors do not fail, so a failure listener is kept but never called.
 */

package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task {
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
