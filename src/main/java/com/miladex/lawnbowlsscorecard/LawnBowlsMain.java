package com.miladex.lawnbowlsscorecard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

// This code runs the main launch form for the Lawn Bowls Score Card - allowing selection of game type
// It handles starting the next screen either a Singles Game or a Multi Bowls Game.
// It also runs the AdMob integration code.

public class LawnBowlsMain extends ActionBarActivity implements AdapterView.OnItemSelectedListener {

	Button				bCreateCard;
	public Spinner		spinGameType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lawn_bowls_main);
		
		// define buttons and controls
		bCreateCard = (Button) findViewById(R.id.bCreateScorecard);
		spinGameType = (Spinner) findViewById(R.id.spinGameType);
		// create ArrayAdapter using the drop down list string array and list default layout 
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.strGameTypeChoices, android.R.layout.simple_spinner_dropdown_item);
		spinGameType.setAdapter(adapter);
		spinGameType.setOnItemSelectedListener(this);
		
		// Wires the create button; it looks up the spinner and button again, reaching the same
		// views found above.
		addListenerOnButton();
			// Add AdMob
			AdView adView = (AdView)this.findViewById(R.id.adView);
			// Builds an ad request and loads it into the adView from the layout on every onCreate.
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID")
			.build();
			adView.loadAd(adRequest);
		
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	    TextView tv = (TextView)view;
	    Toast.makeText( this, "You selected " + tv.getText(), Toast.LENGTH_LONG).show();
	}

	public void onNothingSelected(AdapterView<?> arg0) {}
	
	public void addListenerOnButton(){
		spinGameType	= (Spinner) findViewById(R.id.spinGameType);
		bCreateCard		= (Button) findViewById(R.id.bCreateScorecard);
		
		bCreateCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					// The game type is chosen by the selected entry's text. A value matching none
					// of the four literals does nothing, and no screen opens.
					if (spinGameType.getSelectedItem().toString().equals("Singles")) {
						Intent myIntent = new Intent(LawnBowlsMain.this, SinglesActivity.class);
						Toast.makeText(LawnBowlsMain.this, "Item selected: " + spinGameType.getSelectedItem(), Toast.LENGTH_SHORT).show();
						startActivity(myIntent);
					}else if (spinGameType.getSelectedItem().toString().equals("Pairs")) {
						// Pairs, Triples and Fours all open PairsActivity and differ only in the
						// "GameType" extra; Singles opens SinglesActivity with no extra.
						Intent myIntent = new Intent(LawnBowlsMain.this, PairsActivity.class);
						myIntent.putExtra("GameType", "Pairs");
						Toast.makeText(LawnBowlsMain.this, "Item selected: " + spinGameType.getSelectedItem(), Toast.LENGTH_SHORT).show();
						startActivity(myIntent);
					}else if (spinGameType.getSelectedItem().toString().equals("Triples")) {
						Intent myIntent = new Intent(LawnBowlsMain.this, PairsActivity.class);
						myIntent.putExtra("GameType", "Triples");
						Toast.makeText(LawnBowlsMain.this, "Item selected: " + spinGameType.getSelectedItem(), Toast.LENGTH_SHORT).show();
						startActivity(myIntent);	
					}else if (spinGameType.getSelectedItem().toString().equals("Fours")) {
						Intent myIntent = new Intent(LawnBowlsMain.this, PairsActivity.class);
						myIntent.putExtra("GameType", "Fours");
						Toast.makeText(LawnBowlsMain.this, "Item selected: " + spinGameType.getSelectedItem(), Toast.LENGTH_SHORT).show();
						startActivity(myIntent);	
					}
			 }
		});		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_lawn_bowls_main, menu);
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
}
