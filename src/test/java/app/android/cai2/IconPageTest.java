/*
 * Walks the three letter pages, reaching each from a fresh launch through the menu's play button
 * and then the next buttons. Letter taps go through tapLetter, which follows one voice player and
 * one click player from the tap until both are released, with idle letting the 100 ms clips finish
 * between steps. The navigation tests check which activity, and with which flags, each back, next
 * and menu button starts.
 */
package app.android.cai2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.PopupWindow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** The three letter pages, reached from the menu through their own buttons. */
@RunWith(RobolectricTestRunner.class)
public class IconPageTest extends TestBase {

	IconPage1 page1() {
		return follow(start().get(), R.id.play, IconPage1.class, Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	/**
	 * Builds the chain from a new launch on each call, so every test gets its own menu and pages.
	 */
	IconPage2 page2() {
		return follow(page1(), R.id.next, IconPage2.class, Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	IconPage3 page3() {
		return follow(page2(), R.id.next, IconPage3.class, Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	/**
	 * Taps letter N: its clip and the click play, and the 800 by 480 popup of layout charN opens
	 * (told apart by its picture aN). The popup and its clicksound button play the clip again;
	 * dismis plays the click and closes the popup, which releases the clip's player at once and the
	 * click's once it has played.
	 */
	void tapLetter(Activity page, int button, int clip, int picture, boolean soundClicks) {
		page.findViewById(button).performClick();
		// last picks the newest player for each resource. The checks below reuse these same
		// objects, so the popup and its buttons must restart these players rather than create new
		// ones.
		MediaPlayer voice = last(clip);
		MediaPlayer click = last(R.raw.button_click2);
		assertEquals(State.STARTED, state(voice));
		assertEquals(State.STARTED, state(click));
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertEquals(800, popup.getWidth());
		assertEquals(480, popup.getHeight());
		View content = popup.getContentView();
		assertEquals(picture, shadowOf(content.getBackground()).getCreatedFromResId());

		// Lets the 100 ms clips complete first, so a STARTED state after the next tap shows that
		// the tap played them again.
		idle();
		content.performClick();
		assertEquals(State.STARTED, state(voice));
		idle();
		content.findViewById(R.id.clicksound).performClick();
		assertEquals(State.STARTED, state(voice));
		// Only when soundClicks is true does clicksound play the click too; otherwise the click
		// from the first tap has already completed.
		assertEquals(soundClicks ? State.STARTED : State.PLAYBACK_COMPLETED, state(click));
		idle();
		content.findViewById(R.id.dismis).performClick();
		assertEquals(State.STARTED, state(click));
		assertFalse(popup.isShowing());
		assertEquals(State.END, state(voice));
		// One second covers the 100 ms click, after which its player is released.
		idle();
		assertEquals(State.END, state(click));
	}

	@Test
	public void firstPageLettersPlayAndOpenTheirPopups() {
		IconPage1 page = page1();
		tapLetter(page, R.id.th1, R.raw.th1, R.drawable.a1, false);
		tapLetter(page, R.id.th18, R.raw.th18, R.drawable.a18, false);
	}

	@Test
	public void secondPageLettersPlayAndOpenTheirPopups() {
		IconPage2 page = page2();
		tapLetter(page, R.id.th19, R.raw.th19, R.drawable.a19, false);
		tapLetter(page, R.id.th36, R.raw.th36, R.drawable.a36, false);
	}

	@Test
	public void thirdPageLettersPlayAndOpenTheirPopups() {
		IconPage3 page = page3();
		// Only the third page passes true, as its clicksound button also plays the click.
		tapLetter(page, R.id.th37, R.raw.th37, R.drawable.a37, true);
		tapLetter(page, R.id.th44, R.raw.th44, R.drawable.a44, true);
	}

	@Test
	public void firstPageMovesOnOrBackToTheMenu() {
		IconPage1 page = page1();
		follow(page, R.id.backmenu, CAIGalaxyActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// getNextStartedActivity takes each sent intent in turn, so one page can be followed
		// through several buttons without being rebuilt.
		follow(page, R.id.next, IconPage2.class, Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	@Test
	public void secondPageMovesBackOnOrToTheMenu() {
		IconPage2 page = page2();
		follow(page, R.id.back, IconPage1.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		follow(page, R.id.next, IconPage3.class, Intent.FLAG_ACTIVITY_SINGLE_TOP);
		follow(page, R.id.backmenu, CAIGalaxyActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void thirdPageMovesBackOrToTheMenu() {
		IconPage3 page = page3();
		follow(page, R.id.back, IconPage2.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		follow(page, R.id.backmenu, CAIGalaxyActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
