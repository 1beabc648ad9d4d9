/*
 * A one-method contract for writing a description of itself into a Description.
 */
package unnamed;

public interface Matcher {
	void describeTo(Description description);
}
