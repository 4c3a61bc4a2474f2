package app.android.cai2;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric decodes no audio: every clip is given a 100 ms length here, and each player that the
 * app creates is kept so that a test can find it by its raw resource.
 */
public abstract class Players {

	final List<MediaPlayer> created = new ArrayList<>();

	@Before
	public void trackPlayers() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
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
}
