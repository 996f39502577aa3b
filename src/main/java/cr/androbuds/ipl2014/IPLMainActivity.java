/*
 * Builds the main screen as a pager of team cards, one fragment per TITLES entry made from its
 * position, and keeps the "color" preference equal to COLORS at the position shown. Both arrays
 * are read by the same index, so they must keep the same order and length, and any screen opened
 * later from a card reads that card's colour.
 */
package cr.androbuds.ipl2014;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Main screen: one card a team in a pager. The team whose page shows gives the player list its
 * text colour through the "color" preference.
 */
public class IPLMainActivity extends FragmentActivity {

	/**
	 * Page titles; each is also the team's key in ipl.json.
	 */
	public static final String[] TITLES = { "Chennai Super Kings",
			"Delhi Daredevils", "Kolkata Knight Riders", "Kings XI Punjab",
			"Mumbai Indians", "Royal Challengers Bangalore",
			"Rajasthan Royals", "Sunrisers Hyderabad" };

	/**
	 * Each team's colour, by the index of TITLES.
	 */
	public static final String[] COLORS = { "#8D6E00", "#0D47A1", "#4A148C",
			"#B71C1C", "#01579B", "#7F0000", "#AD1457", "#BF360C" };

	private ViewPager pager;
	private Session sessionStore = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		sessionStore = new Session(this);

		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new TeamPagerAdapter(getSupportFragmentManager()));
		// The pager does not report its first page through onPageSelected, so the first team's
		// colour is stored here, replacing any colour left by an earlier run.
		sessionStore.setPreference("color", COLORS[0]);
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Position runs 0 to 7, so a swipe to Kings XI Punjab (3) stores "#B71C1C".
				sessionStore.setPreference("color", COLORS[position]);
			}
		});
	}

	/**
	 * FragmentPagerAdapter keeps each fragment under a tag built from the pager id and position,
	 * and calls getItem only when no fragment has that tag yet.
	 */
	private class TeamPagerAdapter extends FragmentPagerAdapter {

		public TeamPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			return SuperAwesomeCardFragment.newInstance(position);
		}
	}
}
