package app.android.cai2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Starts the app as Android would: from the launcher intent that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends Players {

	@Test
	public void launcherOpensLandscapeMenuWithLoopingMusic() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("app.android.cai2");
		assertEquals(CAIGalaxyActivity.class.getName(), launch.getComponent().getClassName());
		CAIGalaxyActivity menu = Robolectric.buildActivity(CAIGalaxyActivity.class, launch).setup().get();

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, menu.getRequestedOrientation());
		assertNotNull(menu.findViewById(R.id.play));
		assertNotNull(menu.findViewById(R.id.about));
		assertNotNull(menu.findViewById(R.id.close));
		MediaPlayer music = last(R.raw.sound_main);
		assertEquals(State.STARTED, shadowOf(music).getState());
		assertTrue(music.isLooping());
	}
}
