/*
 * Launches the app from its manifest launcher intent and checks the menu: landscape orientation,
 * its play, about and close buttons, and the main music playing on a loop.
 */
package app.android.cai2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Starts the app as Android would: from the launcher intent that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestBase {

	@Test
	public void launcherOpensLandscapeMenuWithLoopingMusic() {
		CAIGalaxyActivity menu = start().get();

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, menu.getRequestedOrientation());
		assertNotNull(menu.findViewById(R.id.play));
		assertNotNull(menu.findViewById(R.id.about));
		assertNotNull(menu.findViewById(R.id.close));
		MediaPlayer music = last(R.raw.sound_main);
		// The music is given a minute of playing time, so it is still STARTED right after setup.
		assertEquals(State.STARTED, state(music));
		assertTrue(music.isLooping());
	}
}
