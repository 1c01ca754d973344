/*
 * Holds one shared SentinelToken, created when this class is first initialised.
 */
package com.mivorio.dev319867.app326343;

final class SentinelHolder {
    public static final SentinelToken instance = new SentinelToken();
}
