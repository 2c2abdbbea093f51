/*
 * Checks BaseWebActivity, the screen that shows the page named in its web_url extra, by writing a
 * small HTML page to a file and opening that file's URI. The test drives the WebView through
 * Robolectric's ShadowWebView: it calls the screen's WebChromeClient to report load progress,
 * fills in the back history by hand, and fetches the JavaScript interface the screen registered.
 * No page is rendered and no script runs, so each step stands in for what the page would do.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.d.cmzz.cmzz.base.BaseWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

public class WebPageTest extends AppTestBase {

    private static BaseWebActivity open(String url) {
        return launch(BaseWebActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BaseWebActivity.class).putExtra("web_url", url));
    }

    /**
     * Returns onKeyDown's result, which is true when the screen used the back key itself.
     */
    private static boolean back(BaseWebActivity web) {
        return web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsPageGoesBackAndClosesFromPage() throws Exception {
        File page = file("page.html");
        Files.write(page.toPath(), ("<a href=\"two.html\">下一页</a>"
                + "<button onclick=\"android.AppModel('backToApp')\">返回</button>").getBytes("UTF-8"));
        String url = Uri.fromFile(page).toString();
        BaseWebActivity web = open(url);
        WebView view = web.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(view);
        // The rl_title title bar is gone on this screen.
        assertEquals(View.GONE, web.findViewById(R.id.rl_title).getVisibility());
        assertEquals(url, shadow.getLastLoadedUrl());

        ProgressBar bar = web.findViewById(R.id.webView_loading);
        // At 40 the loading bar is shown with that progress; at 100 it is hidden.
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // the link was followed: back returns to the page, a second back closes the screen
        shadow.pushEntryToHistory(url);
        // Only the shadow's history is set up here and the link is never clicked, so after the
        // first back the view's URL must be page.html again.
        shadow.pushEntryToHistory(url.replace("page.html", "two.html"));
        assertTrue(back(web));
        assertEquals(url, view.getOriginalUrl());
        assertFalse(web.isFinishing());
        back(web);
        assertTrue(web.isFinishing());

        // the page's android.AppModel('backToApp') reaches the interface the screen added
        web = open(url);
        // On a fresh screen, looks up the bridge by its name and calls AppModel(String) by
        // reflection, as the page's script would.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("android");
        Method call = bridge.getClass().getMethod("AppModel", String.class);
        // Without @JavascriptInterface, a WebView on API 17 and later hides the method from page
        // scripts.
        assertTrue(call.isAnnotationPresent(JavascriptInterface.class));
        // setAccessible lets invoke work even when the bridge's class is not public.
        call.setAccessible(true);
        call.invoke(bridge, "backToApp");
        assertTrue(web.isFinishing());
    }
}
