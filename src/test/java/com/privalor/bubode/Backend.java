package com.privalor.bubode;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the tests need of the running backend stand-in (see README): waiting for the app's replies on the
 * main looper, and the codes the stand-in writes to its log instead of sending an SMS or an e-mail.
 */
public final class Backend {

    private Backend() {
    }

    /** Runs the main looper until the condition holds; the app's Retrofit callbacks arrive there. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the backend in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The last code the backend logged on a line starting with the given prefix, e.g. "OTP for +919876543210". */
    public static String lastCode(String prefix) throws Exception {
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("backend.log", "target/backend.log")), StandardCharsets.UTF_8);
        for (int i = lines.size() - 1; i >= 0; i--) {
            Matcher m = Pattern.compile(Pattern.quote(prefix) + ": (\\w+)").matcher(lines.get(i));
            if (m.find()) {
                return m.group(1);
            }
        }
        throw new AssertionError("the backend logged no " + prefix);
    }

    /** A fresh e-mail address or phone number, so each run signs up new users. */
    public static String unique() {
        return String.format("9%09d", System.nanoTime() % 1000000000L);
    }
}
