// Stand-in for Google's Preconditions.
package com.google.android.gms.common.internal;

public final class Preconditions {
    /**
     * Returns nothing, while Google's checkNotNull returns the checked object.
     */
    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }
}
