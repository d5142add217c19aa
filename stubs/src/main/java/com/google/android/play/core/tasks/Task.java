// Stand-in for Play Core (com.google.android.play:core), which no registry serves here.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/** A task that is already complete; success listeners run on the main thread, after the caller returns. */
public class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
