// Stand-in for Google Play services' Tasks (com.google.android.gms:play-services-tasks): makes the
// complete tasks that the other stand-ins return.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompleteTask<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new CompleteTask<>(null, e);
    }

    private static final class CompleteTask<TResult> extends Task<TResult> {

        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final TResult result;
        private final Exception exception;

        CompleteTask(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
            if (exception == null) {
                return result;
            }
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            // Google Play services throws RuntimeExecutionException in this case; this stub throws
            // IllegalStateException, so catches written for the library's type miss it.
            throw new IllegalStateException(exception);
        }

        @Override
        public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(CompleteTask.this);
                }
            });
            return this;
        }
    }
}
