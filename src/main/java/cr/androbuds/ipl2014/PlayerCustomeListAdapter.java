/*
 * Binds a team's JSON array to read-only list rows, treating the first three elements as
 * non-player data, so row n shows element n+3. Each row shows name, country, role and price in
 * bold, using the stored "color" preference, or black if that value can't be parsed. It loads the
 * player photo by URL with a placeholder and a scale-in animation. Rows alternate even and odd
 * background colours and are neither enabled nor clickable.
 */
package cr.androbuds.ipl2014;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerCustomeListAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * Static, so every new adapter replaces the inflater that all instances share.
	 */
	private static LayoutInflater inflater = null;
	private static String TAG = "RecycleAdapter";
	private JSONArray jsonArrayPlayerList;
	Session sessionStore = null;

	public PlayerCustomeListAdapter(Activity context,JSONArray team_player_list) {

		activity = context;
		jsonArrayPlayerList = team_player_list;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		sessionStore=new Session(activity);
	}

	@Override
	public int getCount() {

		// The array must hold at least three elements. For example, 10 elements give 7 rows.
		return jsonArrayPlayerList.length()-3;
	}

	@Override
	public Object getItem(int position) {

		// Returns the position itself, not the player's JSON object.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		final ViewHolder holder;

		Log.d(TAG, "position=" + position);

		// Inflates a row only when there is no recycled view; otherwise it reuses the child views
		// cached in the tag.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.player_list_row, null);

			holder = new ViewHolder();
			
			holder.name = (TextView) vi.findViewById(R.id.player_name);
			holder.country = (TextView) vi.findViewById(R.id.country_val);
			holder.price = (TextView) vi.findViewById(R.id.price_val);
			holder.role = (TextView) vi.findViewById(R.id.role_val);
			holder.player_pic = (ImageView) vi.findViewById(R.id.player_image);
			vi.setTag(holder);
		} else {

			holder = (ViewHolder) vi.getTag();
		}
		String color = null;
		try {
			// The +3 offset matches the three elements left out by getCount.
			JSONObject jsonObjectPlayerList = (JSONObject) jsonArrayPlayerList.get(position+3);
			color = sessionStore.getPreference("color");
			int colorValues = Color.BLACK;
			try {
				
				// parseColor throws on a null or malformed string, and the catch keeps the black
				// default.
				colorValues = Color.parseColor(color);
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			
			holder.name.setText(jsonObjectPlayerList.get(PlayerDataBean.PLAYER_NAME).toString());
			holder.country.setText(jsonObjectPlayerList.get(PlayerDataBean.PLAYER_COUNTRY).toString());
			holder.role.setText(jsonObjectPlayerList.get(PlayerDataBean.PLAYER_ROLE).toString());
			holder.price.setText(jsonObjectPlayerList.get(PlayerDataBean.PLAYER_PRICE).toString());
			
			holder.name.setTextColor(colorValues);
			holder.country.setTextColor(colorValues);
			holder.role.setTextColor(colorValues);
			holder.price.setTextColor(colorValues);
			
			holder.name.setTypeface(null, Typeface.BOLD);
			holder.country.setTypeface(null, Typeface.BOLD);
			holder.role.setTypeface(null, Typeface.BOLD);
			holder.price.setTypeface(null, Typeface.BOLD);
			
			try {
				// Shows empty_photo until the image loads. onLoaded then scales it from 0 to full
				// size around its centre over 300 ms, with an overshoot.
				UrlImageViewHelper.setUrlDrawable(holder.player_pic,jsonObjectPlayerList.get(PlayerDataBean.IMAGE_URL).toString(),R.drawable.empty_photo,new UrlImageViewCallback() {
							
							@Override
							public void onLoaded(ImageView imageView, Bitmap loadedBitmap,String url, boolean loadedFromCache) {
								ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, .5f,ScaleAnimation.RELATIVE_TO_SELF, .5f);
						        scale.setDuration(300);
						        scale.setInterpolator(new OvershootInterpolator());
						        imageView.startAnimation(scale);
						        
							}
						});
			} catch (Exception e2) { 
				e2.printStackTrace();
			}
			
		} 
		catch (JSONException e) { 
			e.printStackTrace();
		}   
		// Disabling the row and clearing its listener keep the list display-only.
		vi.setEnabled(false);
        vi.setOnClickListener(null);
        // Even positions, starting at 0, use R.color.even and odd positions use R.color.odd.
        int colorPos = position % 2 ;
        vi.setBackgroundColor(activity.getResources().getColor(colorPos == 0 ? R.color.even : R.color.odd));
		return vi;
	}

	static class ViewHolder {

		TextView name;
		ImageView player_pic;
		TextView country;
		TextView price;
		TextView role;
	}
}
