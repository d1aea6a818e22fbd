// Stand-in for Google's Task.
package com.google.android.gms.tasks;

/**
 * Declares only isSuccessful and getResult(Class), while Google's Task also has getException and
 * addOnCompleteListener.
 */
public abstract class Task<T> {
    public abstract boolean isSuccessful();

    /** the result, or the failure when it is of that type */
    public abstract <X extends Throwable> T getResult(Class<X> failureType) throws X;
}
