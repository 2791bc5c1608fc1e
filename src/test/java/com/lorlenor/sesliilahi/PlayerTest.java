/*
 * Drives the four player screens with Robolectric and inspects each one's MediaPlayer, read
 * reflectively from its field mpp, through ShadowMediaPlayer states and positions. The @Before
 * step registers every raw track so the shadow can prepare it. The helper open builds a screen
 * through setup, player fetches its MediaPlayer, and idleFor advances the main looper clock that
 * the shadow's playback position follows. The tests cover the play, pause and menu buttons and the
 * back key, down to the player's release when the screen is destroyed.
 */
package com.lorlenor.sesliilahi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Runs parallel with TRACKS, and MenuTest.BUTTONS relies on this order: PLAYERS[2] is uc and
     * plays R.raw.uc.
     */
    static final Class<?>[] PLAYERS = {bir.class, iki.class, uc.class, dort.class};
    static final int[] TRACKS = {R.raw.bir, R.raw.iki, R.raw.uc, R.raw.dort};

    // A device's decoder would read each track's length; Robolectric's MediaPlayer is told it.
    @Before
    public void giveTracksMediaInfo() {
        for (int track : TRACKS) {
            // Each track gets a 1000 ms duration and a 0 ms preparation delay, so 300 ms of idling
            // stays inside the track.
            ShadowMediaPlayer.addMediaInfo(source(track), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    static DataSource source(int track) {
        return DataSource.toDataSource("android.resource://com.lorlenor.sesliilahi/" + track);
    }

    static Activity open(Class<?> player) {
        return Robolectric.buildActivity(player.asSubclass(Activity.class)).setup().get();
    }

    static MediaPlayer player(Activity screen) throws Exception {
        // Field.get is called without setAccessible, so mpp must not be private for this
        // same-package read to work.
        return (MediaPlayer) screen.getClass().getDeclaredField("mpp").get(screen);
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playStartsTheScreensOwnTrack() throws Exception {
        for (int i = 0; i < PLAYERS.length; i++) {
            Activity screen = open(PLAYERS[i]);
            screen.findViewById(R.id.btnplay).performClick();
            assertTrue(player(screen).isPlaying());
            assertEquals(source(TRACKS[i]), shadowOf(player(screen)).getDataSource());
            // Ties the track to the class name: the screen uc must play the raw resource named uc.
            assertEquals("com.lorlenor.sesliilahi:raw/" + PLAYERS[i].getSimpleName(),
                    screen.getResources().getResourceName(TRACKS[i]));
        }
    }

    @Test
    public void pauseRewindsWhilePlayingAndLeavesAPausedPlayerAsItWas() throws Exception {
        Activity screen = open(bir.class);
        MediaPlayer mpp = player(screen);
        screen.findViewById(R.id.btnplay).performClick();
        idleFor(300);
        assertTrue(mpp.getCurrentPosition() > 0);
        screen.findViewById(R.id.btnpause).performClick();
        // Running the looper at zero delay lets posted work settle. The player is then paused and
        // back at 0, which shows that the button pauses and rewinds while playing.
        idleFor(0);
        assertEquals(State.PAUSED, shadowOf(mpp).getState());
        assertEquals(0, mpp.getCurrentPosition());

        screen.findViewById(R.id.btnplay).performClick();
        idleFor(300);
        mpp.pause();
        screen.findViewById(R.id.btnpause).performClick();
        idleFor(0);
        assertEquals(State.PAUSED, shadowOf(mpp).getState());
        // When the player was paused beforehand, the button leaves the position at 300.
        assertEquals(300, mpp.getCurrentPosition());
    }

    @Test
    public void menuButtonOpensTheMenuStopsTheAudioAndFinishes() throws Exception {
        Activity screen = open(uc.class);
        screen.findViewById(R.id.btnplay).performClick();
        // On a player screen, button1 is the menu button.
        screen.findViewById(R.id.button1).performClick();
        assertEquals(aa.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(State.STOPPED, shadowOf(player(screen)).getState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backKeyStopsTheAudioAndClosesTheScreenWhichReleasesThePlayer() throws Exception {
        ActivityController<dort> controller = Robolectric.buildActivity(dort.class).setup();
        Activity screen = controller.get();
        screen.findViewById(R.id.btnplay).performClick();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(State.STOPPED, shadowOf(player(screen)).getState());
        assertFalse(player(screen).isPlaying());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        // Only the destroy step takes the player to END, so release happens on teardown, while the
        // back key alone only stops it.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(player(screen)).getState());
    }
}
