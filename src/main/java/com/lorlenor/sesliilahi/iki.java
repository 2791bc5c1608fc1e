/*
 * Plays the bundled track R.raw.iki with a play button, a pause button that rewinds, and a button
 * back to the chooser screen aa. onCreate replaces the field's placeholder player with one created
 * from the resource, and the listeners use whatever the field holds when clicked. The menu button
 * or back key stops the track, and onDestroy releases the player.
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

public class iki extends Activity 
{ 
	MediaPlayer mpp = new MediaPlayer();

	  @Override 
	  protected void onCreate(Bundle savedInstanceState) 
	  { 
		   super.onCreate(savedInstanceState); 
		   setContentView(R.layout.iki); 

		   //objecting the Button from the R Class we created
		   Button menu = findViewById(R.id.button1);
		   
		   StartAppAd.showSlider( this );

		   menu.setOnClickListener(new View.OnClickListener() { 

		     @Override 
		     public void onClick(View v) 
		     { 
		      /*code to jump between interface*/ 

				      Intent yeni = new Intent(iki.this,aa.class);
				      startActivity(yeni);
				      // Stopping here ends the sound as the screen hands over to aa, and finish
				      // then leads to onDestroy releasing the player.
				      mpp.stop();
				      finish();

		     } 
		   });
		   
			   mpp.release();
			   mpp = MediaPlayer.create(iki.this, R.raw.iki);
			     Button btnplay = findViewById(R.id.btnplay);
			     btnplay.setOnClickListener(new View.OnClickListener() {
			       public void onClick(View v) {
			         // After a pause click the position is 0, so start plays the track again from
			         // its beginning rather than resuming.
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
			       // The stop comes before the superclass sees the key, so sound ends even though
			       // the player is only released in onDestroy.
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
