package com.mivorio.dev319867.app326343;

/**
 * What hosts a banner; {@link AnimatedBanner} keeps a field of this type.
 */
public interface AdHost
{
}
