/*
 * Checks the player list screens. One test opens the list from a card and checks each row's
 * fields, text colour, alternating background and photo. The others start PlayerListActivity or
 * ShowScheduleActivity directly with a hand-made "teamDetails" JSON array, so that the edge cases
 * of its contents can be tested.
 */
package cr.androbuds.ipl2014;

import static cr.androbuds.ipl2014.Screens.card;
import static cr.androbuds.ipl2014.Screens.loaded;
import static cr.androbuds.ipl2014.Screens.mainScreen;
import static cr.androbuds.ipl2014.Screens.tap;
import static cr.androbuds.ipl2014.Screens.text;
import static cr.androbuds.ipl2014.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

	@Test
	public void playersButtonListsTheTeamsPlayersInItsColour() throws Exception {
		IPLMainActivity main = mainScreen(2);
		// Card 2 is Kolkata Knight Riders, whose page stores "#4A148C" as the colour.
		PlayerListActivity players = tap(main, card(main, 2).findViewById(R.id.btnViweplayers),
				PlayerListActivity.class);
		ListView list = (ListView) players.findViewById(android.R.id.list);
		assertEquals(3, list.getAdapter().getCount());
		String[][] expected = { { "Gautam Gambhir", "India", "Batsman", "Rs 6.5 crore" },
				{ "Sunil Narine", "West Indies", "Bowler", "Rs 9.5 crore" },
				{ "Robin Uthappa", "India", "Wicketkeeper-batsman", "Rs 5 crore" } };
		int[] ids = { R.id.player_name, R.id.country_val, R.id.role_val, R.id.price_val };
		for (int row = 0; row < 3; row++) {
			View view = list.getChildAt(row);
			for (int i = 0; i < ids.length; i++) {
				assertEquals(expected[row][i], text(view, ids[i]));
				// Every field of every row takes the colour that card 2's page stored.
				assertEquals(Color.parseColor(IPLMainActivity.COLORS[2]),
						((TextView) view.findViewById(ids[i])).getCurrentTextColor());
			}
			// Row 0 takes R.color.even, row 1 odd, row 2 even.
			assertEquals(players.getResources().getColor(row % 2 == 0 ? R.color.even : R.color.odd),
					((ColorDrawable) view.getBackground()).getColor());
			ImageView photo = (ImageView) view.findViewById(R.id.player_image);
			// Each row's photo must replace the placeholder before the next row is checked.
			waitFor(() -> loaded(photo));
		}
	}

	@Test
	public void teamWithoutPlayersListsNone() {
		ListView list = listOf(PlayerListActivity.class,
				"[{\"name\":\"X\"},{\"owner\":\"O\"},{\"gallery_userID\":\"u\"}]");
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, list.getChildCount());
	}

	@Test
	public void showScheduleListsTheTeamItIsGiven() {
		ListView list = listOf(ShowScheduleActivity.class, "[{\"name\":\"X\"},{},{},"
				+ "{\"name\":\"P\",\"country\":\"C\",\"price\":\"1\",\"role\":\"R\"}]");
		// Of the four elements, only the fourth becomes a row.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("P", text(list.getChildAt(0), R.id.player_name));
		// No team page has stored a colour: the text is drawn in opaque black.
		assertEquals(Color.BLACK,
				((TextView) list.getChildAt(0).findViewById(R.id.player_name)).getCurrentTextColor());
	}

	/**
	 * Starts the screen straight from an intent, without the main screen, so no page has stored a
	 * colour.
	 */
	private static ListView listOf(Class<? extends Activity> screen, String teamDetails) {
		return (ListView) Robolectric.buildActivity(screen,
				new Intent().putExtra("teamDetails", teamDetails)).setup().get()
				.findViewById(android.R.id.list);
	}
}
