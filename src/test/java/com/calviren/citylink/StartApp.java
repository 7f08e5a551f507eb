package com.calviren.citylink;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackEndServer;

/**
 * The start command (README): runs the app from its launcher with the local back end, prints the
 * texts of the screen it reaches and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackEndServer server = AppStart.backEnd();
        try {
            Activity screen = AppStart.launch();
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : AppStart.texts(screen)) {
                System.out.println("  " + text);
            }
            System.out.println("Saved " + AppStart.screenshot(screen, "start-screen").getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
