// Stand-in for Fabric Loader under JUnit: starts the same loader before the tests, so they run against the mods as Fabric joins them.
package net.fabricmc.loader.launch;

import org.junit.platform.launcher.*;

public class KnotSessionListener implements LauncherSessionListener {
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(Knot.start());
		} catch (Exception e) { throw new IllegalStateException("The stand-in loader failed to start", e); }
	}
}
