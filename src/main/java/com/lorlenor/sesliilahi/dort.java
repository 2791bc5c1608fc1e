/*
 * Plays the bundled track R.raw.dort with a play button, a pause button that rewinds, and a button
 * back to the chooser screen aa. onCreate releases the field's placeholder player and stores one
 * built from the resource, and every listener reads that field at click time. The menu button or
 * back key stops playback, and onDestroy releases the player before the screen goes.
 */
package com.lorlenor.sesliilahi;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.startapp.android.publish.StartAppAd;

public class dort extends Activity 
{ 
	MediaPlayer mpp = new MediaPlayer();

	private StartAppAd startAppAd = new StartAppAd(this);

	  @Override 
	  protected void onCreate(Bundle savedInstanceState) 
	  {
		   super.onCreate(savedInstanceState); 
		   setContentView(R.layout.dort); 
		  
		   //objecting the Button from the R Class we created
		   Button menu = findViewById(R.id.button1);
		   
		   // Unlike bir, iki and uc, which call showSlider, this screen calls showSplash and hands
		   // it the saved instance state.
		   StartAppAd.showSplash(this, savedInstanceState);
		   menu.setOnClickListener(new View.OnClickListener() { 
		  
		     @Override 
		     public void onClick(View v) 
		     { 
		      /*code to jump between interface*/ 
		  
		      Intent yeni = new Intent(dort.this,aa.class);
		      startActivity(yeni);
		      // The track is stopped before finish, so it does not keep sounding while aa is
		      // shown; release waits for onDestroy.
		      mpp.stop();
		      finish();
		     } 
		   }); 

		   mpp.release();
		   mpp = MediaPlayer.create(dort.this, R.raw.dort);
		     Button btnplay = findViewById(R.id.btnplay);
		     btnplay.setOnClickListener(new View.OnClickListener() {
		       public void onClick(View v) {
		         mpp.start();
		       }
		     });

		     Button btnpause = findViewById(R.id.btnpause);
		     btnpause.setOnClickListener(new View.OnClickListener() {
		       public void onClick(View v) {
		         if (mpp.isPlaying()) {
		           mpp.pause();
		           mpp.seekTo(0);
		         }
		       }
		     });
		   } 
		  
		   @Override
		   public boolean onKeyDown(int keycode, KeyEvent event) {
		     if (keycode == KeyEvent.KEYCODE_BACK) {
		       // Only the back key stops the track; every key, back included, is still passed to
		       // the superclass, so its default handling is kept.
		       mpp.stop();
		     }
		     return super.onKeyDown(keycode, event);
		   }

		   @Override
		   protected void onDestroy() {
		     // Frees the player's native resources once the screen is gone.
		     mpp.release();
		     super.onDestroy();
		   }
}
