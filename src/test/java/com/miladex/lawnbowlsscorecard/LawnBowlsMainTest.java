/*
 * Robolectric tests of the main screen. start() builds LawnBowlsMain, and create() plays the
 * user's path: it picks a game type in the spinner, clicks create, and builds whichever card
 * activity the main screen's intent names. The card tests then check which class opened and the
 * game type it shows. The last test walks the options menu of the main screen, a Pairs card and
 * the edit screen.
 */
package com.miladex.lawnbowlsscorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LawnBowlsMainTest {

	private LawnBowlsMain main;

	@Before
	public void start() {
		main = Robolectric.buildActivity(LawnBowlsMain.class).setup().get();
		// Runs the work queued on the main looper during setup, such as the spinner's first
		// selection callback, so later toasts come only from the test's own actions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Chooses a game type, clicks create and starts the card that the main screen asked for. */
	private PairsActivity create(int position) throws Exception {
		main.spinGameType.setSelection(position);
		// The spinner reports a new selection through the main looper, so it must be idled before
		// the click.
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.bCreateScorecard).performClick();
		// Robolectric records the intent instead of starting the activity, so the test builds the
		// card itself from that intent.
		Intent next = shadowOf(main).getNextStartedActivity();
		// asSubclass throws if the named class is not a PairsActivity, which fails the test.
		Class<? extends PairsActivity> card = Class.forName(next.getComponent().getClassName()).asSubclass(PairsActivity.class);
		return Robolectric.buildActivity(card, next).setup().get();
	}

	@Test
	public void startShowsGameTypesCreateButtonAndAd() {
		Spinner spinner = main.spinGameType;
		// Four entries: position 0 is Singles and 3 is Fours; 1 and 2 are the Pairs and Triples
		// used below.
		assertEquals(4, spinner.getCount());
		assertEquals("Singles", spinner.getItemAtPosition(0).toString());
		assertEquals("Fours", spinner.getItemAtPosition(3).toString());
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void choosingAGameTypeToastsIt() {
		main.spinGameType.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("You selected Fours", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pairsTriplesAndFoursOpenPairsCardWithTheirGameType() throws Exception {
		String[] types = { "Pairs", "Triples", "Fours" };
		for (int i = 0; i < types.length; i++) {
			// Position i + 1 skips Singles at 0, so 0, 1 and 2 open Pairs, Triples and Fours.
			PairsActivity card = create(i + 1);
			assertEquals(PairsActivity.class, card.getClass());
			// The create click gives this "Item selected:" toast, unlike the "You selected" toast
			// from choosing in the spinner.
			assertEquals("Item selected: " + types[i], ShadowToast.getTextOfLatestToast());
			assertEquals(types[i], card.tvGameType.getText().toString());
		}
	}

	@Test
	public void singlesOpensSinglesCardThatScoresAnEnd() throws Exception {
		PairsActivity card = create(0);
		assertEquals(SinglesActivity.class, card.getClass());
		assertEquals("Singles", card.tvGameType.getText().toString());
		// Two presses set the counter to 2; submit records it for player 1 on end 1, so end 1 and
		// the total both read 2.
		card.bPairsPlus.performClick();
		card.bPairsPlus.performClick();
		card.bPairsSetScore.performClick();
		assertEquals("2", card.tvEnd1P1forScore.getText().toString());
		assertEquals("2", card.tvP1Total.getText().toString());
	}

	@Test
	public void optionsMenuOfEveryScreenHoldsSettingsAndConsumesIt() throws Exception {
		Intent names = new Intent().putExtra("Player1Name", "Ann").putExtra("Player2Name", "Bob");
		// The edit screen needs the two name extras to build, as in EditActivityTest.
		Activity[] screens = { main, create(1), Robolectric.buildActivity(EditActivity.class, names).setup().get() };
		for (Activity screen : screens) {
			shadowOf(Looper.getMainLooper()).idle();
			// The toolbar comes from the appcompat action bar id; the loop idles first so each
			// screen's menu is built.
			Toolbar bar = (Toolbar) screen.findViewById(android.support.v7.appcompat.R.id.action_bar);
			assertEquals(1, bar.getMenu().size());
			// performIdentifierAction is true only when a handler takes the settings item.
			assertTrue(bar.getMenu().performIdentifierAction(R.id.action_settings, 0));
		}
	}
}
