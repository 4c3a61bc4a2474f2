/*
 * Runs the landscape main menu, which loops the menu music while the screen is in front and wires
 * three buttons: play opens IconPage1, about opens aboutme, and close asks in a dialog whether to
 * quit. onCreate creates both players, onPause and onResume pause and restart the music, and
 * onDestroy releases both, so the click handlers and lifecycle methods use them only between those
 * points.
 */
package app.android.cai2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class CAIGalaxyActivity extends Activity {

	MediaPlayer logoMusic;
	MediaPlayer mpButtonClick;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		RelativeLayout relative_layout = new RelativeLayout(this);
		relative_layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		setContentView(R.layout.mainmenu);
		// create returns a player that is already prepared, so setLooping and start can follow at
		// once; looping keeps the track repeating until onPause pauses it.
		logoMusic = MediaPlayer.create(CAIGalaxyActivity.this, R.raw.sound_main);
		logoMusic.setLooping(true);
		logoMusic.start();
		// One click player for every button here; onDestroy releases it.
		mpButtonClick = MediaPlayer.create(
				CAIGalaxyActivity.this, R.raw.button_click2);
		Button playButton = (Button) findViewById(R.id.play);
		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mpButtonClick.start();
				Intent i = new Intent(CAIGalaxyActivity.this, IconPage1.class);
				// With SINGLE_TOP, an IconPage1 already on top of the task gets this intent
				// instead of a second copy being stacked.
				i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);

			}

		});
		Button aboutButton = (Button) findViewById(R.id.about);
		aboutButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mpButtonClick.start();
				Intent s = new Intent(CAIGalaxyActivity.this, aboutme.class);
				s.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(s);
			}
		});

		Button closeButton = (Button) findViewById(R.id.close);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mpButtonClick.start();
				// The positive button quits; the negative one has a null listener, so it only
				// closes the dialog and leaves the menu as it was.
				new AlertDialog.Builder(CAIGalaxyActivity.this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("ปิดโปรแกรม...")
						.setMessage("ต้องการจะปิดโปรแกรมหรือไม่")
						.setPositiveButton("ใช่",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										mpButtonClick.start();
										// System.exit ends the process at once, so onDestroy and
										// its releases do not run on this path, and the click just
										// started may be cut short.
										System.exit(0);
									}
								}).setNegativeButton("ไม่", null).show();
			}

		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paused while another screen is in front; onResume plays it on and onDestroy releases it.
		logoMusic.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so the first time this start meets a player
		// that is already playing, which MediaPlayer accepts without effect.
		logoMusic.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After release neither player may be started again; nothing here holds them past this
		// point.
		logoMusic.release();
		mpButtonClick.release();
	}

}
