/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivorio.dev319867.app326343;

public final class EmptyMarker
{
}
