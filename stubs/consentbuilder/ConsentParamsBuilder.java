// Stand-in for the consent SDK's ConsentRequestParameters.Builder under the name the app calls (the int is the shrunk build's constructor tag): the under-age-of-consent tag.
package consentbuilder;

public final class ConsentParamsBuilder {
    public boolean underAgeOfConsent;

    public ConsentParamsBuilder(int tag) {
    }
}
