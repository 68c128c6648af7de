/*
 * Stand-in for the activity of Codename One's Android port, which cannot be built here. Written
 * for this project: it brings Codename One up once per process on the served JavaSE port, in a
 * window of its own, answering the platform name an Android device gives ("and"); after the
 * activity's own onCreate it hands the activity an android View standing for that surface through
 * setContentView(View), as the port does with its drawing surface.
 */
package com.codename1.impl.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.codename1.impl.ImplementationFactory;
import com.codename1.impl.javase.fx.JavaFXSEPort;
import com.codename1.ui.Display;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class CodenameOneActivity extends Activity {
    private static final int WIDTH = 1280;
    private static final int HEIGHT = 800;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Display.isInitialized()) {
            // The window needs a real toolkit; a test runner may have asked for a headless one.
            System.setProperty("java.awt.headless", "false");
            ImplementationFactory.setInstance(new ImplementationFactory() {
                @Override
                public Object createImplementation() {
                    return new JavaFXSEPort() {
                        @Override
                        public String getPlatformName() {
                            return "and";
                        }
                    };
                }
            });
            try {
                SwingUtilities.invokeAndWait(() -> {
                    JFrame frame = new JFrame(getClass().getSimpleName());
                    frame.setSize(WIDTH, HEIGHT);
                    Display.init(frame.getContentPane());
                    frame.setVisible(true);
                });
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setContentView(new View(this));
    }
}
