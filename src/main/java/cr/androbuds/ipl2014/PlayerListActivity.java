/*
 * Shows a team's players in a JazzyListView. onCreate parses the "teamDetails" extra as a JSON
 * array, hands it to PlayerCustomeListAdapter and loads a banner ad. When the activity is
 * recreated it also reapplies the saved list transition effect.
 */
package cr.androbuds.ipl2014;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.twotoasters.jazzylistview.JazzyListView;

import org.json.JSONArray;
import org.json.JSONException;

public class PlayerListActivity extends FragmentActivity {

	
	
	private JazzyListView listView_players;
	private JSONArray playerList;
	private AdView adView1;
	private static final String KEY_TRANSITION_EFFECT = "transition_effect";
	/**
	 * Default effect number, also the fallback when the saved state lacks the key.
	 */
	private int mCurrentTransitionEffect = 5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.dailog_players_list);
		final Intent intent = getIntent();
		String playerStr = intent.getExtras().getString("teamDetails");
		
		try {
			playerList = new JSONArray(playerStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		listView_players = (JazzyListView) findViewById(android.R.id.list);
		PlayerCustomeListAdapter playerAdapter = new PlayerCustomeListAdapter(this,playerList);
		listView_players.setAdapter(playerAdapter);
		
		adView1 = (AdView) findViewById(R.id.ad1);
		AdRequest loadAd1 = new AdRequest();
		adView1.loadAd(loadAd1);
		
		
			// The effect is applied only when restoring saved state; a fresh start leaves the
			// list's own default.
			if(savedInstanceState != null){
			mCurrentTransitionEffect  = savedInstanceState.getInt(KEY_TRANSITION_EFFECT, 5);
	        setupJazziness(mCurrentTransitionEffect);
		}
	}
	private void setupJazziness(int effect) {
		mCurrentTransitionEffect = effect;
		listView_players.setTransitionEffect(mCurrentTransitionEffect);
	}
	
}
