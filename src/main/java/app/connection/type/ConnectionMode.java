/*
 * Declares two connection-mode constants with no fields or methods.
 */
package app.connection.type;

public enum ConnectionMode {
    SINGER_CONNECTION,
    MULTIPLE_CONNECTION
}
