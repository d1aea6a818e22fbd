// Stand-in for Google's ApiException.
package com.google.android.gms.common.api;

public final class ApiException extends Exception {
    /**
     * Takes a message rather than a Status, so it has no getStatusCode as Google's class has.
     */
    public ApiException(String message) {
        super(message);
    }
}
