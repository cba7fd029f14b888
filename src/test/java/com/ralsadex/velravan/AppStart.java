package com.ralsadex.velravan;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (README): the stand-in server, the app pointed at it, MainActivity launched with
 * MelriLixApp. Prints what the first screen shows and draws it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun run = AppRun.start().pump(3000);
        System.out.println("screen: " + run.screen().getClass().getSimpleName());
        System.out.println(run.texts());
        File png = run.draw("start");
        System.out.println("picture: " + png.getAbsolutePath());
        AppRun.stop();
    }
}
