/*
 * Runs a two-side lawn bowls scorecard of up to 21 ends, and keeps every score only as text in
 * on-screen views. The + and − buttons set a shot counter and a radio button picks the side. Set
 * Score then writes the counter into the current end's row for that side, moves the "End N" label
 * on, recolours the end numbers and recomputes both totals by parsing all 42 score views. The
 * label's exact text is what tells onClick which end is current. Edit launches EditActivity for a
 * result, and onActivityResult overwrites one end from it. A reset dialog restores the starting
 * state, and Email sends a text summary through a chooser.
 */
package com.miladex.lawnbowlsscorecard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity is its own click listener, so one onClick handles every button and the venue field,
 * telling them apart by view id.
 */
public class PairsActivity extends ActionBarActivity implements View.OnClickListener {


	/**
	 * The zero value for the whole screen. It is written into the counter, every end score view
	 * and both totals on reset, and into the losing side's view on an edit. The counter text is
	 * compared with it to refuse submitting an end with no shots.
	 */
	String sStartingScore = "0";
	Button bPairsMinus;
	TextView tvPairsCounter;
	Button bPairsPlus;
	/**
	 * Scratch value for the counter only. The real count lives in tvPairsCounter's text, which is
	 * parsed fresh on each press, and this field is set back to 0 after every click.
	 */
	int iCounterScore;
	Button bPairsSetScore;
	Button bPairsReset;
	Button bPairsEdit;
	Button bPairsEmail;
	
	TextView tvChangingEndLabel; //Shows the current end at the top of the pairs screen
	
	TextView tvEnd1; //End numbers in their own text views
	TextView tvEnd2;
	TextView tvEnd3;
	TextView tvEnd4;
	TextView tvEnd5;
	TextView tvEnd6;
	TextView tvEnd7;
	TextView tvEnd8;
	TextView tvEnd9;
	TextView tvEnd10;
	TextView tvEnd11;
	TextView tvEnd12;
	TextView tvEnd13;
	TextView tvEnd14;
	TextView tvEnd15;
	TextView tvEnd16;
	TextView tvEnd17;
	TextView tvEnd18;
	TextView tvEnd19;
	TextView tvEnd20;
	TextView tvEnd21;
	
	/**
	 * Shows the game type passed in by the launching intent; its text is also copied into the
	 * email body.
	 */
	TextView tvGameType; 
	
	/**
	 * Each P1/P2 pair of views holds one end's shots as decimal text. These texts are the only
	 * record of the scores, and the two total methods sum them.
	 */
	TextView tvEnd1P1forScore; //This is where player 1's score is shown for end 1
	TextView tvEnd2P1forScore;
	TextView tvEnd3P1forScore;
	TextView tvEnd4P1forScore;
	TextView tvEnd5P1forScore;
	TextView tvEnd6P1forScore;
	TextView tvEnd7P1forScore;
	TextView tvEnd8P1forScore;
	TextView tvEnd9P1forScore;
	TextView tvEnd10P1forScore;
	TextView tvEnd11P1forScore;
	TextView tvEnd12P1forScore;
	TextView tvEnd13P1forScore;
	TextView tvEnd14P1forScore;
	TextView tvEnd15P1forScore;
	TextView tvEnd16P1forScore;
	TextView tvEnd17P1forScore;
	TextView tvEnd18P1forScore;
	TextView tvEnd19P1forScore;
	TextView tvEnd20P1forScore;
	TextView tvEnd21P1forScore;
	
	TextView tvEnd1P2forScore; //This is where player 2's score is shown for end 1
	TextView tvEnd2P2forScore;
	TextView tvEnd3P2forScore;
	TextView tvEnd4P2forScore;
	TextView tvEnd5P2forScore;
	TextView tvEnd6P2forScore;
	TextView tvEnd7P2forScore;
	TextView tvEnd8P2forScore;
	TextView tvEnd9P2forScore;
	TextView tvEnd10P2forScore;
	TextView tvEnd11P2forScore;
	TextView tvEnd12P2forScore;
	TextView tvEnd13P2forScore;
	TextView tvEnd14P2forScore;
	TextView tvEnd15P2forScore;
	TextView tvEnd16P2forScore;
	TextView tvEnd17P2forScore;
	TextView tvEnd18P2forScore;
	TextView tvEnd19P2forScore;
	TextView tvEnd20P2forScore;
	TextView tvEnd21P2forScore;
	
	LinearLayout llEnd1;
	LinearLayout llEnd2;
	LinearLayout llEnd3;
	LinearLayout llEnd4;
	LinearLayout llEnd5;
	LinearLayout llEnd6;
	LinearLayout llEnd7;
	LinearLayout llEnd8;
	LinearLayout llEnd9;
	LinearLayout llEnd10;
	LinearLayout llEnd11;
	LinearLayout llEnd12;
	LinearLayout llEnd13;
	LinearLayout llEnd14;
	LinearLayout llEnd15;
	LinearLayout llEnd16;
	LinearLayout llEnd17;
	LinearLayout llEnd18;
	LinearLayout llEnd19;
	LinearLayout llEnd20;
	LinearLayout llEnd21;
	
	/**
	 * Names typed here are mirrored into the total headers and the radio labels by the text
	 * watchers in onCreate. They are also passed to EditActivity and written into the email.
	 */
	EditText etxtPairsP1Name;
	EditText etxtPairsP2Name;
	/**
	 * Totals are always written from a fresh sum of the end views, or set to "0" by reset; nothing
	 * adds to them incrementally.
	 */
	TextView tvP1Total;
	TextView tvP2Total;

	/**
	 * Venue and date are read only when the email is composed; tapping the venue field clears it.
	 */
	EditText etxtVenue;
	EditText etxtDate;
	
	
	/**
	 * Headers above each total, kept equal to the matching player-name field on every keystroke.
	 */
	TextView tvP1TotalHeader;
	TextView tvP2TotalHeader;
	
	
	/**
	 * The checked button decides which side the submitted counter value is credited to; see
	 * GetSelectedRadioButton.
	 */
	RadioGroup rgSelectSkipper;
	RadioButton radio0;
	RadioButton radio1;
	/**
	 * GetSelectedRadioButton sets this to "Player 1" or "Player 2", and it is set to "" after each
	 * end is submitted. The submit and edit paths compare against these exact strings.
	 */
	String sSkipper;
	

		
	/**
	 * Binds the views, reads the game type, wires the listeners and marks end 1 as current. The
	 * score views and the end label are not given text here. The total methods parse every score
	 * view, and the first submit branch needs the label to read exactly "End 1", so both rely on
	 * the texts the views start with.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pairs);
		
		bPairsMinus = (Button) findViewById(R.id.bPairsMinus);
		bPairsPlus = (Button) findViewById(R.id.bPairsPlus);
		bPairsReset = (Button) findViewById(R.id.bPairsReset);
		bPairsEdit = (Button) findViewById(R.id.bPairsEdit);
		bPairsSetScore = (Button) findViewById(R.id.bPairsSetScore);
		bPairsEmail = (Button) findViewById(R.id.bPairsEmail);
		
		tvEnd1 = (TextView) findViewById(R.id.tvEnd1); //Grab the End Number text views
		tvEnd2 = (TextView) findViewById(R.id.tvEnd2);
		tvEnd3 = (TextView) findViewById(R.id.tvEnd3);
		tvEnd4 = (TextView) findViewById(R.id.tvEnd4);
		tvEnd5 = (TextView) findViewById(R.id.tvEnd5);
		tvEnd6 = (TextView) findViewById(R.id.tvEnd6);
		tvEnd7 = (TextView) findViewById(R.id.tvEnd7);
		tvEnd8 = (TextView) findViewById(R.id.tvEnd8);
		tvEnd9 = (TextView) findViewById(R.id.tvEnd9);
		tvEnd10 = (TextView) findViewById(R.id.tvEnd10);
		tvEnd11 = (TextView) findViewById(R.id.tvEnd11);
		tvEnd12 = (TextView) findViewById(R.id.tvEnd12);
		tvEnd13 = (TextView) findViewById(R.id.tvEnd13);
		tvEnd14 = (TextView) findViewById(R.id.tvEnd14);
		tvEnd15 = (TextView) findViewById(R.id.tvEnd15);
		tvEnd16 = (TextView) findViewById(R.id.tvEnd16);
		tvEnd17 = (TextView) findViewById(R.id.tvEnd17);
		tvEnd18 = (TextView) findViewById(R.id.tvEnd18);
		tvEnd19 = (TextView) findViewById(R.id.tvEnd19);
		tvEnd20 = (TextView) findViewById(R.id.tvEnd20);
		tvEnd21 = (TextView) findViewById(R.id.tvEnd21);
		
		
		
		// The counter shows the shots for the end being entered; its text is the only store of
		// that value between clicks.
		tvPairsCounter = (TextView) findViewById(R.id.tvPairsCounter);
		
		// This label's text doubles as the current-end marker that the submit branches in onClick
		// match against.
		tvChangingEndLabel = (TextView) findViewById(R.id.tvChangingEndLabel);
		
		tvEnd1P1forScore = (TextView) findViewById(R.id.tvEnd1P1forScore);
		tvEnd2P1forScore = (TextView) findViewById(R.id.tvEnd2P1forScore);
		tvEnd3P1forScore = (TextView) findViewById(R.id.tvEnd3P1forScore);
		tvEnd4P1forScore = (TextView) findViewById(R.id.tvEnd4P1forScore);
		tvEnd5P1forScore = (TextView) findViewById(R.id.tvEnd5P1forScore);
		tvEnd6P1forScore = (TextView) findViewById(R.id.tvEnd6P1forScore);
		tvEnd7P1forScore = (TextView) findViewById(R.id.tvEnd7P1forScore);
		tvEnd8P1forScore = (TextView) findViewById(R.id.tvEnd8P1forScore);
		tvEnd9P1forScore = (TextView) findViewById(R.id.tvEnd9P1forScore);
		tvEnd10P1forScore = (TextView) findViewById(R.id.tvEnd10P1forScore);
		tvEnd11P1forScore = (TextView) findViewById(R.id.tvEnd11P1forScore);
		tvEnd12P1forScore = (TextView) findViewById(R.id.tvEnd12P1forScore);
		tvEnd13P1forScore = (TextView) findViewById(R.id.tvEnd13P1forScore);
		tvEnd14P1forScore = (TextView) findViewById(R.id.tvEnd14P1forScore);
		tvEnd15P1forScore = (TextView) findViewById(R.id.tvEnd15P1forScore);
		tvEnd16P1forScore = (TextView) findViewById(R.id.tvEnd16P1forScore);
		tvEnd17P1forScore = (TextView) findViewById(R.id.tvEnd17P1forScore);
		tvEnd18P1forScore = (TextView) findViewById(R.id.tvEnd18P1forScore);
		tvEnd19P1forScore = (TextView) findViewById(R.id.tvEnd19P1forScore);
		tvEnd20P1forScore = (TextView) findViewById(R.id.tvEnd20P1forScore);
		tvEnd21P1forScore = (TextView) findViewById(R.id.tvEnd21P1forScore);
		
		tvEnd1P2forScore = (TextView) findViewById(R.id.tvEnd1P2forScore);
		tvEnd2P2forScore = (TextView) findViewById(R.id.tvEnd2P2forScore);
		tvEnd3P2forScore = (TextView) findViewById(R.id.tvEnd3P2forScore);
		tvEnd4P2forScore = (TextView) findViewById(R.id.tvEnd4P2forScore);
		tvEnd5P2forScore = (TextView) findViewById(R.id.tvEnd5P2forScore);
		tvEnd6P2forScore = (TextView) findViewById(R.id.tvEnd6P2forScore);
		tvEnd7P2forScore = (TextView) findViewById(R.id.tvEnd7P2forScore);
		tvEnd8P2forScore = (TextView) findViewById(R.id.tvEnd8P2forScore);
		tvEnd9P2forScore = (TextView) findViewById(R.id.tvEnd9P2forScore);
		tvEnd10P2forScore = (TextView) findViewById(R.id.tvEnd10P2forScore);
		tvEnd11P2forScore = (TextView) findViewById(R.id.tvEnd11P2forScore);
		tvEnd12P2forScore = (TextView) findViewById(R.id.tvEnd12P2forScore);
		tvEnd13P2forScore = (TextView) findViewById(R.id.tvEnd13P2forScore);
		tvEnd14P2forScore = (TextView) findViewById(R.id.tvEnd14P2forScore);
		tvEnd15P2forScore = (TextView) findViewById(R.id.tvEnd15P2forScore);
		tvEnd16P2forScore = (TextView) findViewById(R.id.tvEnd16P2forScore);
		tvEnd17P2forScore = (TextView) findViewById(R.id.tvEnd17P2forScore);
		tvEnd18P2forScore = (TextView) findViewById(R.id.tvEnd18P2forScore);
		tvEnd19P2forScore = (TextView) findViewById(R.id.tvEnd19P2forScore);
		tvEnd20P2forScore = (TextView) findViewById(R.id.tvEnd20P2forScore);
		tvEnd21P2forScore = (TextView) findViewById(R.id.tvEnd21P2forScore);
		
		
		tvP1Total = (TextView) findViewById(R.id.tvP1Total);
		tvP2Total = (TextView) findViewById(R.id.tvP2Total);
		
		tvP1TotalHeader = (TextView) findViewById(R.id.tvP1TotalHeader);
		tvP2TotalHeader = (TextView) findViewById(R.id.tvP2TotalHeader);
		
		tvGameType = (TextView) findViewById(R.id.tvGameType);
		// getExtras() returns null when the intent carries no extras, so the launching intent has
		// to supply extras that include "GameType".
		Intent sender = getIntent();
		String strGameType = sender.getExtras().getString("GameType");
		tvGameType.setText(strGameType);
		
		
		etxtVenue = (EditText) findViewById(R.id.etxtVenue);
		etxtDate = (EditText) findViewById(R.id.etxtDate);
		
		etxtPairsP1Name = (EditText) findViewById(R.id.etxtPairsP1Name);
		etxtPairsP2Name = (EditText) findViewById(R.id.etxtPairsP2Name);
		
		// Only the two buttons' checked state is read later; the group handle itself is not used
		// again in this class.
		rgSelectSkipper = (RadioGroup) findViewById(R.id.rgSelectSkipper); //Get a handle for the radio buttons
		radio0 = (RadioButton) findViewById(R.id.radio0);
		radio1 = (RadioButton) findViewById(R.id.radio1);

		
		// All six buttons share this activity as listener; onClick's switch on the view id routes
		// each press.
		bPairsMinus.setOnClickListener(this);
		bPairsPlus.setOnClickListener(this);
		bPairsSetScore.setOnClickListener(this);
		bPairsReset.setOnClickListener(this);
		bPairsEdit.setOnClickListener(this);
		bPairsEmail.setOnClickListener(this);
		// The venue field also gets the shared listener, so tapping it clears its text in onClick.
		etxtVenue.setOnClickListener(this);
		
        // Colour code for the ends: green is the end waiting for a score, red is an end already
        // submitted, and black is an end still to come after a reset.
        tvEnd1.setTextColor(Color.GREEN); //sets up the current end information
        // Edit stays off until the first end is submitted, which turns it on; reset turns it off
        // again.
        bPairsEdit.setEnabled(false); //Disable the edit button

		
		
		// Only onTextChanged does any work. Every keystroke copies the whole current name into the
		// first total header and the first radio label. The radio text is for display only,
		// because GetSelectedRadioButton checks which button is checked, not its label.
		etxtPairsP1Name.addTextChangedListener(new TextWatcher() 
		{
              public void afterTextChanged(Editable s)
              {

              }

              public void beforeTextChanged(CharSequence s, int start,
                int count, int after)
              {

              }

              public void onTextChanged(CharSequence s, int start,
                int before, int count)
              {
                       
                       tvP1TotalHeader.setText(etxtPairsP1Name.getText().toString());
                       radio0.setText(etxtPairsP1Name.getText().toString());
              }
		});
		
		
		// Same mirroring for the second name, into the second total header and radio1's label.
		etxtPairsP2Name.addTextChangedListener(new TextWatcher() 
		{
              public void afterTextChanged(Editable s)
              {

              }

              public void beforeTextChanged(CharSequence s, int start,
                int count, int after)
              {

              }

              public void onTextChanged(CharSequence s, int start,
                int before, int count)
              {
                       
                       tvP2TotalHeader.setText(etxtPairsP2Name.getText().toString());
                       radio1.setText(etxtPairsP2Name.getText().toString());
              }
		});
		
		
	    // Look up the AdView as a resource and load a request.
	    AdView adView = (AdView) this.findViewById(R.id.adView);
	    // The ad request is built with one registered test device and then loaded into the
	    // layout's AdView.
	    AdRequest adRequest = new AdRequest.Builder()
	       .addTestDevice("D817817A86F1665B9076B4B75B794E23")
	       .build();
	    adView.loadAd(adRequest);	
		
		
	}

	/**
	 * Dispatches on the id of the clicked view. After the switch, iCounterScore is zeroed for
	 * every click except the early return when an end is submitted with a zero counter.
	 */
	@Override
	public void onClick(View src) {
		
		switch(src.getId())
		{
		// Tapping the venue field wipes whatever was typed there.
		case R.id.etxtVenue:
		etxtVenue.setText("");
		break;
	
		
		case R.id.bPairsMinus:
			// The counter text is parsed on each press, so it must stay a plain integer; this
			// guard stops it going below 0.
			if (Integer.parseInt(tvPairsCounter.getText().toString())>0) //Subsequent error check just in case.
			{
				iCounterScore = Integer.parseInt(tvPairsCounter.getText().toString());
				iCounterScore--;
				tvPairsCounter.setText(String.valueOf(iCounterScore));
			}
			break;
		case R.id.bPairsPlus:
			// The guard is <=7, so a press is accepted while the count is 0 to 7. The highest
			// value reachable is 8, and at 8 further presses do nothing.
			if (Integer.parseInt(tvPairsCounter.getText().toString())<=7) //Subsequent error check just in case. 
			{
				iCounterScore = Integer.parseInt(tvPairsCounter.getText().toString());
				iCounterScore++;
				tvPairsCounter.setText(String.valueOf(iCounterScore));
			}
			break;
		case R.id.bPairsSetScore: //Sets the score for an individual end save into the respective variable carefully
			// A plain string comparison with "0". Submitting an untouched counter shows an error
			// and returns before any end changes, which also skips the iCounterScore reset at the
			// bottom.
			if (tvPairsCounter.getText().toString().equals(sStartingScore) == true) //Counter is still at zero
			{
				ErrorInEditingScore();
				return; //return exits and prevents further messing
			}
			// Each branch matches one exact "End N" label, records the counter for the checked
			// side, then advances the label and the colours. Example: with the label at "End 4",
			// the counter at "3" and the first radio checked, tvEnd4P1forScore becomes "3", the
			// label becomes "End 5", end 4 turns red and end 5 green.
			if (tvChangingEndLabel.getText().toString().equals("End 1"))
			{
				GetSelectedRadioButton();

				// Only the chosen side's view is written. The other side's view for this end keeps
				// what it held, which is "0" after a reset.
				if (sSkipper.equals("Player 1"))
				{
					tvEnd1P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd1P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				// Cleared so the side chosen for this end is not reused if no radio button is
				// checked on a later submission.
				sSkipper = "";
				tvChangingEndLabel.setText("End 2"); //sets it to the next end
				tvEnd1.setTextColor(Color.RED);
				tvEnd2.setTextColor(Color.GREEN);
				// Only the first end's branch enables Edit; the later branches leave it as it is.
				bPairsEdit.setEnabled(true);
			}
			else if (tvChangingEndLabel.getText().toString().equals("End 2"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd2P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd2P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 3"); //sets it to the next end
				tvEnd2.setTextColor(Color.RED);
				tvEnd3.setTextColor(Color.GREEN);			
			}
			else if (tvChangingEndLabel.getText().toString().equals("End 3"))
			{
				// Same pattern as end 1 without touching Edit: record the chosen side, then move
				// the label from "End 3" to "End 4".
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd3P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd3P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 4"); //sets it to the next end
				tvEnd3.setTextColor(Color.RED);
				tvEnd4.setTextColor(Color.GREEN);			
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 4"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd4P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd4P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 5"); //sets it to the next end
				tvEnd4.setTextColor(Color.RED);
				tvEnd5.setTextColor(Color.GREEN);			
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 5"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd5P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd5P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 6"); //sets it to the next end	
				tvEnd5.setTextColor(Color.RED);
			 	tvEnd6.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 6"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd6P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd6P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 7"); //sets it to the next end	
				tvEnd6.setTextColor(Color.RED);
			 	tvEnd7.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 7"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd7P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd7P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 8"); //sets it to the next end	
				tvEnd7.setTextColor(Color.RED);
			 	tvEnd8.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 8"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd8P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd8P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 9"); //sets it to the next end	
				tvEnd8.setTextColor(Color.RED);
			 	tvEnd9.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 9"))
			{
				// The label goes from "End 9" to "End 10". Matching is by whole string, so "End 1"
				// does not match "End 10" and the branches never collide.
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd9P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd9P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 10"); //sets it to the next end	
				tvEnd9.setTextColor(Color.RED);
			 	tvEnd10.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 10"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd10P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd10P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 11"); //sets it to the next end	
				tvEnd10.setTextColor(Color.RED);
			 	tvEnd11.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 11"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd11P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd11P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 12"); //sets it to the next end	
				tvEnd11.setTextColor(Color.RED);
			 	tvEnd12.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 12"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd12P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd12P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 13"); //sets it to the next end	
				tvEnd12.setTextColor(Color.RED);
			 	tvEnd13.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 13"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd13P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd13P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 14"); //sets it to the next end	
				tvEnd13.setTextColor(Color.RED);
			 	tvEnd14.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 14"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd14P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd14P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 15"); //sets it to the next end	
				tvEnd14.setTextColor(Color.RED);
			 	tvEnd15.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 15"))
			{
				// Ends 15 to 20 follow the identical record, advance and recolour steps.
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd15P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd15P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 16"); //sets it to the next end	
				tvEnd15.setTextColor(Color.RED);
			 	tvEnd16.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 16"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd16P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd16P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 17"); //sets it to the next end	
				tvEnd16.setTextColor(Color.RED);
			 	tvEnd17.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 17"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd17P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd17P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 18"); //sets it to the next end	
				tvEnd17.setTextColor(Color.RED);
			 	tvEnd18.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 18"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd18P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd18P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 19"); //sets it to the next end	
				tvEnd18.setTextColor(Color.RED);
			 	tvEnd19.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 19"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd19P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd19P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 20"); //sets it to the next end	
				tvEnd19.setTextColor(Color.RED);
			 	tvEnd20.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 20"))
			{
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd20P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd20P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				sSkipper = "";
				tvChangingEndLabel.setText("End 21"); //sets it to the next end	
				tvEnd20.setTextColor(Color.RED);
			 	tvEnd21.setTextColor(Color.GREEN);
			}
			
			else if (tvChangingEndLabel.getText().toString().equals("End 21"))
			{
				// End 21 is the last. The label is not advanced and no end turns green, so a
				// further submission matches this branch again and overwrites end 21 for the
				// chosen side.
				GetSelectedRadioButton();

				if (sSkipper.equals("Player 1"))
				{
					tvEnd21P1forScore.setText(tvPairsCounter.getText().toString());
				}
				else if (sSkipper.equals("Player 2"))
				{
					tvEnd21P2forScore.setText(tvPairsCounter.getText().toString());
				}			

				tvEnd21.setTextColor(Color.RED);
				sSkipper = "";
			}
			
			// Both totals are recomputed from all 21 views each time rather than by adding the new
			// shots, so edits and overwrites stay reflected in them.
			CalculatePlayerOneTotal(); //Calculates the total after each score is submitted
			CalculatePlayerTwoTotal();
			
			// The counter goes back to "0", so the next end has to be built up with + again before
			// it can be submitted.
			tvPairsCounter.setText(sStartingScore); //defaults it back for the next end...
			
			break;
		case R.id.bPairsReset:
			// Confirmation goes through a DialogFragment tagged "Reset"; the reset itself happens
			// in that dialog's OK handler.
			DialogFragment newFragment = new ResetYesNoDialog();
			newFragment.show(getFragmentManager(), "Reset");
			break;
		case R.id.bPairsEdit:
			// Both names are passed so EditActivity can use them. Request code 2 is not checked on
			// return; onActivityResult looks only at the result code and the NewScore extra.
			Intent intent = new Intent(this, EditActivity.class); //Send the Edit Activity Intent
			intent.putExtra("Player1Name", etxtPairsP1Name.getText().toString());
			intent.putExtra("Player2Name", etxtPairsP2Name.getText().toString());
			startActivityForResult(intent, 2);
			break;
		case R.id.bPairsEmail:
			String lineSep = System.getProperty("line.separator");
			
			// A send intent shown through a chooser lets the user pick any app that handles the
			// message/rfc822 type.
			Intent email = new Intent(Intent.ACTION_SEND);
			email.setData(Uri.parse("mailto:"));
			// The subject joins the two current player names around " vs. ".
			email.putExtra(Intent.EXTRA_SUBJECT, "Game results:" + etxtPairsP1Name.getText() + " vs. " + etxtPairsP2Name.getText());

            // The body lists venue, date, game type, the matchup and the final totals, separated
            // by the platform line separator. Each header is joined to its total with no space, so
            // header "Red" and total "12" appear as "Red12".
            String strEmailBody = 
            		"Venue: " + etxtVenue.getText() + lineSep + 
    				"Date: " + etxtDate.getText() + lineSep + 
            		"Game Type: " + tvGameType.getText() + lineSep + etxtPairsP1Name.getText() +
                    " vs. " + etxtPairsP2Name.getText() +lineSep +
                    "Final: " + tvP1TotalHeader.getText() + tvP1Total.getText() + 
                    "   " + tvP2TotalHeader.getText() + tvP2Total.getText();
            
            email.putExtra(Intent.EXTRA_TEXT, strEmailBody);
            
	        email.setType("message/rfc822");

            startActivity(Intent.createChooser(email, "Choose an Email client :"));  
           
            break; 
            
		}
		
		// Runs after every handled click; the visible counter text, not this field, carries the
		// count from one click to the next.
		iCounterScore = 0;
		
    }
	
    /**
     * Applies a correction returned by EditActivity. The end number, new score and player arrive
     * as strings in the result extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result that is not RESULT_OK, or that lacks a NewScore extra, is ignored, so backing
        // out of the edit screen changes nothing.
        if (resultCode == RESULT_OK && data.hasExtra("NewScore")) { //Handles the data returned from the edit screen
            // fetch the message String
			String strEndNumber = data.getExtras().getString("EndNumber");
			String strNewScore = data.getExtras().getString("NewScore");
			String sNewPlayer = data.getExtras().getString("NewPlayer");
			
			// NewScore is parsed to an int and turned back into text, so a non-numeric value
			// throws NumberFormatException here, before any view changes.
			int iNewScore = Integer.parseInt(strNewScore);
			
			//This section will take the received info from the revised screen and update correctly the result. 
			
			if (strEndNumber.equals("1")) 
			{
				// An edit credits the whole end to one side: the chosen side gets the new score
				// and the other side's view is set to "0". Example: end 3 edited to 4 for Player 2
				// gives P2 "4" and P1 "0".
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd1P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd1P2forScore.setText(sStartingScore);
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd1P2forScore.setText(String.valueOf(iNewScore));
					tvEnd1P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("2")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd2P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd2P2forScore.setText(sStartingScore);
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd2P2forScore.setText(String.valueOf(iNewScore));
					tvEnd2P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("3")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd3P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd3P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd3P2forScore.setText(String.valueOf(iNewScore));
					tvEnd3P1forScore.setText(sStartingScore);
				}
			}
			else if (strEndNumber.equals("4")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd4P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd4P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd4P2forScore.setText(String.valueOf(iNewScore));
					tvEnd4P1forScore.setText(sStartingScore);
				}
			}
			else if (strEndNumber.equals("5")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd5P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd5P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd5P2forScore.setText(String.valueOf(iNewScore));
					tvEnd5P1forScore.setText(sStartingScore);
				}
			}
			else if (strEndNumber.equals("6")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd6P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd6P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd6P2forScore.setText(String.valueOf(iNewScore));
					tvEnd6P1forScore.setText(sStartingScore);
				}
			}
			else if (strEndNumber.equals("7")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd7P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd7P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd7P2forScore.setText(String.valueOf(iNewScore));
					tvEnd7P1forScore.setText(sStartingScore);
				}
			}
	
			else if (strEndNumber.equals("8")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd8P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd8P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd8P2forScore.setText(String.valueOf(iNewScore));
					tvEnd8P1forScore.setText(sStartingScore);
				}
			}

			else if (strEndNumber.equals("9")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd9P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd9P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd9P2forScore.setText(String.valueOf(iNewScore));
					tvEnd9P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("10")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd10P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd10P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd10P2forScore.setText(String.valueOf(iNewScore));
					tvEnd10P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("11")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd11P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd11P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd11P2forScore.setText(String.valueOf(iNewScore));
					tvEnd11P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("12")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd12P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd12P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd12P2forScore.setText(String.valueOf(iNewScore));
					tvEnd12P1forScore.setText(sStartingScore);
				}
			}
				
			else if (strEndNumber.equals("13")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd13P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd13P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd13P2forScore.setText(String.valueOf(iNewScore));
					tvEnd13P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("14")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd14P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd14P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd14P2forScore.setText(String.valueOf(iNewScore));
					tvEnd14P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("15")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd15P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd15P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd15P2forScore.setText(String.valueOf(iNewScore));
					tvEnd15P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("16")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd16P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd16P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd16P2forScore.setText(String.valueOf(iNewScore));
					tvEnd16P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("17")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd17P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd17P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd17P2forScore.setText(String.valueOf(iNewScore));
					tvEnd17P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("18")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd18P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd18P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd18P2forScore.setText(String.valueOf(iNewScore));
					tvEnd18P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("19")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd19P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd19P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd19P2forScore.setText(String.valueOf(iNewScore));
					tvEnd19P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("20")) 
			{
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd20P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd20P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd20P2forScore.setText(String.valueOf(iNewScore));
					tvEnd20P1forScore.setText(sStartingScore);
				}
			}
			
			else if (strEndNumber.equals("21")) 
			{
				// An end number outside "1" to "21", or a player other than the two exact strings,
				// matches no branch and leaves the scores unchanged; the toast and the totals
				// below still run.
				if (sNewPlayer.equals("Player 1"))
				{
					tvEnd21P1forScore.setText(String.valueOf(iNewScore));
 					tvEnd21P2forScore.setText(sStartingScore); 
				}
				else if (sNewPlayer.equals("Player 2"))
				{
					tvEnd21P2forScore.setText(String.valueOf(iNewScore));
					tvEnd21P1forScore.setText(sStartingScore);
				}
			}
			
			
			

            // Echoes the received end, score and player straight from the extras rather than from
            // the parsed values.
            Toast.makeText(getApplicationContext(), "End " + data.getExtras().getString("EndNumber") +  "- Score:" + 
            	data.getExtras().getString("NewScore") + " Player:" + data.getExtras().getString("NewPlayer"), Toast.LENGTH_LONG).show();
            // Totals are recomputed because the edit may have moved shots from one side to the
            // other.
            CalculatePlayerOneTotal();
            CalculatePlayerTwoTotal();
            }
    }
	
	/**
	 * Maps the checked radio button to the side name in sSkipper and also returns it; the callers
	 * in this class read the field, not the return value. If neither button is checked, sSkipper
	 * keeps its previous value.
	 */
	public String GetSelectedRadioButton() //Figure out which radio button is checked.
	{
		if (radio0.isChecked())
		{
			sSkipper = "Player 1";
		}
		else if (radio1.isChecked())
		{
			sSkipper = "Player 2";
		}
		return sSkipper;
	}

	/**
	 * Sums player 1's shots by parsing all 21 end views, unplayed ends included. Every view must
	 * hold integer text, or Integer.parseInt throws NumberFormatException.
	 */
	protected void CalculatePlayerOneTotal()
	{
		int iP1Total;
		
		iP1Total = Integer.parseInt(tvEnd1P1forScore.getText().toString()) +
				Integer.parseInt(tvEnd2P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd3P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd4P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd5P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd6P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd7P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd8P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd9P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd10P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd11P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd12P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd13P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd14P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd15P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd16P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd17P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd18P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd19P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd20P1forScore.getText().toString()) + 
				Integer.parseInt(tvEnd21P1forScore.getText().toString()); 
		
		// The total is written as decimal text, so the email can copy it straight from the view.
		tvP1Total.setText(String.valueOf(iP1Total)); //Displays iP1Total
	}
	
	/**
	 * Same whole-card sum over the 21 player 2 views, with the same need for integer text in each.
	 */
	protected void CalculatePlayerTwoTotal()
	{
		int iP2Total;
		
		iP2Total = Integer.parseInt(tvEnd1P2forScore.getText().toString()) +
				Integer.parseInt(tvEnd2P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd3P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd4P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd5P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd6P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd7P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd8P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd9P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd10P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd11P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd12P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd13P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd14P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd15P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd16P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd17P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd18P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd19P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd20P2forScore.getText().toString()) + 
				Integer.parseInt(tvEnd21P2forScore.getText().toString()); 
		
		tvP2Total.setText(String.valueOf(iP2Total)); //Displays iP2Total
	}	
	
	/**
	 * Inflates this screen's action bar menu; returning true lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_pairs, menu);
		return true;
	}

	/**
	 * The settings item is consumed with no action taken; any other item is passed on to the
	 * superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * A public static class, so the framework can rebuild it when it recreates the activity. The OK
	 * handler reaches the views and fields through the activity the dialog is attached to.
	 */
	public static class ResetYesNoDialog extends DialogFragment {
	    /**
	     * Builds the reset confirmation. OK restores the scorecard to its starting state, and
	     * Cancel only closes the dialog.
	     */
	    @Override
	    public Dialog onCreateDialog(Bundle savedInstanceState) {
	        // Use the Builder class for convenient dialog construction
	        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
	        builder.setMessage(R.string.ResetDialogueString)
	               .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
	                   public void onClick(DialogInterface dialog, int id) {
	                       // The cast means the dialog has to be hosted by PairsActivity; the
	                       // reset writes directly into that activity's fields and views.
	                       PairsActivity pairs = (PairsActivity) getActivity();
	                       pairs.iCounterScore = 0; //Resetting everything
	                       pairs.tvPairsCounter.setText(pairs.sStartingScore);
	                       
	                       // The label must read exactly "End 1" for the next submission to match
	                       // the first branch in onClick.
	                       pairs.tvChangingEndLabel.setText("End 1"); //sets end to the first end
	                       // End 1 is again the end waiting for a score, so it goes green as
	                       // in onCreate; every other end goes black.
	                       pairs.tvEnd1.setTextColor(Color.GREEN);
	                       pairs.tvEnd2.setTextColor(Color.BLACK);
	       				   pairs.tvEnd3.setTextColor(Color.BLACK);
	       				   pairs.tvEnd4.setTextColor(Color.BLACK);
	       				   pairs.tvEnd5.setTextColor(Color.BLACK);
	       				   pairs.tvEnd6.setTextColor(Color.BLACK);
	       				   pairs.tvEnd7.setTextColor(Color.BLACK);
	       				   pairs.tvEnd8.setTextColor(Color.BLACK);
	       				   pairs.tvEnd9.setTextColor(Color.BLACK);
	       				   pairs.tvEnd10.setTextColor(Color.BLACK);
	       				   pairs.tvEnd11.setTextColor(Color.BLACK);
	       				   pairs.tvEnd12.setTextColor(Color.BLACK);
	       				   pairs.tvEnd13.setTextColor(Color.BLACK);
	       				   pairs.tvEnd14.setTextColor(Color.BLACK);
	       				   pairs.tvEnd15.setTextColor(Color.BLACK);
	       				   pairs.tvEnd16.setTextColor(Color.BLACK);
	       				   pairs.tvEnd17.setTextColor(Color.BLACK);
	       				   pairs.tvEnd18.setTextColor(Color.BLACK);
	       				   pairs.tvEnd19.setTextColor(Color.BLACK);
	       				   pairs.tvEnd20.setTextColor(Color.BLACK);
	       				   pairs.tvEnd21.setTextColor(Color.BLACK);

	       				   // Every score view is set back to "0", so the total methods can still
	       				   // parse all of them afterwards.
	       				   pairs.tvEnd1P1forScore.setText(pairs.sStartingScore); //Sets end 1 score for P1 to sStartingScore (set to 0)
	       				   pairs.tvEnd2P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd3P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd4P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd5P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd6P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd7P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd8P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd9P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd10P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd11P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd12P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd13P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd14P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd15P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd16P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd17P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd18P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd19P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd20P1forScore.setText(pairs.sStartingScore);
	       				   pairs.tvEnd21P1forScore.setText(pairs.sStartingScore);
	       				   
	       				   pairs.tvEnd1P2forScore.setText(pairs.sStartingScore); //Sets end 1 score for P2 to sStartingScore (set to 0)
	      				   pairs.tvEnd2P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd3P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd4P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd5P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd6P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd7P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd8P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd9P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd10P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd11P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd12P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd13P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd14P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd15P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd16P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd17P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd18P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd19P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd20P2forScore.setText(pairs.sStartingScore);
	      				   pairs.tvEnd21P2forScore.setText(pairs.sStartingScore);
	       				   
	       				   // Totals are written as "0" directly rather than recomputed, which
	       				   // equals the sum of the zeroed ends.
	       				   pairs.tvP1Total.setText(pairs.sStartingScore);
	       				   pairs.tvP2Total.setText(pairs.sStartingScore);
	       				   
	       				   // Edit goes off again until the first end is resubmitted, matching the
	       				   // state right after onCreate.
	       				   pairs.bPairsEdit.setEnabled(false);
	                   }
	               })
	               .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
	                   public void onClick(DialogInterface dialog, int id) {
	                       // User cancelled the dialog
	                   }
	               });
	        // Create the AlertDialog object and return it
	        return builder.create();
	    }
	}
	
	/**
	 * Shows a modal error when an end is submitted with a zero counter. setCancelable(false) means
	 * back or an outside tap cannot dismiss it; only OK closes it.
	 */
	protected void ErrorInEditingScore() //displays that there was an error.
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Error");
		
		builder1.setMessage("Counter is 0. Use + button.");
		builder1.setCancelable(false);
		
		builder1.setNeutralButton(android.R.string.ok, 
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closing through cancel is all OK does; the counter and the ends are left
                        // as they were.
                        dialog.cancel();
                    }
                });
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	/**
	 * Replaces the default back behaviour with a confirmation. Scores live only in this activity's
	 * views, so finishing the activity loses them.
	 */
	@Override
	  public void onBackPressed() { //Asks for confirmation before leaving the scorecard

	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle("Exit");
	    builder.setMessage("Exit the scorecard?  All scores will be lost!");



	    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	      public void onClick(DialogInterface dialog, int which) {
	        dialog.dismiss();
	        // finish is called on the outer activity. Only Yes leaves the screen, and No just
	        // dismisses the dialog.
	        PairsActivity.this.finish();
	      }
	    });

	    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
	      public void onClick(DialogInterface dialog, int which) {
	        dialog.dismiss();
	      }
	    });

	    AlertDialog alert = builder.create();
	    alert.show();        
	  }


}
