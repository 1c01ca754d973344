/*
 * Narrows ClassNameProvider to a separate interface type that adds no methods.
 */
package com.mivorio.dev319867.app326343;

public interface ListClassNameProvider extends ClassNameProvider
{
}
