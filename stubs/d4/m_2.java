// Holder for com.bumptech.glide.util.Util; a stands for Util's hex char table (private in Glide).
package d4;

public final class m_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
