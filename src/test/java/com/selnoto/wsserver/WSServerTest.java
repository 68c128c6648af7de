/*
 * Starts the app and then a WSServer relay on a free local port, and drives the relay with
 * Terminal clients. One client becomes the UI by sending a UIConnectEvent. The tests check how
 * many other clients the relay admits before and after that, and that the UI hears a ConnectEvent
 * and a DisconnectEvent as terminals come and go. They also check how terminal messages are
 * routed. Each test stops its server before closing the app.
 */
package com.selnoto.wsserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnoto.one.App;
import com.selnoto.one.CustomerDisplayStub;
import com.selnoto.one.HostRunner;
import com.selnoto.one.Terminal;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/**
 * The relay's rules, on a port of its own, beside the started app (whose Codename One logging it
 * uses).
 */
@RunWith(HostRunner.class)
public class WSServerTest {
    private ActivityController<CustomerDisplayStub> app;
    private static final String CONNECT = "{\"@class\": \"com.selnoto.event.ConnectEvent\"}";
    private static final String DISCONNECT = "{\"@class\": \"com.selnoto.event.DisconnectEvent\"}";
    private WSServer server;
    private int port;

    @Before
    public void start() throws Exception {
        app = App.launch();
        // Binding port 0 asks the system for a free port. The socket is closed at once so the
        // relay can bind that port, and the sleep gives the server time to start listening.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new WSServer(new InetSocketAddress("localhost", port));
        server.start();
        Thread.sleep(300);
    }

    @After
    public void stop() throws Exception {
        server.stop(1000);
        App.close(app);
    }

    private Terminal connect() throws InterruptedException {
        return Terminal.connect("localhost", port);
    }

    private Terminal ui() throws InterruptedException {
        Terminal ui = connect();
        // This message marks the client as the UI. The pause lets the relay register it before
        // other terminals connect.
        ui.send("{\"@class\": \"com.selnoto.event.UIConnectEvent\"}");
        Thread.sleep(300);
        return ui;
    }

    private static void awaitClosed(Terminal terminal) throws InterruptedException {
        // Polls up to 100 times at 50 ms intervals, five seconds in all, for the relay to close
        // the connection.
        for (int i = 0; i < 100 && !terminal.isClosed(); i++) {
            Thread.sleep(50);
        }
        assertTrue(terminal.isClosed());
    }

    @Test
    public void twoTerminalsBeforeTheUiIsKnownOneAfter() throws Exception {
        Terminal first = connect();
        Terminal second = connect();
        // While no UI is known, two terminals stay open and a third is closed.
        Terminal third = Terminal.attempt("localhost", port);
        awaitClosed(third);
        assertTrue(first.isOpen() && second.isOpen());
        first.closeBlocking();
        second.closeBlocking();
        Thread.sleep(300);

        // Once a UI has joined, only one terminal is admitted, and the UI is told when it arrives
        // and when it leaves.
        Terminal ui = ui();
        Terminal terminal = connect();
        assertEquals(CONNECT, ui.next());
        Terminal another = Terminal.attempt("localhost", port);
        awaitClosed(another);
        assertTrue(terminal.isOpen());
        terminal.closeBlocking();
        assertEquals(DISCONNECT, ui.next());
    }

    @Test
    public void terminalMessagesGoToTheUiAndPlainTextComesBack() throws Exception {
        Terminal ui = ui();
        Terminal terminal = connect();
        assertEquals(CONNECT, ui.next());
        String message = "{\"@class\": \"com.selnoto.event.UIEventMessage\", \"id\": 1}";
        terminal.send(message);
        assertEquals(message, ui.next());
        // Plain text comes back to its sender and nothing reaches the UI, which the empty queue
        // checks right after the echo arrives.
        terminal.send("hello");
        assertEquals("hello", terminal.next());
        assertTrue(ui.received.isEmpty());
    }
}
