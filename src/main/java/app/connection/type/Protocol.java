/*
 * Three protocols, each storing the upper-case scheme prefix passed to its constructor.
 */
package app.connection.type;

public enum Protocol {
    HTTP("HTTP://"),
    HTTPS("HTTPS://"),
    WEBSOCKET("WS://");

    public String scheme;

    Protocol(String scheme) {
        this.scheme = scheme;
    }

}
