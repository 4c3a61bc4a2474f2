/*
 * Shows a landscape page of eight buttons, th37 to th44, and each one plays a click and its own
 * sound clip and opens an 800 by 480 popup built from its own char layout. Every tap builds a
 * fresh pair of players held in the handler's final locals, which the popup's listeners capture.
 * Tapping the popup body replays the clip, the clicksound button replays both sounds, and the
 * dismis button releases the clip and hands the click player to releaseOnCompletion before
 * closing. The back and backmenu buttons play a throwaway click and move to IconPage2 or the main
 * menu with CLEAR_TOP.
 */
package app.android.cai2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

public class IconPage3 extends Activity {
	MediaPlayer mpButtonClick;

	MediaPlayer sth37;
	MediaPlayer sth38;
	MediaPlayer sth39;
	MediaPlayer sth40;
	MediaPlayer sth41;
	MediaPlayer sth42;
	MediaPlayer sth43;
	MediaPlayer sth44;

	// A click player is started a last time as its popup closes or its page is left, and
	// released by this once it has played.
	final MediaPlayer.OnCompletionListener releaseOnCompletion = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			// Releasing inside the completion callback is the player's last use, so a player
			// should get this listener only when nothing will start it again.
			mp.release();
		}
	};

	/**
	 * Wires ten buttons of iconpage3; no player exists until one of them is tapped, so the page
	 * itself owns no audio.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The popups below have a fixed size of 800 by 480 pixels, wider than tall, which matches
		// this landscape lock.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		RelativeLayout relative_layout = new RelativeLayout(this);
		relative_layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		// findViewById(R.id.iconpage3) in each handler looks in this layout for the view whose
		// window the popups appear over, so that id must stay in it.
		setContentView(R.layout.iconpage3);

		// Declared final so the click handler below can use it as the drop-down anchor.
		final Button th37 = (Button) findViewById(R.id.th37);
		th37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A new click player for each tap, made final so the popup's listeners can capture
				// it; it belongs to this popup, and it is released only after the dismis button
				// starts it one last time.
				final MediaPlayer mpButtonClick = MediaPlayer.create(
						IconPage3.this, R.raw.button_click2);
				mpButtonClick.start();
				// This local hides the field of the same name; all listeners of this popup use the
				// local.
				final MediaPlayer sth37 = MediaPlayer.create(IconPage3.this,
						R.raw.th37);
				// Both players start together, so the click and the clip overlap.
				sth37.start();

				// The layout is inflated with a null root, so the popup's size comes from the
				// PopupWindow constructor below and not from the layout's own root parameters.
				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.char37, null);
				// Calling start after playback has completed plays the clip from the beginning,
				// while a tap during playback has no effect.
				popupView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sth37.start();
					}
				});

				// The width and height are in pixels, so the popup is 800 by 480 whatever the
				// screen density.
				final PopupWindow popupWindow = new PopupWindow(popupView, 800,
						480);
				// The page view only supplies the window; Gravity.CENTER with offsets 0 and 0
				// centres the popup within it.
				popupWindow.showAtLocation(
						(View) IconPage3.this.findViewById(R.id.iconpage3),
						Gravity.CENTER, 0, 0);

				// Every char layout used here must contain both dismis and clicksound, or
				// findViewById returns null and setting the listener throws.
				Button close = (Button) popupView.findViewById(R.id.dismis);
				close.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The listener is set before start, so the completion of this final click
						// is what releases the player.
						mpButtonClick.setOnCompletionListener(releaseOnCompletion);
						mpButtonClick.start();
						// Releasing the clip is tied to the dismiss below: once the popup is gone,
						// the body and clicksound listeners that still hold this player can no
						// longer run.
						sth37.release();
						// The popup closes; its clip's player is released now and the click's once it has played.
						popupWindow.dismiss();
					}
				});

				popupWindow.showAsDropDown(th37, 0, 0);

				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Replays the click and the clip with the same start rules as the popup
						// body, so a sound still playing is not restarted.
						mpButtonClick.start();
						sth37.start();
					}
				});

			}
		});

		// Same flow as th37, with the clip from raw th38 and the popup from layout char38.
		final Button th38 = (Button) findViewById(R.id.th38);
		th38.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Each tap makes its own pair of players, so two taps give two independent pairs.
				final MediaPlayer mpButtonClick = MediaPlayer.create(
						IconPage3.this, R.raw.button_click2);
				mpButtonClick.start();
				final MediaPlayer sth38 = MediaPlayer.create(IconPage3.this,
						R.raw.th38);
				sth38.start();

				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.char38, null);
				popupView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sth38.start();
					}
				});

				final PopupWindow popupWindow = new PopupWindow(popupView, 800,
						480);
				popupWindow.showAtLocation(
						(View) IconPage3.this.findViewById(R.id.iconpage3),
						Gravity.CENTER, 0, 0);

				Button close = (Button) popupView.findViewById(R.id.dismis);
				close.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.setOnCompletionListener(releaseOnCompletion);
						mpButtonClick.start();
						// Released before dismiss, while its popup's listeners can still reach it
						// only through this closing tap.
						sth38.release();
						popupWindow.dismiss();
					}
				});

				popupWindow.showAsDropDown(th38, 0, 0);

				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.start();
						sth38.start();
					}
				});

			}
		});

		// Same flow as th37, with raw th39 and layout char39.
		final Button th39 = (Button) findViewById(R.id.th39);
		th39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				final MediaPlayer mpButtonClick = MediaPlayer.create(
						IconPage3.this, R.raw.button_click2);
				mpButtonClick.start();
				final MediaPlayer sth39 = MediaPlayer.create(IconPage3.this,
						R.raw.th39);
				sth39.start();

				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.char39, null);
				popupView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sth39.start();
					}
				});

				final PopupWindow popupWindow = new PopupWindow(popupView, 800,
						480);
				popupWindow.showAtLocation(
						(View) IconPage3.this.findViewById(R.id.iconpage3),
						Gravity.CENTER, 0, 0);

				Button close = (Button) popupView.findViewById(R.id.dismis);
				close.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The same order as the other popups: set the listener first, then start,
						// or the final click would never be released.
						mpButtonClick.setOnCompletionListener(releaseOnCompletion);
						mpButtonClick.start();
						sth39.release();
						popupWindow.dismiss();
					}
				});

				popupWindow.showAsDropDown(th39, 0, 0);

				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.start();
						sth39.start();
					}
				});

			}
		});

		// Same flow as th37, with raw th40 and layout char40.
		final Button th40 = (Button) findViewById(R.id.th40);
		th40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				final MediaPlayer mpButtonClick = MediaPlayer.create(
						IconPage3.this, R.raw.button_click2);
				mpButtonClick.start();
				final MediaPlayer sth40 = MediaPlayer.create(IconPage3.this,
						R.raw.th40);
				sth40.start();

				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.char40, null);
				popupView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sth40.start();
					}
				});

				final PopupWindow popupWindow = new PopupWindow(popupView, 800,
						480);
				popupWindow.showAtLocation(
						(View) IconPage3.this.findViewById(R.id.iconpage3),
						Gravity.CENTER, 0, 0);

				Button close = (Button) popupView.findViewById(R.id.dismis);
				close.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.setOnCompletionListener(releaseOnCompletion);
						mpButtonClick.start();
						// Once released, this clip player is not reachable from any live listener,
						// because the popup closes on the next line.
						sth40.release();
						popupWindow.dismiss();
					}
				});

				popupWindow.showAsDropDown(th40, 0, 0);

				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.start();
						sth40.start();
					}
				});

			}
		});

		// Same flow as th37, with raw th41 and layout char41.
		final Button th41 = (Button) findViewById(R.id.th41);
		th41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				final MediaPlayer mpButtonClick = MediaPlayer.create(
						IconPage3.this, R.raw.button_click2);
				mpButtonClick.start();
				final MediaPlayer sth41 = MediaPlayer.create(IconPage3.this,
						R.raw.th41);
				sth41.start();

				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.char41, null);
				popupView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sth41.start();
					}
				});

				final PopupWindow popupWindow = new PopupWindow(popupView, 800,
						480);
				popupWindow.showAtLocation(
						(View) IconPage3.this.findViewById(R.id.iconpage3),
						Gravity.CENTER, 0, 0);

				Button close = (Button) popupView.findViewById(R.id.dismis);
				close.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.setOnCompletionListener(releaseOnCompletion);
						mpButtonClick.start();
						sth41.release();
						popupWindow.dismiss();
					}
				});

				// The anchor is this popup's own button, which matches the pattern of every other
				// block.
				popupWindow.showAsDropDown(th41, 0, 0);

				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.start();
						sth41.start();
					}
				});

			}
		});

		// Same flow as th37, with raw th42 and layout char42.
		final Button th42 = (Button) findViewById(R.id.th42);
		th42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				final MediaPlayer mpButtonClick = MediaPlayer.create(
						IconPage3.this, R.raw.button_click2);
				mpButtonClick.start();
				final MediaPlayer sth42 = MediaPlayer.create(IconPage3.this,
						R.raw.th42);
				sth42.start();

				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.char42, null);
				popupView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sth42.start();
					}
				});

				final PopupWindow popupWindow = new PopupWindow(popupView, 800,
						480);
				popupWindow.showAtLocation(
						(View) IconPage3.this.findViewById(R.id.iconpage3),
						Gravity.CENTER, 0, 0);

				Button close = (Button) popupView.findViewById(R.id.dismis);
				close.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.setOnCompletionListener(releaseOnCompletion);
						mpButtonClick.start();
						// The clip is released here and the click later on completion, so the
						// closing tap is still heard.
						sth42.release();
						popupWindow.dismiss();
					}
				});

				popupWindow.showAsDropDown(th42, 0, 0);

				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.start();
						sth42.start();
					}
				});

			}
		});

		// Same flow as th37, with raw th43 and layout char43.
		final Button th43 = (Button) findViewById(R.id.th43);
		th43.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				final MediaPlayer mpButtonClick = MediaPlayer.create(
						IconPage3.this, R.raw.button_click2);
				mpButtonClick.start();
				final MediaPlayer sth43 = MediaPlayer.create(IconPage3.this,
						R.raw.th43);
				sth43.start();

				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.char43, null);
				popupView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sth43.start();
					}
				});

				final PopupWindow popupWindow = new PopupWindow(popupView, 800,
						480);
				popupWindow.showAtLocation(
						(View) IconPage3.this.findViewById(R.id.iconpage3),
						Gravity.CENTER, 0, 0);

				Button close = (Button) popupView.findViewById(R.id.dismis);
				close.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.setOnCompletionListener(releaseOnCompletion);
						mpButtonClick.start();
						// Closing leaves no player of this popup running except the final click,
						// which releases itself.
						sth43.release();
						popupWindow.dismiss();
					}
				});

				popupWindow.showAsDropDown(th43, 0, 0);

				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.start();
						sth43.start();
					}
				});

			}
		});

		// Same flow as th37, with raw th44 and layout char44; it is the last of the eight popup
		// buttons.
		final Button th44 = (Button) findViewById(R.id.th44);
		th44.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				final MediaPlayer mpButtonClick = MediaPlayer.create(
						IconPage3.this, R.raw.button_click2);
				mpButtonClick.start();
				final MediaPlayer sth44 = MediaPlayer.create(IconPage3.this,
						R.raw.th44);
				sth44.start();

				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater.inflate(R.layout.char44, null);
				popupView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sth44.start();
					}
				});

				final PopupWindow popupWindow = new PopupWindow(popupView, 800,
						480);
				popupWindow.showAtLocation(
						(View) IconPage3.this.findViewById(R.id.iconpage3),
						Gravity.CENTER, 0, 0);

				Button close = (Button) popupView.findViewById(R.id.dismis);
				close.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.setOnCompletionListener(releaseOnCompletion);
						mpButtonClick.start();
						sth44.release();
						popupWindow.dismiss();
					}
				});

				popupWindow.showAsDropDown(th44, 0, 0);

				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						mpButtonClick.start();
						sth44.start();
					}
				});

			}
		});

		Button backStepButton = (Button) findViewById(R.id.back);
		backStepButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A throwaway player that outlives the page: it keeps playing after startActivity,
				// and releaseOnCompletion frees it when done.
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage3.this,
						R.raw.button_click2);

				mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				mpButtonClick.start();
				Intent page3_1 = new Intent(IconPage3.this, IconPage2.class);
				// With CLEAR_TOP, if IconPage2 is already in the task, every activity above it,
				// this page included, is finished instead of a new page being stacked.
				page3_1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(page3_1);
			}

		});

		Button backmenu = (Button) findViewById(R.id.backmenu);
		backmenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage3.this,
						R.raw.button_click2);

				mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				mpButtonClick.start();
				// The menu starts its music in both onCreate and onResume, so the music plays
				// again whether that screen is brought forward or built anew.
				Intent page3_2 = new Intent(IconPage3.this,
						CAIGalaxyActivity.class);
				// CLEAR_TOP finishes the icon pages above an existing menu in the task, this one
				// included.
				page3_2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(page3_2);
			}

		});

	}

}
