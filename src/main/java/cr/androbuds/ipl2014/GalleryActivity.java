/*
 * Shows one team's photo album as a grid of square thumbnails, with a banner ad. onCreate reads
 * the "pageName" extra, and setPicasaURL finds that team's Picasa user and album IDs in the
 * bundled ipl.json asset. init then sizes the grid, opens the local image database, points the
 * static MySQLiteHelper.TABLE_PICASA at the team's table, shows any cached URLs, and requests the
 * album feed. picasaCb stores each returned thumbnail URL and posts to mHandler. mHandler reloads
 * every stored URL into the static Images arrays and the adapter.
 */
package cr.androbuds.ipl2014;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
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

public class GalleryActivity extends FragmentActivity implements
		AdapterView.OnItemClickListener {
	private static final String TAG = "MainActivity";

	/**
	 * Private Declarations
	 */
	private RelativeLayout homedialogview;
	private GridView gridView;

	private ImageGridAdapter mAdapter;
	private AdView adView1;

	/**
	 * Thumbnail size and gap in pixels, from dimension resources, used once the grid's width is
	 * known to work out the column count.
	 */
	private int thumlnailSize;
	private int thumlNailSpacing;

	private AQuery aq = null;

	private String PicasaURL = null;
	private JSONObject jsonObjectResult;
	private  String jsonResultString;
	private JSONArray teamDetailsJsonArray;
	private String imageThumb;

	/**
	 * userID and albumID are set by setPicasaURL and joined into the Picasa feed URL in init.
	 */
	private String albumID,userID,pageName;
	private Session sessionStore = null;

	private ImageDataSource datasource;

	/**
	 * Created at the end of init; picasaCb sends it an empty message once the feed has been
	 * stored.
	 */
	private Handler mHandler;
	private TextView txtdHome;
	private JSONObject teamInfoJsonObject;
	private JSONObject galleryInfoJsonObject;
	private JSONObject teamJsonObject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gallery_main);
		
		sessionStore = new Session(this);
		
		homedialogview = (RelativeLayout) findViewById(R.id.homedialogview);
		txtdHome = (TextView) findViewById(R.id.txtdHome);
		Intent intent = getIntent();
		// getExtras() must not be null, so the starting intent has to carry "pageName"; the value
		// must also be a key in ipl.json and one of the team names tested in init.
		pageName = intent.getExtras().getString("pageName");

		aq = new AQuery(this);
		// Must run before init, which builds the feed URL from the userID and albumID set here.
		setPicasaURL(pageName);
		init();
		
		adView1 = (AdView) findViewById(R.id.ad1);
		AdRequest loadAd1 = new AdRequest();
		adView1.loadAd(loadAd1);
	}

	/**
	 * Reads the asset only once, caching it in jsonResultString, and takes the array stored under
	 * the team's name. On a JSONException it only prints the trace, so userID and albumID keep
	 * their earlier values.
	 */
	private void setPicasaURL(String pageName) {
		// LOAD JSONSTRING
		if(jsonResultString == null){
			jsonResultString = loadJsonFromAsset();
		}
		
		try {
			//convert string to json object
			jsonObjectResult = new JSONObject(jsonResultString);
			// get all the json array details with pagename
			teamDetailsJsonArray = jsonObjectResult.getJSONArray(pageName);
			// The third element of the team's array is the object that carries the gallery user
			// and album IDs.
			galleryInfoJsonObject = teamDetailsJsonArray.getJSONObject(2);
			userID = galleryInfoJsonObject.getString("gallery_userID");
			albumID = galleryInfoJsonObject.getString("gallery_albumID");
		} catch (JSONException e1) {
			e1.printStackTrace();
			
		}	
	}

	private void init() {

		// getDimensionPixelSize rounds to a whole pixel size, while getDimensionPixelOffset
		// truncates.
		thumlnailSize = getResources().getDimensionPixelSize(
				R.dimen.image_thumbnail_size);
		thumlNailSpacing = getResources().getDimensionPixelOffset(
				R.dimen.image_thumbnail_spacing);
		gridView = (GridView) findViewById(R.id.gridImageView);
		gridView.setOnItemClickListener(this);
		
		mAdapter = new ImageGridAdapter(this);
		gridView.setAdapter(mAdapter);

		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				System.out.println("Grid View Scroll");
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});

		// This listener is used to get the final width of the GridView and then
		// calculate the
		// number of columns and the width of each column. The column width is used
		// to set the height
		// of each view so we get nice square thumbnails.
		gridView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {

						System.out.println("Grid view......");
						Log.d(TAG, "onGlobalLayout invoked");

						// Columns are set only once, while the adapter still reports zero.
						// Example: width 720, size 100, spacing 4 gives 720/104 = 6 columns, each
						// 720/6 - 4 = 116 px high. A zero result, as when the width is not laid
						// out yet, waits for a later layout pass.
						if (mAdapter.getColunmNums() == 0) {
							final int numColumns = gridView.getWidth()
									/ (thumlnailSize + thumlNailSpacing);
							if (numColumns > 0) {
								Log.d(TAG, "set adapter colunms and height");
								final int columnWidth = (gridView.getWidth() / numColumns)
										- thumlNailSpacing;
								mAdapter.setColunmNums(numColumns);
								mAdapter.setColunmHeight(columnWidth);
							}
						}
					}
				});

		aq = new AQuery(this);

		txtdHome.setText("Loading Photos...");
		// A SQLiteException here is only logged, and init carries on.
		try{
			datasource = new ImageDataSource(this);
			datasource.open();
		}catch(SQLiteException e1){
			Log.e(getClass().getSimpleName(), "Could not create or Open the database");
		}
		txtdHome.setText("Loading Gallery...");
				
		// A page name that matches none of the eight teams leaves the static TABLE_PICASA at
		// whatever value it already held.
		if("Chennai Super Kings".equals(pageName)){
			MySQLiteHelper.TABLE_PICASA = MySQLiteHelper.TABLE_PICASA1;
		}
		if("Delhi Daredevils".equals(pageName)){
			MySQLiteHelper.TABLE_PICASA = MySQLiteHelper.TABLE_PICASA2;
		}
		if("Kolkata Knight Riders".equals(pageName)){
			MySQLiteHelper.TABLE_PICASA = MySQLiteHelper.TABLE_PICASA3;
		}
		if("Kings XI Punjab".equals(pageName)){
			MySQLiteHelper.TABLE_PICASA = MySQLiteHelper.TABLE_PICASA4;
		}
		if("Mumbai Indians".equals(pageName)){
			MySQLiteHelper.TABLE_PICASA = MySQLiteHelper.TABLE_PICASA5;
		}
		if("Royal Challengers Bangalore".equals(pageName)){
			MySQLiteHelper.TABLE_PICASA = MySQLiteHelper.TABLE_PICASA6;
		}
		if("Rajasthan Royals".equals(pageName)){
			MySQLiteHelper.TABLE_PICASA = MySQLiteHelper.TABLE_PICASA7;
		}
		if("Sunrisers Hyderabad".equals(pageName)){
			MySQLiteHelper.TABLE_PICASA = MySQLiteHelper.TABLE_PICASA8;
		}
		

		// Both branches fetch the feed. With stored rows the grid fills at once while the refresh
		// runs; with an empty table the loading overlay shows instead.
		if (datasource.isTableEmpty()) {
			homedialogview.setVisibility(View.VISIBLE);
			// max-results=30 caps a single feed request at 30 photo entries.
			xml_ajax("https://picasaweb.google.com/data/feed/api/user/"+userID+"/albumid/" + albumID  +"?kind=photo&max-results=30");
			
		} else {
			Images.imageThumbUrls= datasource.getAllUrls();
			Images.imageUrls= datasource.getAllUrls();
			mAdapter.addList(Images.imageUrls);
			Log.e("String length=", "" + Images.imageThumbUrls.length);
			xml_ajax("https://picasaweb.google.com/data/feed/api/user/"+userID+"/albumid/" + albumID  +"?kind=photo&max-results=30");
		}

		// Assigned after the request has started; picasaCb needs it to be non-null when the
		// response arrives.
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				try {
					homedialogview.setVisibility(View.INVISIBLE);
					Images.imageThumbUrls = datasource.getAllUrls();
					Images.imageUrls = datasource.getAllUrls();
					mAdapter.addList(Images.imageUrls);
					gridView.setAdapter(mAdapter);
					Log.e("String length=", "" + Images.imageThumbUrls.length);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

	}

	@Override
	protected void onDestroy() {
		datasource.close();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		// The clicked row's id, narrowed to int, is the only extra the detail screen receives.
		final Intent i = new Intent(getApplicationContext(),
				ImageDetailActivity.class);
		i.putExtra("image_extra_data", (int) id);
		startActivity(i);

	}
	
	public void xml_ajax(String albumUrl) {
		// AQuery finds the callback by the name "picasaCb" with a (String, XmlDom, AjaxStatus)
		// signature, so renaming that method or changing its parameters stops the response from
		// being handled.
		aq.ajax(albumUrl, XmlDom.class, this, "picasaCb");
		
	}

	/**
	 * Counts feed entries across all callbacks and is never reset.
	 */
	int i = 0;

	public void picasaCb(String url, XmlDom xml, AjaxStatus status) {
		// The request failed (e.g. no network), nothing to parse
		if (xml == null) {
			return;
		}
		List<XmlDom> entries = xml.tags("entry");
		List<String> titles = new ArrayList<String>();
		// These arrays are sized to the entry count but are replaced on each loop pass by the full
		// list from the database.
		Images.imageThumbUrls = new String[entries.size()];
		Images.imageUrls = new String[entries.size()];

		for (XmlDom entry : entries) {
			titles.add(entry.text("title"));
			imageThumb = entry.tag("media:thumbnail").attr("url");
			// The s144 and s1024 variants are only logged; the database stores the unchanged s72
			// thumbnail URL.
			String replacedthumb = imageThumb.replace("s72", "s144");
			String replacedoriginal = imageThumb.replace("s72", "s1024");
			Log.e("replace thumb", "" + replacedthumb);
			Log.e("replace origin", "" + replacedoriginal);
			datasource.createData(imageThumb);

			Images.imageThumbUrls = datasource.getAllUrls();
			Images.imageUrls = datasource.getAllUrls();

			i++;
		}

		Message msg = new Message();

		mHandler.sendMessage(msg);

	}
	/**
	 * Reads the whole asset in one read, into a buffer sized by available(), and decodes it as
	 * UTF-8. Returns null if an IOException occurs.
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
	        
	    }
	    return json;

	}
}
