package com.mivorio.dev319867.app326343;

/**
 * A simple callback interface that reports whether
 * something is eligible.
 */
public interface EligibilityCheck {

    /**
     * Implementations decide the answer; ShareProviderEligibility forwards to one of these.
     */
    boolean isEligible();

}
