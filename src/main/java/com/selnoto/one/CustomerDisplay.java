package com.selnoto.one;

import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.codename1.ui.plaf.UIManager;
import com.selnoto.one.ui.ConnectionForm;
import com.selnoto.one.ui.Utilities;
import com.selnoto.touchscreen.Manager;

/**
 * The Codename One lifecycle of the customer display: the relay and the connection screen come
 * up on start, and go down on destroy.
 */
public class CustomerDisplay {
    private Form current;

    public void init(Object context) {
        // Also makes theme.res the global resources that the forms read their images from.
        UIManager.initFirstTheme("/theme");
    }

    public void start() {
        if (current != null) {
            current.show();
            return;
        }
        new Manager();
        new ConnectionForm().show();
        Utilities.WSSERVICE.getEventClientEndPoint();
    }

    public void stop() {
        current = Display.getInstance().getCurrent();
    }

    public void destroy() {
        Manager.shutdownWSServer();
        Utilities.WSSERVICE.resetEventClientEndPoint();
    }
}
