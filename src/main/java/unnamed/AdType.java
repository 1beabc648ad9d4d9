/*
 * The ad kinds a request can name; load sends the constant's name.
 */
package unnamed;

public enum AdType {
    BANNER
}
