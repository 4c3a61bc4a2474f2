package app.android.cai2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class aboutme extends Activity {

	MediaPlayer mpButtonClick;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		this.setContentView(R.layout.aboutme);
		
		// Kept in the field so that onDestroy can release it; MediaPlayer.create returns null if
		// the sound cannot be loaded.
		mpButtonClick = MediaPlayer.create( this, R.raw.button_click2 );

		
		Button backmenuButton = (Button) findViewById(R.id.backmenu);
		backmenuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Once the clip has finished, start plays it again from the beginning.
				mpButtonClick.start();
				
				Intent intent = new Intent(aboutme.this, CAIGalaxyActivity.class);
					
					
				// Bring up the menu screen and finish this Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
				
			}
		});
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mpButtonClick.release();
	}
	
}
