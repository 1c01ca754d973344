/*
 * Reports eligibility for a ShareActionProvider by delegating to its eligibilityCheck, which is
 * read fresh on each call.
 */
package com.mivorio.dev319867.app326343;

final class ShareProviderEligibility implements EligibilityProvider {

    final ShareActionProvider provider;

    private ShareProviderEligibility(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareProviderEligibility(ShareActionProvider provider, byte unused) {
        this(provider);
    }

    @Override
    public final boolean isEligible() {
        // A missing check counts as not eligible.
        if (this.provider.eligibilityCheck == null) {
            return false;
        }
        return this.provider.eligibilityCheck.isEligible();
    }
}
