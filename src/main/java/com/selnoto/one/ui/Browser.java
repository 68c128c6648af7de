package com.selnoto.one.ui;

import com.codename1.ui.BrowserComponent;

/**
 * A region of the display form that shows a web page; callers subclass it to size it and give it
 * its URL.
 */
public class Browser extends BrowserComponent {
}
