package com.zennevel.android;

import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.server.StubServer;

/**
 * The start command (see README): starts the stand-in server and the program from its launcher
 * intent, and writes what the first screen shows to target/start/ (screen.txt, screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // The server on the port that the app's API host setting names, as the program finds it.
        String host = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.config_api_hosts)[0];
        StubServer.start(Uri.parse(host).getPort());
        AppRunner runner = AppRunner.launch();
        File out = new File("target/start");
        out.mkdirs();
        String texts = String.join("\n", runner.visibleTexts());
        Files.write(new File(out, "screen.txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            runner.screenshot().compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen: " + runner.top().getClass().getName() + "\n" + texts);
    }
}
