package com.selnoto.one;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.selnoto.event.EventMessage;
import com.selnoto.one.ui.ConnectionForm;
import com.selnoto.one.ui.Utilities;
import com.selnoto.touchscreen.ObjectMapperProvider;
import com.selnoto.touchscreen.ui.DisplayInfo;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts and stops the app as its Android host does, and reads its screens on the Codename One
 * thread.
 */
public final class App {

    private App() {
    }

    /**
     * Launches the launcher activity and waits until the app's own socket is on the relay.
     */
    public static ActivityController<CustomerDisplayStub> launch() {
        ActivityController<CustomerDisplayStub> controller = Robolectric.buildActivity(CustomerDisplayStub.class).setup();
        waitFor(() -> current() instanceof ConnectionForm && Utilities.WSSERVICE.isConnected());
        // Gives the relay time to read the UIConnectEvent that the socket sends on opening.
        sleep(500);
        return controller;
    }

    /**
     * Brings Codename One up and registers the natives, as the launcher's onCreate does, without
     * starting the app.
     */
    public static void bringUp() {
        Robolectric.buildActivity(CustomerDisplayStub.class).create().destroy();
        edt(() -> null);
    }

    /**
     * Takes the activity down and waits for the lifecycle's destroy: relay stopped, socket closed.
     */
    public static void close(ActivityController<CustomerDisplayStub> controller) {
        controller.pause().stop().destroy();
        edt(() -> null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T> T edt(Callable<T> work) {
        if (Display.getInstance().isEdt()) {
            try {
                return work.call();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        Object[] result = new Object[1];
        RuntimeException[] error = new RuntimeException[1];
        Display.getInstance().callSeriallyAndWait(() -> {
            try {
                result[0] = work.call();
            } catch (Exception ex) {
                error[0] = new RuntimeException(ex);
            }
        });
        if (error[0] != null) {
            throw error[0];
        }
        return (T) result[0];
    }

    /** A finger's press and release on the middle of c, through its form. */
    public static void tap(Component c) {
        edt(() -> {
            int x = c.getAbsoluteX() + c.getWidth() / 2;
            int y = c.getAbsoluteY() + c.getHeight() / 2;
            Form form = c.getComponentForm();
            form.pointerPressed(x, y);
            form.pointerReleased(x, y);
            return null;
        });
    }

    public static Form current() {
        return edt(() -> Display.getInstance().getCurrent());
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 25000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep(50);
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static String resource(String name) {
        try (InputStream in = App.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * The order message of display-info.json, read and written by the app's mapper after change
     * has edited its DisplayInfo.
     */
    public static String message(Consumer<DisplayInfo> change) {
        EventMessage message = ObjectMapperProvider.getDefaultMapper().readValue(resource("display-info.json"), EventMessage.class);
        change.accept((DisplayInfo) message.getMappable());
        return ObjectMapperProvider.getDefaultMapper().writeValueAsString(message);
    }

    public static <T extends Component> List<T> findAll(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getChildrenAsList(true)) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(findAll((Container) c, type));
            }
        }
        return found;
    }

    public static <T extends Component> T find(Container root, Class<T> type) {
        List<T> found = findAll(root, type);
        return found.isEmpty() ? null : found.get(0);
    }
}
