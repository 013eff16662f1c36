/*
 * Adds to ConnectionInfo a public OkHttpClient field named socket.
 */
package app.connection.model;

import okhttp3.OkHttpClient;

public class WebSocketConnectionInfo extends ConnectionInfo {

    public OkHttpClient socket;
}
