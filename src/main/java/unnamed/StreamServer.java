package unnamed;

/**
 * Five values held together, by kind: 14 a running track stream server (its server socket, base URL, access
 * token, executor and set of open connections, as TrackStreamServer reads them); 11 the default style set
 * (DefaultStyles: five style values).
 */
public final class StreamServer {
    public final Object serverSocket;
    public final Object url;
    public final Object token;
    public final Object executor;
    public final Object connections;
    public final byte kind;

    public StreamServer(Object serverSocket, Object url, Object token, Object executor, Object connections, byte kind) {
        this.serverSocket = serverSocket;
        this.url = url;
        this.token = token;
        this.executor = executor;
        this.connections = connections;
        this.kind = kind;
    }
}
