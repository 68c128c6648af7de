/*
 * Drives the launched app end to end with a Terminal client that connects to the host shown on the
 * connection screen. It checks the connection screen, the switch to a display form when an order
 * message arrives, how the relay treats clients, restarts and listener delivery. launch gives each
 * test a fresh controller from App.launch and close hands it back to App.close, so the helpers
 * only work between the two. UI reads are wrapped in App.edt, and asynchronous changes are awaited
 * with App.waitFor rather than asserted at once. DisplayTest reuses the static helpers terminal
 * and texts.
 */
package com.selnoto.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.codename1.components.InfiniteProgress;
import com.codename1.ui.Container;
import com.codename1.ui.Form;
import com.codename1.ui.Label;
import com.selnoto.event.EventClientEndPoint;
import com.selnoto.event.EventMessage;
import com.selnoto.event.EventMessageListener;
import com.selnoto.event.UIEventMessage;
import com.selnoto.one.ui.ConnectionForm;
import com.selnoto.one.ui.DisplayForm;
import com.selnoto.one.ui.Order;
import com.selnoto.one.ui.SelnotoButton;
import com.selnoto.one.ui.Utilities;
import com.selnoto.touchscreen.Manager;
import com.selnoto.touchscreen.ui.DisplayInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/**
 * The app started as its host starts it, with a websocket client playing the POS terminal.
 */
@RunWith(HostRunner.class)
public class AppTest {
    /**
     * Controller of the app under test, replaced before each test and passed to App.close after
     * it.
     */
    private ActivityController<CustomerDisplayStub> app;

    @Before
    public void launch() {
        app = App.launch();
    }

    @After
    public void close() {
        App.close(app);
    }

    /** The address the connection screen shows, without its ":4443". */
    static String shownAddress() {
        return App.edt(() -> {
            String text = addressLabel(App.current()).getText();
            // Drops the port suffix: for "host:4443" (9 characters) it keeps the first 4, "host".
            // If no label ends with ":4443", addressLabel gives null and getText throws.
            return text.substring(0, text.length() - ":4443".length());
        });
    }

    static Terminal terminal() throws InterruptedException {
        // Connects on the REST API port, not on the 4443 that the label shows.
        return Terminal.connect(shownAddress(), Manager.DEFAULT_REST_API_PORT);
    }

    /**
     * True only when the current form is a ConnectionForm with a label of exactly this text, and
     * the spinner and button match that state. For "Connection established" the InfiniteProgress
     * is hidden and the SelnotoButton is not visible. For any other text the spinner shows and the
     * button is visible.
     */
    static boolean showsStatus(String text) {
        return App.edt(() -> {
            Form form = App.current();
            if (!(form instanceof ConnectionForm)) {
                return false;
            }
            // Only this exact status counts as connected; every other text is checked as the
            // waiting state.
            boolean connected = text.equals("Connection established");
            for (Label label : App.findAll(form, Label.class)) {
                if (text.equals(label.getText())) {
                    // The first label with matching text decides the result; later labels with the
                    // same text are not examined.
                    return App.find(form, InfiniteProgress.class).isHidden() == connected
                            && App.find(form, SelnotoButton.class).isVisible() != connected;
                }
            }
            return false;
        });
    }

    static Order order() {
        // Looks the Order up on whichever form is current, so it follows form changes between
        // calls.
        return App.edt(() -> App.find(App.current(), Order.class));
    }

    @Test
    public void startShowsConnectionScreenAndTheRelayAnswers() throws Exception {
        // At start the app sits on the connection screen in its waiting state.
        assertTrue(showsStatus("Connection being established"));
        assertNotNull(shownAddress());
        Terminal terminal = terminal();
        terminal.send("ping");
        // A plain text frame sent by the terminal comes back unchanged to the same terminal.
        assertEquals("ping", terminal.next());
        terminal.closeBlocking();

        // Asked again while its new socket is still connecting, the service keeps that socket.
        Utilities.WSSERVICE.resetEventClientEndPoint();
        EventClientEndPoint connecting = Utilities.WSSERVICE.getEventClientEndPoint();
        // Asked twice before the new socket connects, the service returns the same endpoint
        // object.
        assertSame(connecting, Utilities.WSSERVICE.getEventClientEndPoint());
        App.waitFor(Utilities.WSSERVICE::isConnected);
        // Once connected, the endpoint is still the one made right after the reset.
        assertSame(connecting, Utilities.WSSERVICE.getEventClientEndPoint());
    }

    @Test
    public void configureButtonTogglesTheAddressView() {
        Form form = App.current();
        // The first SelnotoButton found on the connection form is the configure button.
        SelnotoButton configure = App.edt(() -> App.find(form, SelnotoButton.class));
        // First tap: the instruction text appears, the button reads "<BACK" and the address label
        // becomes visible.
        App.tap(configure);
        assertTrue(App.edt(() -> texts(form).contains("Configure the terminal with this address")));
        assertEquals("<BACK", App.edt(configure::getText));
        assertTrue(App.edt(() -> addressLabel(form).isVisible()));
        // Second tap: back to the status view, with the button reading "CONFIGURE" and the address
        // hidden.
        App.tap(configure);
        assertTrue(showsStatus("Connection being established"));
        assertEquals("CONFIGURE", App.edt(configure::getText));
        assertFalse(App.edt(() -> addressLabel(form).isVisible()));
    }

    /**
     * Returns the first label whose text ends with ":4443", or null when none does.
     */
    private static Label addressLabel(Form form) {
        for (Label label : App.findAll(form, Label.class)) {
            if (label.getText() != null && label.getText().endsWith(":4443")) {
                return label;
            }
        }
        return null;
    }

    @Test
    public void terminalConnectingTurnsTheScreenConnected() throws Exception {
        // The form is recorded so the test can check that connecting updates the connection screen
        // in place rather than replacing it.
        Form before = App.current();
        Terminal terminal = terminal();
        App.waitFor(() -> showsStatus("Connection established"));
        assertSame(before, App.current());
        terminal.closeBlocking();
        // Closing the terminal returns the same screen to its waiting status.
        App.waitFor(() -> showsStatus("Connection being established"));
    }

    @Test
    public void orderMessageShowsAndUpdatesTheDisplayForm() throws Exception {
        Terminal terminal = terminal();
        // The fixture is a full DisplayInfo message; receiving it replaces the connection form
        // with a DisplayForm.
        terminal.send(App.resource("display-info.json"));
        App.waitFor(() -> App.current() instanceof DisplayForm);
        Form form = App.current();
        // Waits for the Cheeseburger row because the order may be filled after the form appears;
        // the following asserts can then run at once.
        App.waitFor(() -> App.edt(() -> texts(order()).contains("Cheeseburger")));
        assertTrue(App.edt(() -> texts(order()).contains("Table 12")));
        assertTrue(App.edt(() -> texts(order()).contains("$25.54")));

        // The fixture with a total of 1234, drawn below as "$12.34".
        terminal.send(App.message(info -> info.getCenter().getOrder().setTotal(1234)));
        App.waitFor(() -> App.edt(() -> texts(order()).contains("$12.34")));
        // An update to the same order redraws the existing DisplayForm instead of building a new
        // one.
        assertSame(form, App.current());

        terminal.closeBlocking();
        App.waitFor(() -> showsStatus("Connection being established"));
        // Losing the terminal brings back a connection form that is a different object from the
        // display form.
        assertTrue(App.current() != form);
    }

    /**
     * Collects the text of each Label that App.findAll returns under root, in that order,
     * including null texts.
     */
    static List<String> texts(Container root) {
        List<String> texts = new ArrayList<>();
        for (Label label : App.findAll(root, Label.class)) {
            texts.add(label.getText());
        }
        return texts;
    }

    @Test
    public void relayTakesOneTerminalOnceTheAppIsOnIt() throws Exception {
        Terminal first = terminal();
        // The second client is opened with Terminal.attempt; the relay must close it while the
        // first stays open.
        Terminal second = Terminal.attempt(shownAddress(), Manager.DEFAULT_REST_API_PORT);
        App.waitFor(second::isClosed);
        assertTrue(first.isOpen());
        first.closeBlocking();
    }

    @Test
    public void restartStopsAndStartsTheRelay() throws Exception {
        Manager.restartWSServer();
        // A restart first drops the app's own socket, which is awaited before waiting for it to
        // return.
        App.waitFor(() -> !Utilities.WSSERVICE.isConnected());
        // The app's socket reconnects by itself, ten seconds on.
        App.waitFor(Utilities.WSSERVICE::isConnected);
        // Half a second of pause after the app reconnects, before a terminal connects to the
        // restarted relay.
        App.sleep(500);
        Terminal terminal = terminal();
        App.waitFor(() -> showsStatus("Connection established"));
        terminal.closeBlocking();
    }

    @Test
    public void listenersReceiveIncomingMessages() throws Exception {
        // Holds every message the service passes to listeners, so the test thread can wait on it
        // with poll.
        BlockingQueue<EventMessage> received = new LinkedBlockingQueue<>();
        EventMessageListener listener = received::add;
        Utilities.WSSERVICE.addEventMessageListener(listener);
        try {
            Terminal terminal = terminal();
            terminal.send(App.resource("display-info.json"));
            EventMessage message;
            // Skips messages of other kinds until the first UIEventMessage. Each poll waits up to
            // ten seconds, and a timeout gives null, which fails the test.
            do {
                message = received.poll(10, TimeUnit.SECONDS);
                assertNotNull(message);
            } while (!(message instanceof UIEventMessage));
            assertTrue(message.getMappable() instanceof DisplayInfo);
            terminal.closeBlocking();
        } finally {
            // Removed in finally so that a failing test leaves no listener on the shared
            // WSSERVICE.
            Utilities.WSSERVICE.removeEventMessageListener(listener);
        }
        // The listener copy is checked to prove that the removal took effect.
        assertFalse(Utilities.WSSERVICE.getEventMessageListenersCopy().contains(listener));
    }
}
