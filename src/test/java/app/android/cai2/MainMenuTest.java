package app.android.cai2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * The menu's close dialog and music. Its play and about buttons are followed, with their click and
 * flags, on the way into IconPageTest and AboutTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends TestBase {

	@Test
	public void closeAsksFirstAndNoKeepsTheAppRunning() {
		CAIGalaxyActivity menu = start().get();
		menu.findViewById(R.id.close).performClick();
		assertEquals(State.STARTED, state(last(R.raw.button_click2)));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("ปิดโปรแกรม...", shadowOf(dialog).getTitle().toString());
		assertEquals("ต้องการจะปิดโปรแกรมหรือไม่", shadowOf(dialog).getMessage().toString());
		assertEquals("ใช่", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// "ใช่" ends the process with System.exit(0), which would end this test run too.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();

		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());
		assertEquals(State.STARTED, state(last(R.raw.sound_main)));
	}

	@Test
	public void theMusicPausesWhileAwayPlaysOnReturnAndIsReleasedAtTheEnd() {
		ActivityController<CAIGalaxyActivity> menu = start();
		menu.pause();
		assertEquals(State.PAUSED, state(last(R.raw.sound_main)));
		menu.resume();
		assertEquals(State.STARTED, state(last(R.raw.sound_main)));
		menu.pause().stop().destroy();
		assertEquals(State.END, state(last(R.raw.sound_main)));
	}
}
