/*
 * Checks the menu screen aa with Robolectric. The manifest's launcher intent must open it with
 * four labelled buttons. Each button must start the matching player from PlayerTest.PLAYERS and
 * finish the menu. The test also reads back, from the stub's log, which StartAppAd calls the menu
 * and the four players make during setup.
 */
package com.lorlenor.sesliilahi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Index i pairs with PlayerTest.PLAYERS[i], so button1 must open bir and button4 must open
     * dort.
     */
    static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};

    @Test
    public void startOpensTheMenuThroughTheLauncherEntry() throws Exception {
        // The activity class is taken from the manifest's launcher entry rather than named here,
        // so a changed launcher fails the aa check.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorlenor.sesliilahi");
        Class<? extends Activity> started =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(started, launch).setup().get();
        assertTrue(menu instanceof aa);
        for (int id : BUTTONS) {
            assertTrue(((Button) menu.findViewById(id)).getText().length() > 0);
        }
    }

    @Test
    public void eachMenuButtonOpensItsPlayerAndFinishesTheMenu() {
        for (int i = 0; i < BUTTONS.length; i++) {
            // A new menu is built for each button, since each click finishes the menu it came
            // from.
            aa menu = Robolectric.buildActivity(aa.class).setup().get();
            menu.findViewById(BUTTONS[i]).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(PlayerTest.PLAYERS[i].getName(), next.getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void menuAndPlayersShowTheirAds() {
        List<String> calls = new ArrayList<>();
        for (Class<? extends Activity> screen : List.of(aa.class, bir.class, iki.class, uc.class, dort.class)) {
            ShadowLog.clear();
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
                // Removing the activity's toString turns a logged "showSlider(<activity>)" into
                // "showSlider()", so the expected list needs no instance text.
                calls.add(screen.getSimpleName() + " " + item.msg.replace(activity.toString(), ""));
            }
        }
        // Only dort builds a StartAppAd and shows a splash, in that order; the other four screens
        // each call showSlider once.
        assertEquals(List.of("aa showSlider()", "bir showSlider()", "iki showSlider()",
                "uc showSlider()", "dort StartAppAd()", "dort showSplash()"), calls);
    }
}
