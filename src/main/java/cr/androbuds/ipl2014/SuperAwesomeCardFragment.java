/*
 * Builds one pager page with the details of a single team, picked by the title stored in the
 * fragment's arguments. newInstance puts that title into the arguments. onCreate reads the whole
 * ipl.json asset into a string, and onCreateView parses it, uses the title as the key into the
 * top-level object and fills the labels from the entry's second element. onCreateView also stores
 * the gallery part in the session store, runs the entry animations and picks the logo and panel
 * background by comparing the title with eight team names. The two buttons and the logo open the
 * player list, the schedule and the gallery, and each passes on data taken from this page.
 */
package cr.androbuds.ipl2014;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuperAwesomeCardFragment extends Fragment {

	/**
	 * Bundle key for the pager index; the team title travels under the separate key "page_name".
	 */
	private static final String ARG_POSITION = "position";

	private int position;
	private Dialog dailogPlayersList;
	private ListView listView_players;
	private String schedule_url;
	private TextView txtTeamName, txtOwner, txtCaptain, txtCoach, txtVenue,
			txtIplBest, txtIplTeamLink;
	private TextView Owner, Captain, Coach, Venue, IplBest, IplTeamLink;
	private ImageView team_image;
	private Button btnPlayers, btnSchedule;

	/**
	 * These hold elements 1 and 2 of the team's array; element 0 goes to teamJsonObject.
	 */
	private JSONObject teamInfoJsonObject, galleryInfoJsonObject;
	private JSONArray teamDetailsJsonArray;
	private JSONObject teamJsonObject;
	private JSONObject jsonObjectResult;

	/**
	 * Raw text of ipl.json, kept so the view can be rebuilt without reading the asset again.
	 */
	private String jsonResultString;
	private RelativeLayout panelView;
	Animation animFadeIn;
	Animation animBounce;
	Animation animMove;
	Animation animMove1;
	Animation animMove2;
	Animation animMove3;
	Animation animZoom;

	private AdView adView1;
	private Session sessionStore = null;

	/**
	 * The position must be a valid index into IPLMainActivity.TITLES, because that title later
	 * becomes the JSON key and is matched against the team names in onCreateView.
	 */
	public static SuperAwesomeCardFragment newInstance(int position) {
		SuperAwesomeCardFragment f = new SuperAwesomeCardFragment();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		b.putString("page_name", IPLMainActivity.TITLES[position]);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sessionStore = new Session(getActivity());
		// getActivity() is already non-null in onCreate, so the asset can be read here; a failed
		// read leaves the string null.
		jsonResultString = loadJsonFromAsset();
		position = getArguments().getInt(ARG_POSITION);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		FrameLayout.LayoutParams params;
		params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout fl = new FrameLayout(getActivity());
		fl.setLayoutParams(params);

		// Converts 8 dp to pixels for the current screen; at density 1.5 this gives 12.0, cast to
		// 12.
		final int margin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 8, getResources()
						.getDisplayMetrics());

		Bundle arguments = this.getArguments();
		int position = arguments.getInt(ARG_POSITION);
		String pageName = arguments.getString("page_name");

		// Reads the asset again if it failed in onCreate or was never read, so the parse below has
		// text to work on.
		if (jsonResultString == null) {
			jsonResultString = loadJsonFromAsset();
		}

		View child = inflater.inflate(R.layout.pagerview1, null);
		btnPlayers = (Button) child.findViewById(R.id.btnViweplayers);
		btnSchedule = (Button) child.findViewById(R.id.btnSchedule);
		txtOwner = (TextView) child.findViewById(R.id.owner_val);
		txtCoach = (TextView) child.findViewById(R.id.coach_val);
		txtCaptain = (TextView) child.findViewById(R.id.captain_val);
		txtVenue = (TextView) child.findViewById(R.id.venue_val);
		txtIplBest = (TextView) child.findViewById(R.id.iplbest_val);
		txtIplTeamLink = (TextView) child.findViewById(R.id.iplteamlink);

		// lables
		Owner = (TextView) child.findViewById(R.id.owner);
		Coach = (TextView) child.findViewById(R.id.coach);
		Captain = (TextView) child.findViewById(R.id.captain);
		Venue = (TextView) child.findViewById(R.id.venue);
		IplBest = (TextView) child.findViewById(R.id.iplbest);
		IplTeamLink = (TextView) child.findViewById(R.id.iplteamlink);

		// ads
		adView1 = (AdView) child.findViewById(R.id.ad1);
		// The banner ad starts loading as soon as the view is built, before any team data is set.
		AdRequest loadAd1 = new AdRequest();
		adView1.loadAd(loadAd1);

		txtTeamName = (TextView) child.findViewById(R.id.team_name);
		team_image = (ImageView) child.findViewById(R.id.team_image);
		panelView = (RelativeLayout) child.findViewById(R.id.pageview1);
		fl.addView(child);

		Drawable bitmap = null;

		try {
			// Expects a top-level object keyed by team title; each value is an array of at least
			// three objects (team, info, gallery), or getJSONObject throws and the rest of this
			// block is skipped.
			jsonObjectResult = new JSONObject(jsonResultString);
			teamDetailsJsonArray = jsonObjectResult.getJSONArray(pageName);
			teamJsonObject = teamDetailsJsonArray.getJSONObject(0);
			teamInfoJsonObject = teamDetailsJsonArray.getJSONObject(1);
			galleryInfoJsonObject = teamDetailsJsonArray.getJSONObject(2);
			// Every page writes the same "gallery_json" key, so the stored value comes from
			// whichever page last built its view.
			sessionStore.setPreference("gallery_json",
					galleryInfoJsonObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {

			// Needs the block above to have set teamInfoJsonObject; a missing key here throws
			// JSONException and skips the animations and the team artwork below.
			txtOwner.setText(teamInfoJsonObject.getString("owner"));
			txtCaptain.setText(teamInfoJsonObject.getString("captain"));
			txtCoach.setText(teamInfoJsonObject.getString("coach"));
			txtIplBest.setText(teamInfoJsonObject.getString("ipl_best"));
			txtVenue.setText(teamInfoJsonObject.getString("venue"));
			txtIplTeamLink.setText(teamInfoJsonObject.getString("offical_site"));

			// The schedule button later reads this text back, so the title shown is also what that
			// screen receives.
			txtTeamName.setText(pageName);

			animFadeIn = AnimationUtils.loadAnimation(getActivity()
					.getApplicationContext(), R.anim.fade_in);
			txtTeamName.startAnimation(animFadeIn);

			animBounce = AnimationUtils.loadAnimation(getActivity()
					.getApplicationContext(), R.anim.bounce);

			// Each Animation object is shared by several views, so the views that share one move
			// together.
			animMove = AnimationUtils.loadAnimation(getActivity(),
					R.anim.move_right_to_left);
			animMove1 = AnimationUtils.loadAnimation(getActivity(),
					R.anim.move_right_to_left_1);
			animMove2 = AnimationUtils.loadAnimation(getActivity(),
					R.anim.move_left_to_right);
			animMove3 = AnimationUtils.loadAnimation(getActivity(),
					R.anim.move_left_to_right_1);
			animZoom = AnimationUtils.loadAnimation(getActivity(),
					R.anim.zoom_in);

			// Values in one column use animMove and those in the other use animMove2, while their
			// labels use the matching _1 variants, so labels and values come in from opposite
			// sides.
			txtOwner.startAnimation(animMove);
			txtCoach.startAnimation(animMove2);

			txtCaptain.startAnimation(animMove);
			txtVenue.startAnimation(animMove2);

			txtIplBest.startAnimation(animMove);
			txtIplTeamLink.startAnimation(animMove2);

			Owner.startAnimation(animMove1);
			Coach.startAnimation(animMove3);

			Captain.startAnimation(animMove1);
			Venue.startAnimation(animMove3);

			IplBest.startAnimation(animMove1);
			IplTeamLink.startAnimation(animMove3);

			// The exact title string chooses the logo and panel theme; a title not in these eight
			// branches keeps the layout's default image and background.
			if ("Chennai Super Kings".equals(pageName)) {
				team_image.setBackgroundResource(R.drawable.chennai);
				bitmap = getActivity().getResources().getDrawable(
						R.drawable.panel_theam_1);
				team_image.startAnimation(animFadeIn);
				// setBackground exists only from API 16 (Jelly Bean), so older devices go through
				// the deprecated setBackgroundDrawable instead.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setBackgroundV16Plus(panelView, bitmap);
				} else {
					setBackgroundV16Minus(panelView, bitmap);
				}
			} else if ("Delhi Daredevils".equals(pageName)) {
				team_image.setBackgroundResource(R.drawable.delhi);
				bitmap = getActivity().getResources().getDrawable(
						R.drawable.panel_theam_2);
				team_image.startAnimation(animFadeIn);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setBackgroundV16Plus(panelView, bitmap);
				} else {
					setBackgroundV16Minus(panelView, bitmap);
				}
			} else if ("Kolkata Knight Riders".equals(pageName)) {
				team_image.setBackgroundResource(R.drawable.kkr);
				bitmap = getActivity().getResources().getDrawable(
						R.drawable.panel_theam_3);
				team_image.startAnimation(animFadeIn);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setBackgroundV16Plus(panelView, bitmap);
				} else {
					setBackgroundV16Minus(panelView, bitmap);
				}

			} else if ("Kings XI Punjab".equals(pageName)) {
				team_image.setBackgroundResource(R.drawable.punjab);
				bitmap = getActivity().getResources().getDrawable(
						R.drawable.panel_theam_4);
				team_image.startAnimation(animFadeIn);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setBackgroundV16Plus(panelView, bitmap);
				} else {
					setBackgroundV16Minus(panelView, bitmap);
				}

			} else if ("Mumbai Indians".equals(pageName)) {
				team_image.setBackgroundResource(R.drawable.mumbai);
				bitmap = getActivity().getResources().getDrawable(
						R.drawable.panel_theam_5);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setBackgroundV16Plus(panelView, bitmap);
				} else {
					setBackgroundV16Minus(panelView, bitmap);
				}
				team_image.startAnimation(animFadeIn);

			} else if ("Royal Challengers Bangalore".equals(pageName)) {
				team_image.setBackgroundResource(R.drawable.banglore);
				bitmap = getActivity().getResources().getDrawable(
						R.drawable.panel_theam_6);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setBackgroundV16Plus(panelView, bitmap);
				} else {
					setBackgroundV16Minus(panelView, bitmap);
				}

				team_image.startAnimation(animFadeIn);

			} else if ("Rajasthan Royals".equals(pageName)) {
				team_image.setBackgroundResource(R.drawable.rajshthan);
				bitmap = getActivity().getResources().getDrawable(
						R.drawable.panel_theam_7);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setBackgroundV16Plus(panelView, bitmap);
				} else {
					setBackgroundV16Minus(panelView, bitmap);
				}
				team_image.startAnimation(animFadeIn);

			}  else if ("Sunrisers Hyderabad".equals(pageName)) {
				team_image.setBackgroundResource(R.drawable.hyderabad);
				bitmap = getActivity().getResources().getDrawable(
						R.drawable.panel_theam_8);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setBackgroundV16Plus(panelView, bitmap);
				} else {
					setBackgroundV16Minus(panelView, bitmap);
				}
				team_image.startAnimation(animFadeIn);

			}  

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The click handlers read teamDetailsJsonArray and txtTeamName when tapped, not when
		// attached, so they see the values set above.
		btnPlayers.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent listIntent = new Intent(getActivity(),
						PlayerListActivity.class);
				// Passes the team's whole JSON array as text, so the player screen must parse it
				// again.
				listIntent.putExtra("teamDetails",
						teamDetailsJsonArray.toString());
				listIntent.putExtra("teamColor",
						teamDetailsJsonArray.toString());

				getActivity().startActivity(listIntent);

			}
		});

		team_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent galleryIntent = new Intent(getActivity(),
						GalleryActivity.class);
				// Only the title is sent; nothing else from this page goes to the gallery screen.
				galleryIntent.putExtra("pageName", pageName);
				getActivity().startActivity(galleryIntent);
			}
		});

		btnSchedule.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent listIntent = new Intent(getActivity(),
						ScheduleActivity.class);
				// The extra carries the team name shown in txtTeamName, read at the time of the
				// tap.
				listIntent.putExtra("teamSchedule_url",
						txtTeamName.getText());

				getActivity().startActivity(listIntent);
			}
		});

		return fl;
	}

	private void animation() {

	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void setBackgroundV16Plus(View view, Drawable bitmap) {
		view.setBackground(bitmap);
	}

	private void setBackgroundV16Minus(View view, Drawable bitmap) {
		// Handles devices below API 16, using the older method for the same effect.
		view.setBackgroundDrawable(bitmap);
	}

	/**
	 * Returns the asset's text decoded as UTF-8, or null when opening or reading it throws
	 * IOException.
	 */
	public String loadJsonFromAsset() {
		String jsonResult = null;
		try {
			InputStream is = getActivity().getAssets().open("ipl.json");
			// The buffer size comes from available(), and a single read call fills it.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			// Decoding as UTF-8 keeps non-ASCII characters in the team data intact.
			jsonResult = new String(buffer, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}

		return jsonResult;

	}

}
