/*
 * Global ad state: suppression is always off, with public click and impression counters.
 */
package com.mivorio.dev319867.app326343;

public final class AdFlags {

    public static boolean isSuppressed() {
        return false;
    }

    public static int clickCount = 0;

    public static int impressionCount = 0;

}
