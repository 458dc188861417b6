/*
 * Robolectric tests of the Pairs score card. start() builds the card with game type Pairs and
 * keeps its controller so one test can rotate and rebuild it. The helpers drive the card as a user
 * would: submit() picks a side, presses + and submits; playTwoEnds() records 3 for player 1 on end
 * 1 and 5 for player 2 on end 2; answer() clicks a dialog button. The edit test also takes
 * EditActivity's result back into the card through receiveResult.
 */
package com.miladex.lawnbowlsscorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PairsActivityTest {

	/**
	 * Kept so a test can rotate or recreate the activity; after that the card field must be taken
	 * again from get().
	 */
	private ActivityController<PairsActivity> controller;
	private PairsActivity card;

	@Before
	public void start() {
		Intent intent = new Intent().putExtra("GameType", "Pairs");
		controller = Robolectric.buildActivity(PairsActivity.class, intent).setup();
		card = controller.get();
	}

	/** Presses + so many times, then Submit with the given side checked. */
	private void submit(int presses, boolean playerOne) {
		(playerOne ? card.radio0 : card.radio1).setChecked(true);
		// Each press raises the counter by 1, up to the cap of 8 checked below.
		for (int i = 0; i < presses; i++) {
			card.bPairsPlus.performClick();
		}
		card.bPairsSetScore.performClick();
	}

	/** Ann and Bob play two ends: end 1 goes to Ann with 3, end 2 to Bob with 5. */
	private void playTwoEnds() {
		// The typed names also become the radio labels and total headers, as the first test
		// checks.
		card.etxtPairsP1Name.setText("Ann");
		card.etxtPairsP2Name.setText("Bob");
		// Player 1 takes end 1 with 3 and player 2 takes end 2 with 5, so the totals are 3 and 5
		// and End 3 is next.
		submit(3, true);
		submit(5, false);
	}

	private static String text(TextView view) {
		return view.getText().toString();
	}

	/** Clicks a button of the dialog on screen and lets the main looper deliver it. */
	private static void answer(int button) {
		// Lets a dialog that was just shown finish appearing before its button is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// A dialog button reaches its listener through a message on the main looper, so the effect
		// shows only after this second idle.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void typedNamesLabelTotalsAndRadioButtons() {
		card.etxtPairsP1Name.setText("Ann");
		card.etxtPairsP2Name.setText("Bob");
		assertEquals("Ann", text(card.tvP1TotalHeader));
		assertEquals("Ann", text(card.radio0));
		assertEquals("Bob", text(card.tvP2TotalHeader));
		assertEquals("Bob", text(card.radio1));
	}

	@Test
	public void counterStaysWithinZeroToEight() {
		// Ten presses each way check both ends of the range: + stops at 8 and - stops at 0.
		for (int i = 0; i < 10; i++) {
			card.bPairsPlus.performClick();
		}
		assertEquals("8", text(card.tvPairsCounter));
		for (int i = 0; i < 10; i++) {
			card.bPairsMinus.performClick();
		}
		assertEquals("0", text(card.tvPairsCounter));
	}

	@Test
	public void submitRecordsEndsForCheckedSideAndRefusesZero() {
		// With the counter at 0, submit shows an alert, leaves the card on End 1 and keeps Edit
		// disabled until an end is recorded.
		card.bPairsSetScore.performClick();
		assertEquals("Counter is 0. Use + button.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("End 1", text(card.tvChangingEndLabel));
		assertFalse(card.bPairsEdit.isEnabled());

		playTwoEnds();
		// The end a side did not win records 0 for the other side; after two ends the label reads
		// End 3 and the counter is back to 0.
		assertEquals("3", text(card.tvEnd1P1forScore));
		assertEquals("0", text(card.tvEnd1P2forScore));
		assertEquals("5", text(card.tvEnd2P2forScore));
		assertEquals("3", text(card.tvP1Total));
		assertEquals("5", text(card.tvP2Total));
		assertEquals("End 3", text(card.tvChangingEndLabel));
		assertEquals("0", text(card.tvPairsCounter));
		// Colors mark the ends: a finished end turns red, the current end green, and a later end
		// stays black, as the reset test shows.
		assertEquals(Color.RED, card.tvEnd2.getCurrentTextColor());
		assertEquals(Color.GREEN, card.tvEnd3.getCurrentTextColor());
		assertTrue(card.bPairsEdit.isEnabled());
	}

	@Test
	public void resetClearsTheCardOnlyOnOk() {
		playTwoEnds();
		// A pending count of 1 is left on the counter; Cancel must keep it, the totals and the
		// end.
		card.bPairsPlus.performClick();
		card.bPairsReset.performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("3", text(card.tvP1Total));
		assertEquals("End 3", text(card.tvChangingEndLabel));

		card.bPairsReset.performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		// OK zeroes every end, both totals and the counter, makes End 1 green again, turns End 2
		// back to black and disables Edit.
		assertEquals("0", text(card.tvEnd1P1forScore));
		assertEquals("0", text(card.tvEnd2P2forScore));
		assertEquals("0", text(card.tvP1Total));
		assertEquals("0", text(card.tvP2Total));
		assertEquals("0", text(card.tvPairsCounter));
		assertEquals("End 1", text(card.tvChangingEndLabel));
		assertEquals(Color.GREEN, card.tvEnd1.getCurrentTextColor());
		assertEquals(Color.BLACK, card.tvEnd2.getCurrentTextColor());
		assertFalse(card.bPairsEdit.isEnabled());

		// A rotation keeps the card and the open dialog, whose OK then clears it; so does a rebuilt
		// activity.
		submit(4, true);
		card.bPairsReset.performClick();
		Configuration land = new Configuration(card.getResources().getConfiguration());
		land.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The rotation rebuilds the card; the player 1 total of 4 and the reset dialog survive,
		// and OK then clears the total to 0.
		card = controller.configurationChange(land).get();
		assertEquals("4", text(card.tvP1Total));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("0", text(card.tvP1Total));
		card.bPairsReset.performClick();
		// After recreate, 2 is scored for player 1 while the reset dialog is still up; OK then
		// clears that total of 2 to 0.
		card = controller.recreate().get();
		submit(2, true);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("0", text(card.tvP1Total));
	}

	@Test
	public void editGivesTheChosenSideTheEndAndTheOtherZero() {
		playTwoEnds();
		// The request carries both names, which the edit screen shows.
		card.bPairsEdit.performClick();
		Intent request = shadowOf(card).getNextStartedActivity();
		assertEquals(EditActivity.class.getName(), request.getComponent().getClassName());
		EditActivity edit = Robolectric.buildActivity(EditActivity.class, request).setup().get();
		assertEquals("Ann", text(edit.tvP1ChangingName));
		assertEquals("Bob", text(edit.tvP2ChangingName));
		// The edit score starts at 1, so three presses give 4; the end number stays at 1.
		for (int i = 0; i < 3; i++) {
			edit.bEditScorePlus.performClick();
		}
		edit.rgPlayerTeamSelect.check(R.id.rbEditPlayer2);
		edit.bEditOK.performClick();

		// receiveResult delivers the edit as the card's activity result: end 1 becomes 0 for
		// player 1 and 4 for player 2, so the totals go from 3 and 5 to 0 and 9.
		shadowOf(card).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
		assertEquals("0", text(card.tvEnd1P1forScore));
		assertEquals("4", text(card.tvEnd1P2forScore));
		assertEquals("0", text(card.tvP1Total));
		assertEquals("9", text(card.tvP2Total));
		assertEquals("End 1- Score:4 Player:Player 2", ShadowToast.getTextOfLatestToast());

		// A cancelled result with no intent leaves end 1 and the totals as they were.
		shadowOf(card).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertEquals("4", text(card.tvEnd1P2forScore));
		assertEquals("9", text(card.tvP2Total));
	}

	@Test
	public void emailOffersTheResults() {
		playTwoEnds();
		card.etxtVenue.setText("Green Park");
		card.etxtDate.setText("15/12/2026");
		// The send intent is wrapped in a chooser, so the test unwraps it from EXTRA_INTENT.
		card.bPairsEmail.performClick();
		Intent chooser = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("Game results:Ann vs. Bob", email.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body's lines are joined with the platform line separator, so the expected text uses
		// the same separator.
		String lineSep = System.getProperty("line.separator");
		// The final line puts each name directly before its total: 3 for player 1 and 5 for player
		// 2.
		assertEquals("Venue: Green Park" + lineSep + "Date: 15/12/2026" + lineSep + "Game Type: Pairs" + lineSep
				+ "Ann vs. Bob" + lineSep + "Final: Ann3   Bob5", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backAsksBeforeClosingTheCard() {
		// Back opens a confirmation dialog first: Cancel keeps the card open and OK finishes it.
		card.onBackPressed();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(card.isFinishing());
		card.onBackPressed();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(card.isFinishing());
	}

	@Test
	public void clickOnVenueClearsItAndKeepsTheCounter() {
		card.etxtVenue.setText("Green Park");
		card.bPairsPlus.performClick();
		// A click on the venue field empties it, while the counter keeps its pending 1.
		card.etxtVenue.performClick();
		assertEquals("", text(card.etxtVenue));
		assertEquals("1", text(card.tvPairsCounter));
	}
}
