/*
 * Enumerates five click targets as bare constants, with no fields or methods.
 */
package unnamed;

public enum ClickArea {
    GRAPHIC,
    CLICK_AREA_PLAYER,
    BUTTON,
    CLOSE,
    NEGATIVE
}
