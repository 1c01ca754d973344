package com.mivorio.dev319867.app326343;

/**
 * The eligibility a share model asks: whether a check has taken the choice of app.
 */
public interface EligibilityProvider extends EligibilityCheck
{
}
