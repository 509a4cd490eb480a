// Stand-in for Firebase's inject.Deferred (not served by any registry): a component that arrives later, and the handler told when it does.
package com.google.firebase.inject;

/**
 * Lacks the SDK's whenAvailable method.
 */
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
