/*
 * Base for Robolectric tests that share one static ApiServer. The first constructor call starts it
 * on port 0 so that the system picks the port, and every test instance then points ApiManager.url
 * at it. waitFor pumps the main looper so that queued replies are delivered.
 */
package com.daltetia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mdx.framework.server.api.ApiManager;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** Runs each test against the API stand-in server on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static ApiServer server;

	protected AppTest() {
		try {
			if (server == null)
				server = new ApiServer(0);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		ApiManager.url = "http://127.0.0.1:" + server.getPort() + "/";
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// idle runs the main-thread tasks already queued, which is where framework callbacks
			// arrive; the 10 ms sleep gives background work time to finish.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
