/*
 * Stand-in for the client of the Codename One websockets library, which no registry here serves.
 * Written for this project from its callers, over Java-WebSocket's client: connect, send, close,
 * the ready state, the callbacks, and a reconnect that really runs after a connection closes.
 */
package com.codename1.io.websocket;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

public abstract class WebSocket {
    private final URI uri;
    private static final Timer RECONNECT_TIMER = new Timer("WebSocket reconnect", true);
    private volatile long reconnectInterval;
    private volatile int connectTimeout;
    private volatile WebSocketClient client;

    public WebSocket(String url) {
        uri = URI.create(url);
    }

    protected abstract void onOpen();

    protected abstract void onClose(int statusCode, String reason);

    protected abstract void onMessage(String message);

    protected abstract void onMessage(byte[] message);

    protected abstract void onError(Exception ex);

    /**
     * Opens the connection in the background; the callbacks tell how it went.
     */
    public void connect(int timeout) {
        connectTimeout = timeout;
        client = new Client(uri, timeout);
        client.connect();
    }

    /**
     * After a connection closes, connects again once interval milliseconds have passed; 0 stops
     * this, including a reconnect already waiting.
     */
    public void autoReconnect(long interval) {
        reconnectInterval = interval;
    }

    public void send(String message) {
        client.send(message);
    }

    public void close() {
        if (client != null) {
            client.close();
        }
    }

    public WebSocketState getReadyState() {
        if (client == null) {
            return WebSocketState.CLOSED;
        }
        switch (client.getReadyState()) {
            case OPEN:
                return WebSocketState.OPEN;
            case CLOSING:
                return WebSocketState.CLOSING;
            case CLOSED:
                return WebSocketState.CLOSED;
            default:
                return WebSocketState.CONNECTING;
        }
    }

    private void scheduleReconnect(WebSocketClient closed) {
        if (reconnectInterval > 0) {
            RECONNECT_TIMER.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Skipped when reconnecting was turned off, or another connect came first.
                    if (reconnectInterval > 0 && client == closed) {
                        connect(connectTimeout);
                    }
                }
            }, reconnectInterval);
        }
    }

    private class Client extends WebSocketClient {

        Client(URI uri, int timeout) {
            super(uri, new Draft_6455(), null, timeout);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            WebSocket.this.onOpen();
        }

        @Override
        public void onMessage(String message) {
            WebSocket.this.onMessage(message);
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            byte[] message = new byte[bytes.remaining()];
            bytes.get(message);
            WebSocket.this.onMessage(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            WebSocket.this.onClose(code, reason);
            scheduleReconnect(this);
        }

        @Override
        public void onError(Exception ex) {
            WebSocket.this.onError(ex);
        }
    }
}
