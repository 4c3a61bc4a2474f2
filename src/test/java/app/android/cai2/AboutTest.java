/*
 * Opens the about screen from the menu with single-top, checks that its root layout exists, and
 * checks that its back button returns to the menu with clear-top.
 */
package app.android.cai2;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest extends TestBase {

	@Test
	public void opensItsLayoutAndBackmenuReturnsToTheMenu() {
		aboutme about = follow(start().get(), R.id.about, aboutme.class, Intent.FLAG_ACTIVITY_SINGLE_TOP);
		assertNotNull(about.findViewById(R.id.RelativeLayout1));
		follow(about, R.id.backmenu, CAIGalaxyActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
