// Stand-in for Firebase's FirebaseInstallations (not served by any registry): no installation id is kept here; only named by a library-internal branch.
package com.google.firebase.installations;

public final class FirebaseInstallations {
    private FirebaseInstallations() {
    }

    public static void b(FirebaseInstallations installations) {
    }
}
