/*
 * Lists the entries of a JSON array passed as the teamDetails extra, using
 * PlayerCustomeListAdapter on the list view of the dailog_players_list layout.
 */
package cr.androbuds.ipl2014;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;

public class ShowScheduleActivity extends FragmentActivity {

	private JSONArray playerList;
	private ListView listView_players;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dailog_players_list);

		Bundle bundle = getIntent().getExtras();
		String jsonString = bundle.getString("teamDetails");
		// If parsing fails, the exception is logged and playerList stays null, which is still
		// handed to the adapter.
		try {
			playerList = new JSONArray(jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		listView_players = (ListView) findViewById(android.R.id.list);
		listView_players.setAdapter(new PlayerCustomeListAdapter(this, playerList));
	}

}
