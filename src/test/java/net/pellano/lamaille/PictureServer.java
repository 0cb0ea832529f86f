/*
 * Serves one generated PNG for every /images/ path from a MockWebServer set as the JVM's HTTP
 * proxy, so tests can count and inspect picture requests. The constructor draws the picture,
 * installs the dispatcher, starts the server and only then sets the proxy properties. close clears
 * those properties before shutting the server down, so tests must close it in teardown or later
 * HTTP traffic in the JVM keeps going to a dead port. waitFor drives the Robolectric main looper
 * while downloads run on other threads.
 */
package net.pellano.lamaille;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A picture server on this machine, reached as the JVM's HTTP proxy, so the catalogue's picture
 * URLs (http://lamaille.example/...) come here. Each picture is a PNG of about 270 KB: a blue
 * ellipse on noise; the paths in refused get a 404.
 */
final class PictureServer implements AutoCloseable {
    /**
     * Package-visible so tests can read getRequestCount and takeRequest directly.
     */
    final MockWebServer server = new MockWebServer();
    /**
     * The exact bytes served for each picture; tests multiply its length by the picture count to
     * predict the cache size the screen shows.
     */
    final byte[] picture;

    PictureServer(Set<String> refused) throws IOException {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // A fixed seed makes the noise, and so the PNG bytes, the same on every run, and noise
        // compresses poorly, which keeps the file large.
        Random random = new Random(7);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // nextInt(0x1000000) spans every 24-bit RGB value; TYPE_INT_RGB has no alpha to
                // set.
                image.setRGB(x, y, random.nextInt(0x1000000));
            }
        }
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x1E, 0x88, 0xE5));
        graphics.fillOval(30, 90, 240, 120);
        // Released before encoding so the drawn ellipse is in the image ImageIO writes.
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        picture = png.toByteArray();

        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = HttpUrl.get(request.getRequestLine().split(" ")[1]).encodedPath();
                // Paths outside /images/ also get 404, so a stray request is still counted by the
                // server but never yields a picture.
                if (!path.startsWith("/images/") || refused.contains(path)) {
                    return new MockResponse().setResponseCode(404);
                }
                // The same PNG is sent whatever the requested file's extension, with an image/png
                // content type.
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(picture));
            }
        });
        server.start();
        // Set only after start, because the host and port are known only once the server is
        // listening.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    /** Runs the main looper until done holds (at most 30 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Deadline of 30 s from the first call, checked on each pass.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            // Fails the test instead of hanging when done never becomes true.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Runs the tasks posted to the main looper, where the screen's updates land; without
            // it, a condition that reads views would not change.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() throws IOException {
        // Cleared before shutdown so no new request is routed to the stopping server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }
}
