package app.android.cai2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app from its launcher intent and follows its buttons from screen to screen.
 * Robolectric decodes no audio: the menu music is given a minute here and every other clip 100 ms,
 * and each player that the app creates is kept so that a test can find it by its raw resource.
 */
public abstract class TestBase {

	final List<MediaPlayer> created = new ArrayList<>();

	@Before
	public void trackPlayers() {
		DataSource music = DataSource.toDataSource("android.resource://app.android.cai2/" + R.raw.sound_main);
		ShadowMediaPlayer.setMediaInfoProvider(
				source -> new ShadowMediaPlayer.MediaInfo(source.equals(music) ? 60_000 : 100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
	}

	/** The main menu, started from the launcher intent that the manifest declares. */
	ActivityController<CAIGalaxyActivity> start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("app.android.cai2");
		assertEquals(CAIGalaxyActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(CAIGalaxyActivity.class, launch).setup();
	}

	/**
	 * Taps a button that must play the click and start the given activity with the given flags,
	 * then opens that activity from the intent that the button sent.
	 */
	<T extends Activity> T follow(Activity from, int buttonId, Class<T> to, int flags) {
		from.findViewById(buttonId).performClick();
		assertEquals(State.STARTED, state(last(R.raw.button_click2)));
		Intent sent = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), sent.getComponent().getClassName());
		assertEquals(flags, sent.getFlags());
		return Robolectric.buildActivity(to, sent).setup().get();
	}

	/** The newest player made for the given raw resource. */
	MediaPlayer last(int rawId) {
		for (int i = created.size() - 1; i >= 0; i--) {
			if (shadowOf(created.get(i)).getSourceResId() == rawId) {
				return created.get(i);
			}
		}
		throw new AssertionError("no player for resource " + Integer.toHexString(rawId));
	}

	static State state(MediaPlayer player) {
		return shadowOf(player).getState();
	}

	/** Runs the main looper for a second: clips end, dialog buttons act. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
