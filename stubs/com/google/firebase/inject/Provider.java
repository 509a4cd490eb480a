// Stand-in for Firebase's inject.Provider (not served by any registry): a provided component; only named by library-internal branches.
package com.google.firebase.inject;

/**
 * Lacks Firebase's get() method.
 */
public interface Provider<T> {
}
