// Stand-in for Firebase Sessions' EventGDTLogger (not served by any registry): the event-to-bytes step of its transport; only named by a library-internal branch.
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

public final class EventGDTLogger {
    private EventGDTLogger() {
    }

    public static Object a(EventGDTLogger logger, SessionEvent event) {
        return String.valueOf(event).getBytes(StandardCharsets.UTF_8);
    }
}
