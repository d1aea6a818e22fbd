// Stand-in for Google's Status: 0 is a success.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        // Counts only 0 as success, while Google's Status also counts negative codes as success.
        return this.statusCode == 0;
    }
}
