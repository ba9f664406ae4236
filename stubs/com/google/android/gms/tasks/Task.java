// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks): the
// outcome of a sign-in step. The stand-ins only make tasks that are already complete (Tasks).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    /**
     * Throws the task's exception when it is of type exceptionType, else wraps it.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    /**
     * The listener is called on the main thread, after the caller returns.
     */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
