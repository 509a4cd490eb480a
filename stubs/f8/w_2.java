// Holder for com.bumptech.glide.util.Preconditions.checkNotNull (Glide).
package f8;

import com.bumptech.glide.util.Preconditions;

public final class w_2 {
    public static Object h(Object value) { return Preconditions.checkNotNull(value); }
}
