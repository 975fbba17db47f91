package io.github.drasanex;

import net.neoforged.fml.loading.Loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Loads the mod before any test class loads, so tests run woven. */
public class LoadListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(final LauncherSession session) {
        try {
            Loader.load();
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
