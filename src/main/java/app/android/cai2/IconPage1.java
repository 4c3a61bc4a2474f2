/*
 * Shows a landscape page of eighteen numbered buttons plus a back and a next button. Tapping one
 * of the eighteen plays its own raw clip and a click sound, then opens an 800 by 480 popup
 * inflated from its matching char layout. Tapping that popup's view or its clicksound button
 * replays the clip. Both players are created fresh on every tap and captured by that popup's
 * handlers, so each open popup owns its own pair; its dismis button plays the click once more
 * under the shared releaseOnCompletion listener, releases the clip and closes the popup. The back
 * and next buttons each play a self-releasing click and start CAIGalaxyActivity or IconPage2.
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

/**
 * All wiring happens once in onCreate; after it returns, the page runs only through the click
 * listeners set there.
 */
public class IconPage1 extends Activity {

	MediaPlayer mpButtonClick;
	MediaPlayer sth1;
	MediaPlayer sth2;
	MediaPlayer sth3;
	MediaPlayer sth4;
	MediaPlayer sth5;
	MediaPlayer sth6;
	MediaPlayer sth7;
	MediaPlayer sth8;
	MediaPlayer sth9;
	MediaPlayer sth10;
	MediaPlayer sth11;
	MediaPlayer sth12;
	MediaPlayer sth13;
	MediaPlayer sth14;
	MediaPlayer sth15;
	MediaPlayer sth16;
	MediaPlayer sth17;
	MediaPlayer sth18;

	// A click player is started a last time as its popup closes or its page is left, and
	// released by this once it has played.
	final MediaPlayer.OnCompletionListener releaseOnCompletion = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {
			// Release frees the player's resources, and a released player must not be started
			// again; each player given this listener is started only once after it is attached, so
			// that never happens here.
			mp.release();
		}
	};

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Must run before anything else in onCreate; the Activity base class throws if a subclass
		// never calls it.
		super.onCreate(savedInstanceState);
		// Locks the page to landscape whatever way the device is held.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		RelativeLayout relative_layout = new RelativeLayout( this );
		relative_layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		// Every findViewById below resolves against this layout, including the iconpage1 parent
		// used to place popups, so this call must come first. An id missing from it gives null,
		// and the setOnClickListener call that follows would throw.
		setContentView(R.layout.iconpage1);	// This will set the layout to that view
		
				
		// Button 1 pairs raw clip th1 with popup layout char1. Buttons 2 to 18 repeat this block
		// with their own number, so renaming one resource means changing its name in that block
		// only, in both the raw and the layout reference.
		final Button th1 = (Button) findViewById(R.id.th1);
		th1.setOnClickListener(new View.OnClickListener() {
		// Runs on every tap, so tapping th1 again while its popup is open builds a second pair of
		// players and a second popup over the first, each with its own handlers.
		public void onClick(View v) {
			
			// This local, not the field of the same name, is what the popup handlers below
			// capture, and it stays alive until the dismis handler releases it.
			MediaPlayer sth1 = MediaPlayer.create(IconPage1.this, R.raw.th1);
			// MediaPlayer.create has already prepared the player, so start can follow at once
			// without a separate prepare call.
			sth1.start();
		
		
			// Started now for the tap sound and kept unreleased, because the dismis handler starts
			// this same player again; its release listener is attached only there.
			MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
			mpButtonClick.start();
			
			// The inflater is fetched again on each tap; nothing from a previous popup is reused.
			LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
			// Inflated with a null root, so the char1 root gets no layout parameters from a
			// parent; the popup's size comes from the 800 and 480 passed to PopupWindow instead.
			final View popupView = layoutInflater.inflate(R.layout.char1, null);  
			// Tapping anywhere on the popup content replays the clip. Calling start on a player
			// that has finished plays it again from the beginning; on one still playing, it just
			// keeps playing.
			popupView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			   sth1.start();
			   
			   }
			});
	        // The 800 width and 480 height are pixels, not density-independent units, so the popup
	        // covers a different share of the screen on displays of different density.
	        final PopupWindow popupWindow = new PopupWindow(
	                       popupView, 
	                       800,  
	                       480);  
	                    // Looked up inside the popup view, not the activity, so each char layout
	                    // must hold its own views with ids dismis and clicksound; if one is
	                    // missing, findViewById returns null and setting its listener throws.
	                    Button btnDismiss = (Button)popupView.findViewById(R.id.dismis);
	            btnDismiss.setOnClickListener(new Button.OnClickListener(){
	            public void onClick(View v) {
	            	// The listener is attached just before this second start, so the end of this
	            	// play triggers the release, and the earlier tap sound did not. If the tap
	            	// sound has already finished, start replays it from the beginning.
	            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
	            	mpButtonClick.start();
	            	// Released before the popup closes. The clip player is not started again after
	            	// this, because the popup view and its clicksound button, the only other
	            	// callers, are no longer reachable once the popup is dismissed.
	            	sth1.release();
	              // Closes only this popup; popups opened by other taps stay up with their own
	              // players.
	              popupWindow.dismiss();
	     }});

	     // The iconpage1 view supplies the window the popup is attached to; Gravity.CENTER with
	     // zero offsets centres the popup in that window rather than next to th1.
	     popupWindow.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
	     popupWindow.showAsDropDown(th1, 0, 0);
	     
	     // A second replay path besides tapping the popup view; both call start on the same
	     // captured clip player, so both follow the same replay rule.
	     Button btnClickSound = (Button)popupView.findViewById(R.id.clicksound);
	     btnClickSound.setOnClickListener(new Button.OnClickListener(){
	     	 public void onClick(View v) {
	     		sth1.start();
}});
	      
		}});
		
		//Button 1 END
		
		
		//Button 2
		final Button th2 = (Button) findViewById(R.id.th2);
		// Same steps as button 1 with clip th2 and layout char2. The handlers below close over
		// this tap's own sth2 and mpButtonClick, so two open popups never share a player.
		th2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			
			MediaPlayer sth2 = MediaPlayer.create(IconPage1.this, R.raw.th2);
			sth2.start();
			
			// Only the dismis path below attaches releaseOnCompletion to this player.
			MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
			mpButtonClick.start();
			
			LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	        // Declared final because the anonymous listeners below read it. The clip and click
	        // locals are read there too, so they must stay effectively final: assigning either one
	        // again anywhere in this method would stop the code from compiling.
	        final View popupView2 = layoutInflater.inflate(R.layout.char2, null);  
			popupView2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			   sth2.start();
			   }
			});
	        final PopupWindow popupWindow2 = new PopupWindow(
	                       popupView2, 
	                       800,  
	                       480);  
	                    Button btnDismiss2 = (Button)popupView2.findViewById(R.id.dismis);
	            btnDismiss2.setOnClickListener(new Button.OnClickListener(){
	            public void onClick(View v) {
	            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
	            	mpButtonClick.start();
	            	sth2.release();
	              popupWindow2.dismiss();
	}});

	     popupWindow2.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
	     popupWindow2.showAsDropDown(th2, 0, 0);
	     
	     Button btnClickSound2 = (Button)popupView2.findViewById(R.id.clicksound);
	     btnClickSound2.setOnClickListener(new Button.OnClickListener(){
	     	 public void onClick(View v) {
	     		sth2.start();
}});
		
		}});
		
		//Button 2 END
	
		//Button 3
		final Button th3 = (Button) findViewById(R.id.th3);
		// Button 3 pairs clip th3 with layout char3; apart from those two names, the block matches
		// button 1 step for step.
		th3.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			
			MediaPlayer sth3 = MediaPlayer.create(IconPage1.this,R.raw.th3);
			// The clip and the click are started back to back, so they sound together; neither
			// waits for the other to finish.
			sth3.start();
			
			MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
			mpButtonClick.start();
			
			LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
			final View popupView3 = layoutInflater.inflate(R.layout.char3, null);  
			popupView3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			   sth3.start();
			   }
			});
	        final PopupWindow popupWindow3 = new PopupWindow(
	                       popupView3, 
	                       800,  
	                       480);  
	                    Button btnDismiss3 = (Button)popupView3.findViewById(R.id.dismis);
	            btnDismiss3.setOnClickListener(new Button.OnClickListener(){
	            public void onClick(View v) {
	            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
	            	mpButtonClick.start();
	            	// Releasing here and then dismissing leaves this popup with no player it can
	            	// still reach, so no later tap can call start on the released clip.
	            	sth3.release();
	              popupWindow3.dismiss();
	}});

	     popupWindow3.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
	     popupWindow3.showAsDropDown(th3, 0, 0);
	     
	     Button btnClickSound3 = (Button)popupView3.findViewById(R.id.clicksound);
	     btnClickSound3.setOnClickListener(new Button.OnClickListener(){
	     	 public void onClick(View v) {
	     		sth3.start();
}});
		
		}});
		
		//Button 3 END
		
		//Button 4
	
		final Button th4 = (Button) findViewById(R.id.th4);
		// Button 4 pairs clip th4 with layout char4.
		th4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){

				MediaPlayer sth4 = MediaPlayer.create(IconPage1.this, R.raw.th4);
				sth4.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView4 = layoutInflater.inflate(R.layout.char4, null);  
				// This view listener and the clicksound listener further down both replay the same
				// sth4, so tapping both in quick succession does not layer two copies of the clip.
				popupView4.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth4.start();
						   }
						});
				final PopupWindow popupWindow4 = new PopupWindow(
						popupView4,
						800,
						480);
				// The id dismis is shared by every char layout, so this lookup finds the right
				// button only because it searches popupView4 and not the page.
				Button btnDismiss4 = (Button)popupView4.findViewById(R.id.dismis);
				btnDismiss4.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth4.release();
				              popupWindow4.dismiss();
				}});

			     popupWindow4.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow4.showAsDropDown(th4, 0, 0);
				  
			     Button btnClickSound4 = (Button)popupView4.findViewById(R.id.clicksound);
			     btnClickSound4.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		sth4.start();
}});
					
					}});
	    //Button 4 END
		
		//Button 5
		final Button th5 = (Button) findViewById(R.id.th5);
		// Button 5 pairs clip th5 with layout char5.
		th5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){

				MediaPlayer sth5 = MediaPlayer.create(IconPage1.this, R.raw.th5);
				sth5.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView5 = layoutInflater.inflate(R.layout.char5, null);  
				popupView5.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth5.start();
						   }
						});
				final PopupWindow popupWindow5 = new PopupWindow(
						popupView5,
						800,
						480);
				Button btnDismiss5 = (Button)popupView5.findViewById(R.id.dismis);
				btnDismiss5.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	// After this call sth5 is unusable. A later tap on th5 creates a
				            	// new player rather than reusing this one, so the page works again
				            	// after any number of open and close cycles.
				            	sth5.release();
				              popupWindow5.dismiss();
				}});

			     popupWindow5.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow5.showAsDropDown(th5, 0, 0);
				  
			     Button btnClickSound5 = (Button)popupView5.findViewById(R.id.clicksound);
			     btnClickSound5.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		sth5.start();
}});
					
					}});
	    //Button 5 END
		
		//Button 6
	
		final Button th6 = (Button) findViewById(R.id.th6);
		// Button 6 pairs clip th6 with layout char6.
		th6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){

				MediaPlayer sth6 = MediaPlayer.create(IconPage1.this, R.raw.th6);
				sth6.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView6 = layoutInflater.inflate(R.layout.char6, null);  
				popupView6.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth6.start();
						   }
						});
				// Every listener is wired before the popup is shown, but that order is not needed
				// for correctness: none of them can fire until this onClick returns and the user
				// taps again.
				final PopupWindow popupWindow6 = new PopupWindow(
						popupView6,
						800,
						480);
				Button btnDismiss6 = (Button)popupView6.findViewById(R.id.dismis);
				btnDismiss6.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth6.release();
				              popupWindow6.dismiss();
				}});

			     popupWindow6.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow6.showAsDropDown(th6, 0, 0);
				  
			     Button btnClickSound6 = (Button)popupView6.findViewById(R.id.clicksound);
			     btnClickSound6.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		sth6.start();
}});
					
					}});
	    //Button 6 END
		
		//Button 7
	
		final Button th7 = (Button) findViewById(R.id.th7);
		// Button 7 pairs clip th7 with layout char7.
		th7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){

				// If th7 is tapped twice, the first popup keeps the first sth7 and the second
				// popup the new one; each dismis releases only the player of its own popup.
				MediaPlayer sth7 = MediaPlayer.create(IconPage1.this, R.raw.th7);	
				sth7.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView7 = layoutInflater.inflate(R.layout.char7, null);  
				popupView7.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth7.start();
						   }
						});
				final PopupWindow popupWindow7 = new PopupWindow(
						popupView7,
						800,
						480);
				Button btnDismiss7 = (Button)popupView7.findViewById(R.id.dismis);
				btnDismiss7.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth7.release();
				              popupWindow7.dismiss();
				}});

			     popupWindow7.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow7.showAsDropDown(th7, 0, 0);
				  
			     Button btnClickSound7 = (Button)popupView7.findViewById(R.id.clicksound);
			     btnClickSound7.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth7.start();
}});
					
					}});
	    //Button 7 END
		
		//Button 8
	
		final Button th8 = (Button) findViewById(R.id.th8);
		// Button 8 pairs clip th8 with layout char8.
		th8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth8 = MediaPlayer.create(IconPage1.this, R.raw.th8);
				sth8.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView8 = layoutInflater.inflate(R.layout.char8, null);  
				popupView8.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth8.start();
						   }
						});
				final PopupWindow popupWindow8 = new PopupWindow(
						popupView8,
						800,
						480);
				Button btnDismiss8 = (Button)popupView8.findViewById(R.id.dismis);
				btnDismiss8.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	// Attaching the listener to the captured click player, not a new
				            	// one, reuses the player already made for the tap sound; a new one
				            	// would need its own create and would leave this one unreleased by
				            	// this path.
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth8.release();
				              popupWindow8.dismiss();
				}});

			     popupWindow8.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow8.showAsDropDown(th8, 0, 0);
				  
			     Button btnClickSound8 = (Button)popupView8.findViewById(R.id.clicksound);
			     btnClickSound8.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth8.start();
}});
					
					}});
	    //Button 8 END
		
		//Button 9
	
		final Button th9 = (Button) findViewById(R.id.th9);
		// Button 9 pairs clip th9 with layout char9.
		th9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth9 = MediaPlayer.create(IconPage1.this, R.raw.th9);
				sth9.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView9 = layoutInflater.inflate(R.layout.char9, null);  
				popupView9.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth9.start();
						   }
						});
				final PopupWindow popupWindow9 = new PopupWindow(
						popupView9,
						800,
						480);
				Button btnDismiss9 = (Button)popupView9.findViewById(R.id.dismis);
				btnDismiss9.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth9.release();
				              popupWindow9.dismiss();
				}});

			     // The popup is always placed in the centre of the iconpage1 window at the fixed
			     // 800 by 480 size, whatever button opened it.
			     popupWindow9.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow9.showAsDropDown(th9, 0, 0);
				  
			     Button btnClickSound9 = (Button)popupView9.findViewById(R.id.clicksound);
			     btnClickSound9.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth9.start();
}});
					
					}});
	    //Button 9 END
		
		//Button 10
	
		final Button th10 = (Button) findViewById(R.id.th10);
		// Button 10 pairs clip th10 with layout char10.
		th10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth10 = MediaPlayer.create(IconPage1.this, R.raw.th10);
				sth10.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            // The char10 layout, like the others, must provide the dismis and clicksound ids
	            // used below.
	            final View popupView10 = layoutInflater.inflate(R.layout.char10, null);  
				popupView10.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth10.start();
						   }
						});
				final PopupWindow popupWindow10 = new PopupWindow(
						popupView10,
						800,
						480);
				Button btnDismiss10 = (Button)popupView10.findViewById(R.id.dismis);
				btnDismiss10.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth10.release();
				              popupWindow10.dismiss();
				}});

			     popupWindow10.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow10.showAsDropDown(th10, 0, 0);
				  
			     Button btnClickSound10 = (Button)popupView10.findViewById(R.id.clicksound);
			     btnClickSound10.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth10.start();
}});
					
					}});
	    //Button 10 END
		
		//Button 11
	
		final Button th11 = (Button) findViewById(R.id.th11);
		// Button 11 pairs clip th11 with layout char11.
		th11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth11 = MediaPlayer.create(IconPage1.this, R.raw.th11);
				sth11.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView11 = layoutInflater.inflate(R.layout.char11, null);  
				popupView11.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth11.start();
						   }
						});
				final PopupWindow popupWindow11 = new PopupWindow(
						popupView11,
						800,
						480);
				Button btnDismiss11 = (Button)popupView11.findViewById(R.id.dismis);
				btnDismiss11.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	// The popup still holds sth11 after this line until the dismiss
				            	// below; nothing between them reads it.
				            	sth11.release();
				              popupWindow11.dismiss();
				}});

			     popupWindow11.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow11.showAsDropDown(th11, 0, 0);
				  
			     Button btnClickSound11 = (Button)popupView11.findViewById(R.id.clicksound);
			     btnClickSound11.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth11.start();
}});
					
					}});
	    //Button 11 END
		
		//Button 12
	
		final Button th12 = (Button) findViewById(R.id.th12);
		// Button 12 pairs clip th12 with layout char12.
		th12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth12 = MediaPlayer.create(IconPage1.this, R.raw.th12);
				sth12.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView12 = layoutInflater.inflate(R.layout.char12, null);  
				popupView12.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth12.start();
						   }
						});
				final PopupWindow popupWindow12 = new PopupWindow(
						popupView12,
						800,
						480);
				// Each char layout's dismis button gets a fresh handler per popup, so closing one
				// popup never affects the players of another.
				Button btnDismiss12 = (Button)popupView12.findViewById(R.id.dismis);
				btnDismiss12.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth12.release();
				              popupWindow12.dismiss();
				}});

			     popupWindow12.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow12.showAsDropDown(th12, 0, 0);
				  
			     Button btnClickSound12 = (Button)popupView12.findViewById(R.id.clicksound);
			     btnClickSound12.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth12.start();
}});
					
					}});
	    //Button 12 END
		
		//Button 13
	
		final Button th13 = (Button) findViewById(R.id.th13);
		// Button 13 pairs clip th13 with layout char13.
		th13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				// The raw name and the layout name in a block must carry the same number, or the
				// popup shows one picture while playing another's clip.
				MediaPlayer sth13 = MediaPlayer.create(IconPage1.this, R.raw.th13);
				sth13.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView13 = layoutInflater.inflate(R.layout.char13, null);  
				popupView13.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth13.start();
						   }
						});
				final PopupWindow popupWindow13 = new PopupWindow(
						popupView13,
						800,
						480);
				Button btnDismiss13 = (Button)popupView13.findViewById(R.id.dismis);
				btnDismiss13.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth13.release();
				              popupWindow13.dismiss();
				}});

			     popupWindow13.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow13.showAsDropDown(th13, 0, 0);
				  
			     Button btnClickSound13 = (Button)popupView13.findViewById(R.id.clicksound);
			     btnClickSound13.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth13.start();
}});
					
					}});
	    //Button 13 END
		
		//Button 14
	
		final Button th14 = (Button) findViewById(R.id.th14);
		// Button 14 pairs clip th14 with layout char14.
		th14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth14 = MediaPlayer.create(IconPage1.this, R.raw.th14);
				sth14.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView14 = layoutInflater.inflate(R.layout.char14, null);  
				popupView14.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth14.start();
						   }
						});
				final PopupWindow popupWindow14 = new PopupWindow(
						popupView14,
						800,
						480);
				Button btnDismiss14 = (Button)popupView14.findViewById(R.id.dismis);
				btnDismiss14.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	// Same hand-off as in the other blocks: the click player frees
				            	// itself when its last play ends, while the clip player is freed
				            	// here at once.
				            	sth14.release();
				              popupWindow14.dismiss();
				}});

			     popupWindow14.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow14.showAsDropDown(th14, 0, 0);
				  
			     Button btnClickSound14 = (Button)popupView14.findViewById(R.id.clicksound);
			     btnClickSound14.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth14.start();
}});
					
					}});
	    //Button 14 END
		
		//Button 15
	
		final Button th15 = (Button) findViewById(R.id.th15);
		// Button 15 pairs clip th15 with layout char15.
		th15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth15 = MediaPlayer.create(IconPage1.this, R.raw.th15);
				sth15.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView15 = layoutInflater.inflate(R.layout.char15, null);  
				popupView15.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth15.start();
						   }
						});
				final PopupWindow popupWindow15 = new PopupWindow(
						popupView15,
						800,
						480);
				Button btnDismiss15 = (Button)popupView15.findViewById(R.id.dismis);
				btnDismiss15.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth15.release();
				              popupWindow15.dismiss();
				}});

			     popupWindow15.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow15.showAsDropDown(th15, 0, 0);
				  
			     // The clicksound button gives a second control to replay th15; the captured sth15
			     // stays valid until this popup's dismis is pressed.
			     Button btnClickSound15 = (Button)popupView15.findViewById(R.id.clicksound);
			     btnClickSound15.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth15.start();
}});
					
					}});
	    //Button 15 END
		
		//Button 16
	
		final Button th16 = (Button) findViewById(R.id.th16);
		// Button 16 pairs clip th16 with layout char16.
		th16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth16 = MediaPlayer.create(IconPage1.this, R.raw.th16);
				sth16.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView16 = layoutInflater.inflate(R.layout.char16, null);  
				popupView16.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth16.start();
						   }
						});
				// A new PopupWindow is built on each tap, so no state carries over from a popup
				// that was closed earlier.
				final PopupWindow popupWindow16 = new PopupWindow(
						popupView16,
						800,
						480);
				Button btnDismiss16 = (Button)popupView16.findViewById(R.id.dismis);
				btnDismiss16.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth16.release();
				              popupWindow16.dismiss();
				}});

			     popupWindow16.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow16.showAsDropDown(th16, 0, 0);
				  
			     Button btnClickSound16 = (Button)popupView16.findViewById(R.id.clicksound);
			     btnClickSound16.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth16.start();
}});
					
					}});
	    //Button 16 END
		
		//Button 17
	
		final Button th17 = (Button) findViewById(R.id.th17);
		// Button 17 pairs clip th17 with layout char17.
		th17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth17 = MediaPlayer.create(IconPage1.this, R.raw.th17);
				sth17.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView17 = layoutInflater.inflate(R.layout.char17, null);  
				popupView17.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth17.start();
						   }
						});
				final PopupWindow popupWindow17 = new PopupWindow(
						popupView17,
						800,
						480);
				Button btnDismiss17 = (Button)popupView17.findViewById(R.id.dismis);
				btnDismiss17.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	// The order of click restart, clip release and dismiss is the same
				            	// as in every other block; keep it that way so a change made to
				            	// one block can be copied to all eighteen.
				            	sth17.release();
				              popupWindow17.dismiss();
				}});

			     popupWindow17.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow17.showAsDropDown(th17, 0, 0);
				  
			     Button btnClickSound17 = (Button)popupView17.findViewById(R.id.clicksound);
			     btnClickSound17.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth17.start();
}});
					
					}});
	    //Button 17 END
		
		//Button 18
	
		final Button th18 = (Button) findViewById(R.id.th18);
		// Button 18 pairs clip th18 with layout char18, the last of the numbered buttons on this
		// page.
		th18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				MediaPlayer sth18 = MediaPlayer.create(IconPage1.this, R.raw.th18);
				sth18.start();
				
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
				mpButtonClick.start();

				LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	            final View popupView18 = layoutInflater.inflate(R.layout.char18, null);  
				popupView18.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						   sth18.start();
						   }
						});
				final PopupWindow popupWindow18 = new PopupWindow(
						popupView18,
						800,
						480);
				Button btnDismiss18 = (Button)popupView18.findViewById(R.id.dismis);
				btnDismiss18.setOnClickListener(new Button.OnClickListener(){
				            public void onClick(View v) {
				            	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				            	mpButtonClick.start();
				            	sth18.release();
				              // This closes the last of the eighteen popup kinds; the two handlers
				              // below leave the page instead of opening a popup.
				              popupWindow18.dismiss();
				}});

			     popupWindow18.showAtLocation((View) findViewById(R.id.iconpage1), Gravity.CENTER, 0, 0);  
			     popupWindow18.showAsDropDown(th18, 0, 0);
				  
			     Button btnClickSound18 = (Button)popupView18.findViewById(R.id.clicksound);
			     btnClickSound18.setOnClickListener(new Button.OnClickListener(){
			     	 public void onClick(View v) {
			     		 sth18.start();
}});
					
					}});
	    //Button 18 END
		
		
		//Button backmenu Begin
		final Button backmenu = (Button) findViewById(R.id.backmenu);
		backmenu.setOnClickListener(new View.OnClickListener() {
	    
	    public void onClick(View view) {
	    	// Unlike the popup clicks, this player gets releaseOnCompletion before its only start,
	    	// so it frees itself after one play even if the page is closed meanwhile.
	    	MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
	    	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
	    	mpButtonClick.start();
	        
	        // With CLEAR_TOP, if a CAIGalaxyActivity is already in the task, every activity above
	        // it, this page included, is finished before it receives the intent; if none is in the
	        // task, a new one is started on top.
	        Intent page1_1 = new Intent(IconPage1.this,CAIGalaxyActivity.class);
	        page1_1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        // This page is not finished directly here; it closes only through CLEAR_TOP when a
	        // CAIGalaxyActivity sits below it.
	        startActivity(page1_1);
	        
	        }
	    });
		//Button backmenu END

		
		//Button next BEGIN

		final Button nextButton = (Button) findViewById(R.id.next);
		nextButton.setOnClickListener(new View.OnClickListener() {
	    
	    public void onClick(View view) {
	    	// Same self-releasing click as the back button, built fresh for each tap.
	    	MediaPlayer mpButtonClick = MediaPlayer.create(IconPage1.this, R.raw.button_click2);
	    	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
	    	mpButtonClick.start();
	        
	        Intent page1_2 = new Intent(IconPage1.this,IconPage2.class);
	        // SINGLE_TOP only avoids a new instance when an IconPage2 is already at the top of the
	        // task. While this button can be tapped this page is on top, so that case does not
	        // arise from here.
	        page1_2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	        // This page stays in the task below IconPage2, so going back returns here with all its
	        // listeners still set.
	        startActivity(page1_2);

	        }
	    });
		//Button next END
		

	}
}
