package com.d.cmzz.cmzz;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the backend stand-in once per test JVM, outside Robolectric's sandbox.
 */
public class BackendListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        backend.BackendServer.startOnce();
    }
}
