/*
 * Robolectric tests of the edit screen. Each test builds EditActivity from an intent carrying two
 * player names, presses its plus and minus buttons, and checks the counters and the result the
 * screen sets.
 */
package com.miladex.lawnbowlsscorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

	private EditActivity edit;

	@Before
	public void start() {
		Intent intent = new Intent().putExtra("Player1Name", "Ann").putExtra("Player2Name", "Bob");
		// setup() takes the activity through create, start and resume, so its views are inflated
		// and clickable before any test runs.
		edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
	}

	@Test
	public void showsNamesAndCountersStayAtOneOrMore() {
		assertEquals("Ann", edit.tvP1ChangingName.getText().toString());
		assertEquals("Bob", edit.tvP2ChangingName.getText().toString());
		// Both counters start at 1, so one minus on each must leave them at 1 rather than 0.
		edit.bEditEndMinus.performClick();
		edit.bEditScoreMinus.performClick();
		assertEquals("1", edit.tvEditEndNumber.getText().toString());
		assertEquals("1", edit.tvEditScore.getText().toString());
		// End number 1 becomes 3 after two pluses, then 2 after the minus.
		edit.bEditEndPlus.performClick();
		edit.bEditEndPlus.performClick();
		edit.bEditEndMinus.performClick();
		assertEquals("2", edit.tvEditEndNumber.getText().toString());
	}

	@Test
	public void okReturnsTheEditAndCancelReturnsNone() {
		// End number 1 becomes 2 and score 1 becomes 3, which is what the returned extras must
		// carry.
		edit.bEditEndPlus.performClick();
		edit.bEditScorePlus.performClick();
		edit.bEditScorePlus.performClick();
		edit.rgPlayerTeamSelect.check(R.id.rbEditPlayer2);
		edit.bEditOK.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
		Intent result = shadowOf(edit).getResultIntent();
		assertEquals("2", result.getStringExtra("EndNumber"));
		assertEquals("3", result.getStringExtra("NewScore"));
		assertEquals("Player 2", result.getStringExtra("NewPlayer"));

		// Builds a fresh screen, because the first one has already set its result; cancel sets
		// RESULT_CANCELED with no result intent.
		start();
		edit.bEditCancel.performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
		assertNull(shadowOf(edit).getResultIntent());
	}
}
