// Stand-in for transport-backend-cct's LogResponse (not on the class path): a = fromJson, field a = nextRequestWaitMillis.
package a5;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class m_2 {
    public long a;

    public static m_2 a(Reader reader) throws IOException {
        m_2 response = new m_2();
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) response.a = json.nextLong();
                else json.skipValue();
            }
        }
        // A body without nextRequestWaitMillis gives 0 here, where the library's fromJson throws
        // IOException.
        return response;
    }
}
