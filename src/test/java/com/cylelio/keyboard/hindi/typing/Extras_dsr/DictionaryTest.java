/*
 * Tests Dictionary_dsr's background load and its prefix completion. Before each test, the loader's
 * AsyncTask is set to run on the calling thread. loaded() then idles the main looper so the result
 * reaches the dictionary before complete is called.
 */
package com.cylelio.keyboard.hindi.typing.Extras_dsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    /** Delivers the loader's result on the main looper. */
    private static <T> T loaded(T dictionary) {
        shadowOf(Looper.getMainLooper()).idle();
        return dictionary;
    }

    @Before
    public void runLoaderAtOnce() {
        // Running tasks inline means no background thread is used; only delivering the result
        // still needs the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void completesLoadedWordsByPrefix() throws Exception {
        Dictionary_dsr dictionary = loaded(Dictionary_dsr.getInstance(
                new ByteArrayInputStream("नमस्ते\nनमक\n  नल \ncar\ncart\ncar\n".getBytes("UTF-8"))));
        // Compared as sets, so order is free here. The car case does check order: the prefix word
        // comes first.
        assertEquals(new HashSet<String>(Arrays.asList("नमस्ते", "नमक")),
                new HashSet<String>(dictionary.complete("नम")));
        assertEquals(Arrays.asList("नल"), dictionary.complete("नल"));
        assertEquals(Arrays.asList("car", "cart"), dictionary.complete("car"));
        assertTrue(dictionary.complete("x").isEmpty());
    }

    @Test
    public void unreadableListLeavesItEmpty() {
        // A stream whose every read throws makes the load fail.
        Dictionary_dsr dictionary = loaded(new Dictionary_dsr(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("unreadable");
            }
        }));
        assertTrue(dictionary.complete("").isEmpty());
        // The failure must be logged under the nested loader class's name and carry the thrown
        // exception.
        ShadowLog.LogItem error = ShadowLog.getLogsForTag(Dictionary_dsr.class.getName() + "$FromFileLoader").get(0);
        assertEquals("unreadable", error.throwable.getMessage());
    }
}
