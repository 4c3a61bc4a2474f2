/*
 * Shows a landscape page of eighteen character buttons, th19 to th36, each opening a popup with a
 * sound, plus three buttons that move to other pages. onCreate installs every listener: a
 * character press plays a click and that character's raw clip together, inflates the matching char
 * layout into an 800 by 480 popup, and lets the popup background and its clicksound button replay
 * the clip. The popup's dismis button plays the click again, releases the clip player and
 * dismisses the popup, while releaseOnCompletion frees the click player once that last play ends.
 * The back, backmenu and next buttons play a self-releasing click and start IconPage1,
 * CAIGalaxyActivity or IconPage3. Players are created per press and held by the listeners that
 * press installs.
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
 * All wiring happens in onCreate; afterwards the page acts only through the listeners installed
 * there, and every player a press creates is reached through that press's listeners.
 */
public class IconPage2 extends Activity {
	MediaPlayer mpButtonClick;
	
	MediaPlayer sth19;
	MediaPlayer sth20;
	MediaPlayer sth21;
	MediaPlayer sth22;
	MediaPlayer sth23;
	MediaPlayer sth24;
	MediaPlayer sth25;
	MediaPlayer sth26;
	MediaPlayer sth27;
	MediaPlayer sth28;
	MediaPlayer sth29;
	MediaPlayer sth30;
	MediaPlayer sth31;
	MediaPlayer sth32;
	MediaPlayer sth33;
	MediaPlayer sth34;
	MediaPlayer sth35;
	MediaPlayer sth36;

	// A click player is started a last time as its popup closes or its page is left, and
	// released by this once it has played.
	final MediaPlayer.OnCompletionListener releaseOnCompletion = new MediaPlayer.OnCompletionListener() {
		// Stateless, so this one instance is shared by every popup and navigation handler; only a
		// player that gets it before its last start is released this way.
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to landscape before the layout is set, so the page is first laid out in that
        // orientation; the fixed 800 by 480 popups below are likewise wider than tall.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
        
        RelativeLayout relative_layout = new RelativeLayout(this);
        relative_layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        
        // Every findViewById below searches this layout, so it must come first, and iconpage2 must
        // contain th19 to th36, back, backmenu, next and the iconpage2 id; a missing id gives null
        // and the setOnClickListener that follows throws.
        setContentView(R.layout.iconpage2);
        
//爆東方member        
        final Button th19 = (Button) findViewById(R.id.th19); 
		// Each press builds a new popup from scratch: a click player and a character player are
		// created and started back to back, so the click sound and the th19 clip overlap, then
		// char19 is inflated and shown.
		th19.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				// Declared final so the close listener can capture it; no completion listener is
				// set yet, so after this first play the player stays usable and the close button
				// can start it again from the beginning.
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				// This local hides the field of the same name; the popup background, the dismis
				// button and the clicksound button all capture this one instance, so every replay
				// and the final release act on the player made by this press.
				final MediaPlayer sth19 = MediaPlayer.create(IconPage2.this, R.raw.th19);
				sth19.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				// Inflated with a null parent, so layout parameters on the root of char19 are not
				// applied and the popup size comes from the PopupWindow constructor below.
				View popupView = layoutInflater.inflate(R.layout.char19, null);
				// A tap on the popup outside its buttons replays the clip; start on a player that
				// has finished restarts it from the beginning, while start during playback leaves
				// it playing where it is.
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth19.start();
     				}});
				
				// Size is in pixels: on a 1280 by 800 landscape screen, centering leaves (1280 -
				// 800) / 2 = 240 pixels at each side and (800 - 480) / 2 = 160 above and below.
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				// The iconpage2 view only supplies the window to attach to; Gravity.CENTER with
				// offsets 0, 0 places the popup in the middle of that window.
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				// Looked up inside the popup view, not the activity, so each char layout must
				// carry its own dismis and clicksound buttons.
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	// The listener is set before start so it is in place when this closing
			        	// replay ends; the click player then frees itself after the popup is gone.
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	// Released before the popup is dismissed; once dismissed, neither the
			        	// background tap nor the clicksound button can reach this player again, so
			        	// nothing starts it after release. A clip still playing is cut off here.
			        	sth19.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th19,0,0);
				// Replays the clip on request; as with the background tap, a clip that is still
				// playing is not restarted by this.
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth19.start();
					}
				});
		}});

        final Button th20 = (Button) findViewById(R.id.th20); 
		// Same sequence as th19, with raw th20 and layout char20; the three numbers must stay in
		// step, since the close handler releases only the player this press created.
		th20.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth20 = MediaPlayer.create(IconPage2.this, R.raw.th20);
				sth20.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char20, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth20.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth20.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th20,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth20.start();
					}
				});
		}});
		
        final Button th21 = (Button) findViewById(R.id.th21); 
		// For th21 and char21: over one open-and-close cycle this handler creates two players,
		// plays button_click2 twice through the same player, and releases both, the clip at once
		// on close and the click when its replay ends.
		th21.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth21 = MediaPlayer.create(IconPage2.this, R.raw.th21);
				sth21.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char21, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth21.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
				close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth21.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th21,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth21.start();
					}
				});
		}});
		
        final Button th22 = (Button) findViewById(R.id.th22); 
		// For th22 and char22: the clip starts before inflation and showing, so its sound begins
		// before the popup is on screen.
		th22.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth22 = MediaPlayer.create(IconPage2.this, R.raw.th22);
				sth22.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char22, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth22.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth22.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th22,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth22.start();
					}
				});
		}});
		
        final Button th23 = (Button) findViewById(R.id.th23); 
		// For th23 and char23: the button is declared final because the handler refers to it again
		// when anchoring the popup.
		th23.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth23 = MediaPlayer.create(IconPage2.this, R.raw.th23);
				sth23.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char23, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth23.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth23.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th23,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth23.start();
					}
				});
		}});
		
        final Button th24 = (Button) findViewById(R.id.th24); 
		// For th24 and char24: the popup is built anew on each press, so nothing from an earlier
		// th24 popup, neither its view nor its players, is reused.
		th24.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth24 = MediaPlayer.create(IconPage2.this, R.raw.th24);
				sth24.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char24, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth24.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth24.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th24,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth24.start();
					}
				});
		}});
		
        final Button th25 = (Button) findViewById(R.id.th25); 
		// For th25 and char25: both the close and clicksound buttons are found by id inside
		// char25, so renaming either id in that layout leaves this handler with a null button.
		th25.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth25 = MediaPlayer.create(IconPage2.this, R.raw.th25);
				sth25.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char25, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth25.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth25.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th25,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth25.start();
					}
				});
		}});
		
        final Button th26 = (Button) findViewById(R.id.th26); 
		// For th26 and char26: the clip player is the one resource the close button frees at once;
		// the click player waits for its completion callback.
		th26.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth26 = MediaPlayer.create(IconPage2.this, R.raw.th26);
				sth26.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char26, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth26.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth26.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th26,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth26.start();
					}
				});
		}});
		
        final Button th27 = (Button) findViewById(R.id.th27); 
		// For th27 and char27: all three nested listeners run on the main thread, so the release
		// in the close handler cannot overlap a start from the sound button.
		th27.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth27 = MediaPlayer.create(IconPage2.this, R.raw.th27);
				sth27.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char27, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth27.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth27.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th27,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth27.start();
					}
				});
		}});
		
        final Button th28 = (Button) findViewById(R.id.th28); 
		// For th28 and char28: the popup is 800 by 480 whatever the size of the char28 content, so
		// anything larger in that layout is clipped to this box.
		th28.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth28 = MediaPlayer.create(IconPage2.this, R.raw.th28);
				sth28.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char28, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth28.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth28.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th28,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth28.start();
					}
				});
		}});
		
        final Button th29 = (Button) findViewById(R.id.th29); 
		// For th29 and char29: the click player is final like the clip player, because the close
		// listener captures it to play the closing click.
		th29.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth29 = MediaPlayer.create(IconPage2.this, R.raw.th29);
				sth29.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char29, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth29.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth29.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th29,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth29.start();
					}
				});
		}});
		
        final Button th30 = (Button) findViewById(R.id.th30); 
		// For th30 and char30: R.raw.th30 and R.id.th30 are separate resources that happen to
		// share a name, one a sound and one this button.
		th30.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth30 = MediaPlayer.create(IconPage2.this, R.raw.th30);
				sth30.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char30, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth30.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth30.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th30,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth30.start();
					}
				});
		}});
		
        final Button th31 = (Button) findViewById(R.id.th31); 
		// For th31 and char31: the close handler runs its steps as click, release, dismiss, so the
		// closing click is heard while the popup is taken down.
		th31.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth31 = MediaPlayer.create(IconPage2.this, R.raw.th31);
				sth31.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char31, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth31.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth31.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th31,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth31.start();
					}
				});
		}});
		
        final Button th32 = (Button) findViewById(R.id.th32); 
		// For th32 and char32: between opening and closing, this popup holds two live MediaPlayer
		// instances, and in this class they are freed only through its dismis button.
		th32.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth32 = MediaPlayer.create(IconPage2.this, R.raw.th32);
				sth32.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char32, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth32.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth32.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th32,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth32.start();
					}
				});
		}});
		
        final Button th33 = (Button) findViewById(R.id.th33); 
		// For th33 and char33: the listeners read their players through captured locals, so the
		// button id, raw id and layout id are the only inputs that change from block to block.
		th33.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth33 = MediaPlayer.create(IconPage2.this, R.raw.th33);
				sth33.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char33, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth33.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth33.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th33,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth33.start();
					}
				});
		}});
		
        final Button th34 = (Button) findViewById(R.id.th34); 
		// For th34 and char34: getSystemService is called on every press, so the inflater is
		// fetched anew each time rather than kept in a field.
		th34.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth34 = MediaPlayer.create(IconPage2.this, R.raw.th34);
				sth34.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char34, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth34.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth34.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th34,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth34.start();
					}
				});
		}});
		
        final Button th35 = (Button) findViewById(R.id.th35); 
		// For th35 and char35: the clip player starts right after the click player with no wait on
		// either, so the two sounds mix.
		th35.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth35 = MediaPlayer.create(IconPage2.this, R.raw.th35);
				sth35.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char35, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth35.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth35.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th35,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth35.start();
					}
				});
		}});
		
        final Button th36 = (Button) findViewById(R.id.th36); 
		// For th36 and char36, the last character button; after this block onCreate wires the
		// navigation buttons, which play a click and leave the page instead of opening a popup.
		th36.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View v){
				final MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.start();
				
				final MediaPlayer sth36 = MediaPlayer.create(IconPage2.this, R.raw.th36);
				sth36.start();
								
				LayoutInflater layoutInflater
				  = (LayoutInflater)getBaseContext()
				    .getSystemService(LAYOUT_INFLATER_SERVICE);	//建立動態layout關係
				View popupView = layoutInflater.inflate(R.layout.char36, null);
				popupView.setOnClickListener(new Button.OnClickListener() {
     					public void onClick(View v) {
     						sth36.start();
     				}});
				
				final PopupWindow popupWindow = new PopupWindow(popupView, 800, 480); //建立Popup視窗
				popupWindow.showAtLocation((View) IconPage2.this.findViewById(R.id.iconpage2), Gravity.CENTER, 0, 0);		
				Button close = (Button) popupView.findViewById(R.id.dismis);
					close.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
			        	mpButtonClick.setOnCompletionListener(releaseOnCompletion);
			        	mpButtonClick.start();
			        	sth36.release();
			        	popupWindow.dismiss();
					}
				});
				
				popupWindow.showAsDropDown(th36,0,0);
				Button sound = (Button) popupView.findViewById(R.id.clicksound);
				sound.setOnClickListener(new Button.OnClickListener(){
					public void onClick(View v){
						sth36.start();
					}
				});
		}});
//System    
        final Button backStepButton = (Button) findViewById(R.id.back); 
		backStepButton.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View view){
				// Unlike the popup handlers, this click player gets its release listener before
				// its only start, since no later step touches it again.
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				mpButtonClick.start();
				
				Intent page2_1 = new Intent(IconPage2.this, IconPage1.class);
				// With IconPage1 already below this page in the task, CLEAR_TOP finishes this page
				// and anything else above IconPage1; without SINGLE_TOP among the flags, that
				// IconPage1 is itself finished and recreated. With no IconPage1 in the task, a new
				// one is simply started.
				page2_1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				// The click is not awaited; the player keeps playing while the next activity
				// appears and releases itself when done.
				IconPage2.this.startActivity(page2_1);
				}});
		
        final Button backmenu = (Button) findViewById(R.id.backmenu); 
		backmenu.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View view){
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				mpButtonClick.start();
				
				Intent page2_2 = new Intent(IconPage2.this, CAIGalaxyActivity.class);
				// Same clearing rule with the menu activity as target: for a task holding
				// CAIGalaxyActivity, IconPage1 and this page, pressing backmenu finishes both icon
				// pages and returns to the menu.
				page2_2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				IconPage2.this.startActivity(page2_2);
				}});
		
        final Button nextButton = (Button) findViewById(R.id.next); 
		nextButton.setOnClickListener(new Button.OnClickListener(){        			
			public void onClick(View view){
				MediaPlayer mpButtonClick = MediaPlayer.create(IconPage2.this, R.raw.button_click2);
				mpButtonClick.setOnCompletionListener(releaseOnCompletion);
				mpButtonClick.start();
				
				Intent page2_3 = new Intent(IconPage2.this, IconPage3.class);
				// SINGLE_TOP reuses an IconPage3 only when one is already on top; started from
				// here, this page is on top, so a new IconPage3 is pushed above it and going back
				// returns here.
				page2_3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				
				IconPage2.this.startActivity(page2_3);
				}});
		
    }
}
