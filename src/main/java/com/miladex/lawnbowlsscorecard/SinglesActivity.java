/*
 * Puts the Singles game type on the launching intent, then runs PairsActivity's setup, which reads
 * it for the card.
 */
package com.miladex.lawnbowlsscorecard;

import android.os.Bundle;

// The Singles score card: the same card as PairsActivity, with the game type "Singles", which the
// main screen's intent does not carry.

public class SinglesActivity extends PairsActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must come before super.onCreate, because the shared setup reads the game type from
		// this intent.
		getIntent().putExtra("GameType", "Singles");
		super.onCreate(savedInstanceState);
	}
}
