package com.lorlenor.sesliilahi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.startapp.android.publish.StartAppAd;

/**
 * Menu screen: each of the four buttons opens one player screen (bir, iki, uc or dort).
 */
public class aa extends Activity 
{ 
	  @Override 
	  protected void onCreate(Bundle savedInstanceState) 
	  { 
		   super.onCreate(savedInstanceState); 
		   setContentView(R.layout.aa); 

		   //objecting the Button from the R Class we created
		   Button bir = findViewById(R.id.button1);
		   Button iki = findViewById(R.id.button2);
		   Button uc = findViewById(R.id.button3);
		   Button dort = findViewById(R.id.button4);
		   
		   // The slider ad is shown each time this screen is created, including when a player
		   // screen starts it again.
		   StartAppAd.showSlider( this );
		   
		   //Here you can click the button and also set up the Function behind it
		   bir.setOnClickListener(new View.OnClickListener() { 

		     @Override 
		     public void onClick(View v) 
		     { 
		      /*code to jump between interface*/ 

		      Intent yeni = new Intent(aa.this,bir.class);
		      startActivity(yeni);
		      // Finishing keeps only one screen alive. The player screens start aa again
		      // explicitly instead of returning to it.
		      finish();
		     } 
		   }); 
		   
		   iki.setOnClickListener(new View.OnClickListener() { 

			     @Override 
			     public void onClick(View v) 
			     { 
			      /*code to jump between interface*/ 

			      Intent yeni = new Intent(aa.this,iki.class);
			      startActivity(yeni);
			      finish();
			     } 
			   }); 
		   uc.setOnClickListener(new View.OnClickListener() { 

			     @Override 
			     public void onClick(View v) 
			     { 
			      /*code to jump between interface*/ 

			      Intent yeni = new Intent(aa.this,uc.class);
			      startActivity(yeni);
			      finish();
			     } 
			   }); 
		   dort.setOnClickListener(new View.OnClickListener() { 

			     @Override 
			     public void onClick(View v) 
			     { 
			      /*code to jump between interface*/ 

			      Intent yeni = new Intent(aa.this,dort.class);
			      startActivity(yeni);
			      finish();
			     } 
			   }); 
	  } 
		 
	 }
