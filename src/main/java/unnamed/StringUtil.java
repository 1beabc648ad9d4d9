/*
 * True for null and for a zero-length sequence; whitespace counts as content.
 */
package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
