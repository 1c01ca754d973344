/*
 * An empty marker type whose package-private constructor keeps creation within this package.
 */
package com.mivorio.dev319867.app326343;

public final class SentinelToken {
    SentinelToken() {
    }
}
