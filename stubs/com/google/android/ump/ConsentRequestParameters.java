// Stand-in for the consent SDK's ConsentRequestParameters (not served by any registry): the request's under-age-of-consent tag, set through its Builder.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * The SDK reads this through isTagForUnderAgeOfConsent(), which is absent here.
     */
    final boolean tagForUnderAgeOfConsent;

    protected ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
