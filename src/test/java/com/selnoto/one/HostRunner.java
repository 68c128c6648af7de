package com.selnoto.one;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric as the app's Android host, with JavaFX (which the Codename One port's browser uses)
 * loaded once, by the class path's own loader, beside the rest of com.sun.javafx. The same goes for
 * netscape.javascript, which javafx-web ships: WebKit's com.sun.webkit.dom.JSObject, loaded there,
 * must be a netscape.javascript.JSObject of that loader, else the port's JavaScript bridge on each
 * loaded page throws a ClassCastException.
 */
public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("javafx.")
                .doNotAcquirePackage("netscape.javascript.").build();
    }
}
