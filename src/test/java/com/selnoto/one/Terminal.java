/*
 * Connects to a websocket relay as a client and puts every text frame, and every binary frame
 * decoded as UTF-8, into a queue that tests read with next(). connect() fails the test unless the
 * handshake finishes within five seconds. attempt() accepts a refusal, so its callers check
 * isClosed() or isOpen() afterwards.
 */
package com.selnoto.one;

import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * A POS terminal (or any websocket peer) on the relay; what it receives is queued.
 */
public class Terminal extends WebSocketClient {
    /**
     * The onMessage callbacks fill this on the client's own thread while the test thread drains
     * it, so a blocking queue lets the two threads share it.
     */
    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    public Terminal(String address, int port) {
        super(URI.create("ws://" + address + ":" + port));
    }

    public static Terminal connect(String address, int port) throws InterruptedException {
        Terminal terminal = new Terminal(address, port);
        assertTrue(terminal.connectBlocking(5, TimeUnit.SECONDS));
        return terminal;
    }

    /**
     * Tries to join; the relay may close the connection before or after the handshake completes.
     */
    public static Terminal attempt(String address, int port) throws InterruptedException {
        Terminal terminal = new Terminal(address, port);
        terminal.connectBlocking(5, TimeUnit.SECONDS);
        return terminal;
    }

    public String next() throws InterruptedException {
        // Returns null after ten seconds without a message, so a missing frame makes the following
        // assertion fail instead of hanging the test.
        return received.poll(10, TimeUnit.SECONDS);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        received.add(message);
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        received.add(StandardCharsets.UTF_8.decode(bytes).toString());
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
