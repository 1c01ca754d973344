package com.mivorio.dev319867.app326343;

/**
 * Where a banner sits on its page, and so which way it slides away.
 */
public enum AdPosition
{
	NONE,
	UP,
	DOWN
}
