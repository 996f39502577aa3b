/*
 * Shows a grid of photos from a web album whose user and album IDs come from the bundled ipl.json,
 * under the key passed in the teamSchedule_url extra. onCreate parses those IDs, then init
 * requests the album feed through AQuery. The picasaCb callback stores each thumbnail URL through
 * ImageDataSource, refreshes the shared Images arrays, and posts a message so the Handler hides
 * the loading view and fills the adapter. Tapping a cell opens ImageDetailActivity with that
 * item's id. The datasource is opened in onCreate and closed in onDestroy.
 */
package cr.androbuds.ipl2014;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.XmlDom;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import cr.androbuds.ipl2014.profilebaker.gallery.gridimage.ImageDataSource;
import cr.androbuds.ipl2014.profilebaker.gallery.gridimage.ImageDetailActivity;
import cr.androbuds.ipl2014.profilebaker.gallery.gridimage.ImageGridAdapter;
import cr.androbuds.ipl2014.profilebaker.gallery.gridimage.Images;
import cr.androbuds.ipl2014.profilebaker.gallery.gridimage.MySQLiteHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleActivity extends FragmentActivity implements
		AdapterView.OnItemClickListener {

	private AdView adView1;

	private RelativeLayout homedialogview;
	private Handler mHandler;
	private GridView gridView;
	private ImageGridAdapter mAdapter;
	private int thumlnailSize;
	private int thumlNailSpacing;

	private static final String TAG = "MainActivity";

	private AQuery aq = null;

	private String PicasaURL = null;
	int i = 0;

	private JSONObject jsonObjectResult;
	private JSONArray teamDetailsJsonArray;
	private JSONObject galleryInfoJsonObject;
	private String userID;
	private String albumID;
	private JSONObject teamJsonObject;
	private TextView txtdHome;
	private String imageThumb;
	private String pageName;

	private ImageDataSource datasource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.ilearn);

		// The schedule album is the league's, cached in the default table.
		pageName = getIntent().getExtras().getString("teamSchedule_url");
		homedialogview = (RelativeLayout) findViewById(R.id.homedialogview);
		gridView = (GridView) findViewById(R.id.gridImageView);
		gridView.setOnItemClickListener(this);
		mAdapter = new ImageGridAdapter(this);
		gridView.setAdapter(mAdapter);
		aq = new AQuery(this);
		// This assigns a static, so the value outlives this activity; it is set before the
		// datasource below is built and opened.
		MySQLiteHelper.TABLE_PICASA = "picasaTbl";
		datasource = new ImageDataSource(this);
		datasource.open();
		// The Handler is created on the main thread, so handleMessage runs there. The message
		// carries no data; the URLs are read from Images when it arrives.
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				homedialogview.setVisibility(View.INVISIBLE);
				mAdapter.addList(Images.imageUrls);
				gridView.setAdapter(mAdapter);
			}
		};
		// The IDs must be parsed before init builds the feed URL from them.
		setPicasaURL(pageName);
		init();

		// Calling Ads
		adView1 = (AdView) findViewById(R.id.ad1);
		AdRequest loadAd1 = new AdRequest();
		adView1.loadAd(loadAd1);

	}

	/**
	 * Looks up the array under pageName in the asset JSON and takes its element at index 2 as the
	 * gallery object. A missing key or a short array is caught and logged, which leaves both IDs
	 * null.
	 */
	private void setPicasaURL(String pageName) {
		String jsonstr = loadJsonFromAsset();
		userID = null;
		albumID = null;

		try {
			jsonObjectResult = new JSONObject(jsonstr);
			teamDetailsJsonArray = jsonObjectResult.getJSONArray(pageName);
			galleryInfoJsonObject = teamDetailsJsonArray.getJSONObject(2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (galleryInfoJsonObject != null) {
			try {
				userID = galleryInfoJsonObject.getString("userID");
				albumID = galleryInfoJsonObject.getString("albumID");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	private void init() {

		// For example, userID u and albumID a give .../user/u/albumid/a?kind=photo&max-results=30,
		// so the feed lists at most 30 photos.
		xml_ajax("https://picasaweb.google.com/data/feed/api/user/" + userID
				+ "/albumid/" + albumID + "?kind=photo&max-results=30");
	}

	@Override
	protected void onDestroy() {
		datasource.close();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		final Intent i = new Intent(getApplicationContext(),
				ImageDetailActivity.class);
		i.putExtra("image_extra_data", (int) id);
		startActivity(i);
	}

	public void xml_ajax(String albumUrl) {

		// AQuery calls back the method named picasaCb on this object by reflection, so renaming it
		// or changing its parameters stops the callback.
		aq.ajax(albumUrl, XmlDom.class, this, "picasaCb");

	}

	/**
	 * The two arrays are first sized to the entry count. Inside the loop they are replaced with
	 * whatever getAllUrls returns after each insert.
	 */
	public void picasaCb(String url, XmlDom xml, AjaxStatus status) {

		// The request failed (e.g. no network), nothing to parse
		if (xml == null) {
			return;
		}
		List<XmlDom> entries = xml.tags("entry");
		List<String> titles = new ArrayList<String>();
		Images.imageThumbUrls = new String[entries.size()];
		Images.imageUrls = new String[entries.size()];

		for (XmlDom entry : entries) {

			titles.add(entry.text("title"));

			imageThumb = entry.tag("media:thumbnail").attr("url");

			// replace swaps every s72, so .../s72/a.jpg becomes .../s144/a.jpg and
			// .../s1024/a.jpg.
			String replacedthumb = imageThumb.replace("s72", "s144");
			String replacedoriginal = imageThumb.replace("s72", "s1024");

			Log.e("replace thumb", "" + replacedthumb);
			Log.e("replace origin", "" + replacedoriginal);

			datasource.createData(imageThumb);
			Images.imageThumbUrls = datasource.getAllUrls();
			Images.imageUrls = datasource.getAllUrls();

			i++;
		}
		// The message is sent once after the loop, even for an empty feed, so the loading view is
		// hidden in that case too.
		Message msg = new Message();
		mHandler.sendMessage(msg);

	}

	/**
	 * Reads the whole asset in one read sized by available() and decodes it as UTF-8. Returns null
	 * if the file can't be opened or read.
	 */
	public String loadJsonFromAsset() {
		String json = null;
		try {

			InputStream is = getAssets().open("ipl.json");

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;

	}
}
