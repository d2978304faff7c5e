package util;

/**
 * Styles of the one-key login page; BaseUIConfig.init builds the config of the chosen one.
 */
public enum AuthPageStyle {
    FULL_PORT
}
