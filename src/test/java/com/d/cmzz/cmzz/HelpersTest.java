/*
 * Exercises small utilities outside any screen: the resend countdown on a text view, dp to px
 * conversion under hdpi, reading a file's bytes back, a missing audio file yielding null, and the
 * Glide loader filling an image view.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.d.cmzz.cmzz.speech.FileUtil;
import com.d.cmzz.cmzz.utils.CountDownUtiles;
import com.d.cmzz.cmzz.utils.DisplayUtil;
import com.d.cmzz.cmzz.utils.GlideImageLoader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class HelpersTest extends AppTestBase {

    /** Real time: the countdown thread sleeps a real second per tick, 61 ticks. */
    @Test
    public void resendCountDown() throws Exception {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setClickable(true);
        new CountDownUtiles(button).startCountDown();
        List<Integer> shown = new ArrayList<>();
        // 75 seconds leaves room above the 61 real seconds the countdown takes.
        long end = System.currentTimeMillis() + 75000;
        // Polls every 50 ms and idles the main looper so posted text updates apply; each newly
        // shown number is recorded once.
        while (!"重新发送".contentEquals(button.getText())) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            idle();
            String text = button.getText().toString();
            if (text.endsWith("s后重发")) {
                assertFalse(button.isClickable());
                int left = Integer.parseInt(text.replace("s后重发", ""));
                if (shown.isEmpty() || shown.get(shown.size() - 1) != left) {
                    // Recorded numbers must strictly decrease, and the button must stay disabled
                    // while counting.
                    assertTrue(shown.isEmpty() || left < shown.get(shown.size() - 1));
                    shown.add(left);
                }
            }
        }
        assertEquals(60, (int) shown.get(0));
        assertEquals(1, (int) shown.get(shown.size() - 1));
        assertTrue(button.isClickable());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dp2pxAndFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // At hdpi's 1.5 scale, 3 dp is 4.5 px, which is expected to come out as 5.
        assertEquals(5, DisplayUtil.dp2px(context, 3));
        File voice = file("voice.pcm");
        // The bytes include 0 and -1, so signed values must survive the round trip.
        byte[] bytes = {1, 2, 3, 0, -1};
        Files.write(voice.toPath(), bytes);
        assertArrayEquals(bytes, FileUtil.readFile(voice));
        assertNull(FileUtil.readAudioFile(context, "missing.pcm"));
    }

    @Test
    public void glideLoaderShowsTheImage() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Fixed layout params give the loader a target size to load into.
        view.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        new GlideImageLoader().displayImage(view.getContext(), R.mipmap.icon_week, view);
        waitFor(() -> view.getDrawable() != null);
    }
}
