/*
 * Starts the shared test server, then scans the compiled binding classes of two packages on disk.
 * Each class's static inflate is called with a themed Robolectric activity's inflater and a
 * throwaway FrameLayout parent. Every failure is collected, so one run reports them all. The test
 * also fails when the number of binding classes found differs from the expected count.
 */
package com.obrilia.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout and finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The app theme is set first, so layouts that use theme attributes can resolve them.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.obrilia.android.databinding", "com.dalvoza.base.databinding"}) {
            // Reads class files from target/classes relative to the working directory, so the
            // classes must be compiled and the test run from the module folder; without the
            // folder, dir.list() gives null and the loop throws.
            File dir = new File("target/classes/" + pkg.replace('.', '/'));
            for (String file : dir.list()) {
                if (!file.endsWith("Binding.class")) {
                    continue;
                }
                // Drops the six characters of ".class", so FooBinding.class becomes FooBinding.
                Class<?> binding = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                count++;
                try {
                    // A class without this inflate overload makes getMethod throw out of the test.
                    // Only errors raised inside inflate itself are collected.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // With false, the parent only supplies layout params, and the view is not
                    // attached.
                    inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                } catch (InvocationTargetException e) {
                    // The cause is the layout's own error, unwrapped from the reflection wrapper.
                    failures.add(binding.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Catches classes silently missing from the scan; adding or removing a layout means
        // changing 145.
        assertEquals(145, count);
    }
}
