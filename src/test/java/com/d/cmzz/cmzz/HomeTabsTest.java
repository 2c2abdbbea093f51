/*
 * Checks bottom tab switching on MainActivity. shown scans the fragments tagged tab0 to tab2 and
 * fails if more than one is visible, while tab idles before and after the click so pending
 * transactions have run. The test ends by calling changeFragment(0) on the static
 * MyApplication.mainActivity from the 代办 tab to switch back in code.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.d.cmzz.cmzz.fragment.CommissionFragment;
import com.d.cmzz.cmzz.fragment.KeepTimeFragment;
import com.d.cmzz.cmzz.fragment.MeFragment;

import org.junit.Test;

public class HomeTabsTest extends AppTestBase {

    /** The one tab fragment shown, checking the others are hidden. */
    private static Fragment shown(MainActivity main) {
        Fragment found = null;
        for (int i = 0; i < 3; i++) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (f != null && f.isVisible()) {
                // A second visible fragment means two tabs are showing at once.
                assertEquals(null, found);
                found = f;
            }
        }
        return found;
    }

    private static void tab(MainActivity main, int id) {
        idle();
        main.findViewById(id).performClick();
        idle();
    }

    @Test
    public void tabsSwitchFragments() throws Exception {
        login("13800000002");
        MainActivity main = launch(MainActivity.class, null);
        assertTrue(shown(main) instanceof KeepTimeFragment);
        tab(main, R.id.tv_tab_daiban);
        assertTrue(shown(main) instanceof CommissionFragment);
        tab(main, R.id.tv_tab_me);
        assertTrue(shown(main) instanceof MeFragment);
        tab(main, R.id.tv_tab_time);
        assertTrue(shown(main) instanceof KeepTimeFragment);
        tab(main, R.id.tv_tab_daiban);
        // Switches to the time tab in code, not by a click.
        MyApplication.mainActivity.changeFragment(0);
        idle();
        assertTrue(shown(main) instanceof KeepTimeFragment);
    }
}
