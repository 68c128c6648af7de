/*
 * Loads /strings.properties into a singleton created on the first getInstance call. A missing or
 * unreadable file is only logged, and any key not loaded is answered with the key itself.
 */
package com.selnoto.util;

import com.codename1.io.Log;
import com.codename1.io.Properties;
import com.codename1.ui.Display;

import java.io.InputStream;

/**
 * The screens' strings, from /strings.properties; a key that it lacks answers itself.
 */
public class ResourceBundle {
    private static ResourceBundle instance;
    private final Properties strings = new Properties();

    private ResourceBundle() {
        try (InputStream in = Display.getInstance().getResourceAsStream(ResourceBundle.class, "/strings.properties")) {
            strings.load(in);
        } catch (Exception ex) {
            Log.e(ex);
        }
    }

    /**
     * Synchronized so that two first callers cannot each build and load their own bundle.
     */
    public static synchronized ResourceBundle getInstance() {
        if (instance == null) {
            instance = new ResourceBundle();
        }
        return instance;
    }

    public String getString(String key) {
        return strings.getProperty(key, key);
    }
}
