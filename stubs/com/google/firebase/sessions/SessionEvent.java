// Stand-in for Firebase Sessions' SessionEvent (not served by any registry): a session event; only named by a library-internal branch.
package com.google.firebase.sessions;

public final class SessionEvent {
    private SessionEvent() {
    }
}
