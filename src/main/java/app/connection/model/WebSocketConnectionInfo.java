package app.connection.model;

import l.b0;

/**
 * Adds the socket handle to the shared connection fields.
 */
public class WebSocketConnectionInfo extends ConnectionInfo {

    public b0 socket;
}
