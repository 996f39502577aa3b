/*
 * Checks the app's entry and main screen under Robolectric: the launcher starts Splash, which
 * moves on to IPLMainActivity and finishes; a card shows its team's fields and pictures from
 * ipl.json; and paging stores each team's colour through Session.
 */
package cr.androbuds.ipl2014;

import static cr.androbuds.ipl2014.Screens.card;
import static cr.androbuds.ipl2014.Screens.mainScreen;
import static cr.androbuds.ipl2014.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void launcherOpensSplashWhichOpensMainScreenAndFinishes() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("cr.androbuds.ipl2014");
		// The launcher's activity is read from the manifest, so this fails if another activity
		// becomes the entry.
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		// Only real time passes here and the main looper is not idled, so the splash must start
		// the main screen without it within 3.5 seconds.
		Thread.sleep(3500);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(IPLMainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void cardShowsItsOwnTeamFromIplJson() {
		IPLMainActivity main = mainScreen(5);
		// Eight pages, one for each entry of TITLES.
		assertEquals(8, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
		View card = card(main, 5);
		assertEquals("Royal Challengers Bangalore", text(card, R.id.team_name));
		assertEquals("United Breweries Group", text(card, R.id.owner_val));
		assertEquals("Virat Kohli", text(card, R.id.captain_val));
		assertEquals("Ray Jennings", text(card, R.id.coach_val));
		assertEquals("M. Chinnaswamy Stadium, Bangalore", text(card, R.id.venue_val));
		assertEquals("Runners-up (2009, 2011)", text(card, R.id.iplbest_val));
		assertEquals("www.royalchallengers.com", text(card, R.id.iplteamlink));
		assertEquals(R.drawable.banglore, shadowOf(card.findViewById(R.id.team_image)
				.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.panel_theam_6, shadowOf(card.findViewById(R.id.pageview1)
				.getBackground()).getCreatedFromResId());
		// The pager also keeps the neighbours of page 5, so card 4 exists and shows its own team.
		assertEquals("Mumbai Indians", text(card(main, 4), R.id.team_name));
	}

	@Test
	public void colorPreferenceFollowsTheTeamShown() {
		IPLMainActivity main = mainScreen(0);
		Session session = new Session(main);
		// Set during create, before any swipe.
		assertEquals(IPLMainActivity.COLORS[0], session.getPreference("color"));
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
		// setCurrentItem fires onPageSelected, which stores COLORS[3] before the read.
		assertEquals(IPLMainActivity.COLORS[3], session.getPreference("color"));
	}
}
