package com.miladex.lawnbowlsscorecard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

// This code handles the "Edit" function of the score card.

public class EditActivity extends ActionBarActivity implements View.OnClickListener{
	
	// Controls used to request and retrieve values from the screen
	Button bEditOK, bEditEndMinus, bEditEndPlus, bEditScoreMinus, bEditScorePlus, bEditCancel; 
	RadioGroup rgPlayerTeamSelect;
	TextView tvEditEndNumber, tvEditScore, tvP1ChangingName, tvP2ChangingName, tvSecondActivityTitle;
	// Counters start in step with the "1" shown on screen
	int iEndToEdit = 1, iNewScore = 1;
	/**
	 * Text shown in both counters at start, so it must equal the starting values of iEndToEdit and
	 * iNewScore, or the first tap jumps away from the shown number.
	 */
	String sStartingScore = "1";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit);		
		
		// Get the buttons / controls on the layout
		bEditOK = (Button) findViewById(R.id.bEditOK);		
		bEditEndMinus = (Button) findViewById(R.id.bEditEndMinus);
		bEditEndPlus	= (Button) findViewById(R.id.bEditEndPlus);
		bEditScoreMinus = (Button) findViewById(R.id.bEditScoreMinus);
		bEditScorePlus = (Button) findViewById(R.id.bEditScorePlus);
		bEditCancel = (Button) findViewById(R.id.bEditCancel);
		rgPlayerTeamSelect = (RadioGroup) findViewById(R.id.rgPlayerTeamSelect);
		tvEditEndNumber = (TextView) findViewById(R.id.tvEditEndNumber);
		tvEditScore = (TextView) findViewById(R.id.tvEditScore);	
        tvP1ChangingName = (TextView) findViewById(R.id.tvP1ChangingName);
        tvP2ChangingName = (TextView) findViewById(R.id.tvP2ChangingName);
		

		// Set up listeners to handle the button clicks from the layout
		bEditOK.setOnClickListener(this);
		bEditEndMinus.setOnClickListener(this);
		bEditEndPlus.setOnClickListener(this);
		bEditScoreMinus.setOnClickListener(this);
		bEditScorePlus.setOnClickListener(this);
		bEditCancel.setOnClickListener(this);
		
		tvEditEndNumber.setText(sStartingScore);
		tvEditScore.setText(sStartingScore);
		
    	// Handle the intents from the previous form.
        Intent sender = getIntent();
        // The player names come from the caller's extras under "Player1Name" and "Player2Name" and
        // are only displayed here.
        String sPlayer1Name = sender.getExtras().getString("Player1Name");
        tvP1ChangingName.setText(sPlayer1Name);
        
        String sPlayer2Name = sender.getExtras().getString("Player2Name");
        tvP2ChangingName.setText(sPlayer2Name);           
	}	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_edit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		// Control button clicks
		switch(v.getId()){
		case R.id.bEditEndMinus:
			// The floor of 1 is tested on the displayed text, not the counter; every change
			// updates both together, so neither value drops below 1.
			if (Integer.parseInt(tvEditEndNumber.getText().toString()) > 1) {
				iEndToEdit = iEndToEdit - 1;
				tvEditEndNumber.setText(String.valueOf(iEndToEdit));
			}
			break;
		case R.id.bEditEndPlus:
			// There is no upper limit on the end number or the score.
			iEndToEdit = iEndToEdit + 1;
			tvEditEndNumber.setText(String.valueOf(iEndToEdit));
			break;
		case R.id.bEditScoreMinus:
			if (Integer.parseInt(tvEditScore.getText().toString()) > 1) {
				iNewScore = iNewScore - 1;
				tvEditScore.setText(String.valueOf(iNewScore));
			}
			break;
		case R.id.bEditScorePlus:
			iNewScore = iNewScore + 1;
			tvEditScore.setText(String.valueOf(iNewScore));
			break;
		case R.id.bEditCancel:
			// Finishing without setResult leaves the caller with RESULT_CANCELED and no extras.
			finish();			
			break;			
		case R.id.bEditOK:
			Intent result = new Intent();
			// All results are sent as strings, so the caller must parse the end number and score
			// back to integers.
			result.putExtra("EndNumber", tvEditEndNumber.getText().toString());
			result.putExtra("NewScore", tvEditScore.getText().toString());
			// The chosen player or team is returned as the checked radio button's label text,
			// which the caller has to match against its own names.
			RadioButton selectRadio = (RadioButton) findViewById(rgPlayerTeamSelect.getCheckedRadioButtonId());
			String sPlayer = selectRadio.getText().toString();
			result.putExtra("NewPlayer", sPlayer);		
			setResult(RESULT_OK, result);
			finish();			
			break;			
		}
		
	}
}
