// Stand-in for Google's ApiExceptionUtil.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ApiExceptionUtil {
    /**
     * Always returns a plain ApiException, while Google's version returns a ResolvableApiException
     * when the status has a resolution.
     */
    public static ApiException fromStatus(Status status) {
        return new ApiException("Sign-in failed with status " + status.statusCode);
    }
}
