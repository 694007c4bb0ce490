/*
 * Colour scheme options; only night mode is defined.
 */
package stark.common.basic.constant;

/**
 * Colour scheme a screen is opened with.
 */
public enum ThemeMode {
    NIGHT
}
