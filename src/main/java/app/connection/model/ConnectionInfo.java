/*
 * Abstract base holding one connection's public host, url, protocol, token and a connected flag
 * that starts false.
 */
package app.connection.model;

import app.connection.type.Protocol;

public abstract class ConnectionInfo {
    /**
     * 主机ip地址
     */
    public String host;

    /**
     * 主机地址
     */
    public String url;
    /**
     * 连接协议
     */
    public Protocol protocol;

    /**
     * 连接凭证
     */
    public String token;

    /**
     * 连接状态
     */
    public boolean connected = false;
}
