/*
 * Inflates every view-binding class found as a source file in the app's databinding folder, each
 * through its static inflate method, and checks that each one yields a root view. Failures are
 * collected instead of stopping at the first, so one run lists every broken layout.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every view-binding class inflates from its layout, as the screens do. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesFromItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory, so the test must run from the module
        // root; if the folder is absent, dir.list() returns null and the loop throws.
        File dir = new File("src/main/java/com/zenrebex/yocash/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            String cls = "com.zenrebex.yocash.databinding." + name.replace(".java", "");
            try {
                // Reflection calls the static inflate(LayoutInflater) with a null receiver; the
                // class name is built from the file name minus ".java".
                Object binding = Class.forName(cls).getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                // An AssertionError is not an Exception, so a null root ends the test here instead
                // of joining the failure list.
                assertTrue(((ViewBinding) binding).getRoot() != null);
                count++;
            } catch (Exception e) {
                // Method.invoke wraps errors thrown inside inflate in an
                // InvocationTargetException, so the cause is reported when present.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(cls + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // The count is pinned at 107, so adding or removing a binding source means changing this
        // number.
        assertEquals(107, count);
    }
}
