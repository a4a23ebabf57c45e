/*
 * Inflates every XML file under src/main/res/layout through its R.layout field. It then calls the
 * static inflate of every *Binding.java inside a databinding folder under src/main/java, by
 * reflection. Errors are collected with their root cause instead of stopping at the first, and one
 * assertion lists them all. The paths are relative, so the test must run with the module directory
 * as its working directory.
 */
package com.ixvera.partner;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app inflates, and every view binding class inflates its layout and finds its
 * views there.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndEveryBindingBinds() throws IOException {
        // The app theme lets theme attributes referenced by the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout params; nothing is attached to it.
        ViewGroup parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();

        for (Path file : list(Paths.get("src/main/res/layout"))) {
            String name = file.getFileName().toString().replace(".xml", "");
            try {
                // The id is read from the R.layout field named after the file, e.g.
                // activity_user.xml gives R.layout.activity_user; a missing field is recorded as a
                // failure like any other.
                inflater.inflate(R.layout.class.getField(name).getInt(null), parent, false);
            } catch (Throwable t) {
                failures.add("layout " + name + ": " + cause(t));
            }
        }
        for (Path file : list(Paths.get("src/main/java"))) {
            String path = file.toString();
            // Only files named *Binding.java inside a databinding directory are checked.
            if (!path.contains("/databinding/") || !path.endsWith("Binding.java")) {
                continue;
            }
            // Turns the file path into a class name:
            // src/main/java/com/ixvera/partner/user/databinding/ActivityUserBinding.java loses its
            // prefix and the 5 characters of ".java", giving
            // com.ixvera.partner.user.databinding.ActivityUserBinding.
            String cls = path.substring("src/main/java/".length(), path.length() - 5).replace('/', '.');
            try {
                // inflate runs bind, so a missing view id surfaces here, wrapped by reflection in
                // an InvocationTargetException.
                Class.forName(cls)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (Throwable t) {
                failures.add("binding " + cls + ": " + cause(t));
            }
        }
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static List<Path> list(Path dir) throws IOException {
        // The stream from Files.walk holds directory handles, hence try-with-resources; sorting
        // keeps the failure order the same between runs.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    private static String cause(Throwable t) {
        // Unwraps to the innermost cause, e.g. the NullPointerException from bind rather than its
        // InvocationTargetException wrapper.
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t.toString();
    }
}
