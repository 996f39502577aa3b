/*
 * Fills a grid whose first colunmNums cells are blank spacers as tall as the action bar, followed
 * by one image cell per URL string. The URL list is replaced by addList, extended by addItem and
 * emptied by clear, and each of these refreshes the grid. Image cells load their picture
 * asynchronously through UrlImageViewHelper and play a pop-in scale animation when the bitmap did
 * not come from the cache. Call setColunmNums and setColunmHeight before the grid is shown,
 * because every position calculation is shifted by the spacer count.
 */
package cr.androbuds.ipl2014.profilebaker.gallery.gridimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import cr.androbuds.ipl2014.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main adapter that fills the grid with images loaded from the thumbnail URLs.
 */
public class ImageGridAdapter extends BaseAdapter {
	
	/**
	 * addList swaps in a new list rather than filling this one.
	 */
	private List<String> imageList = new ArrayList<String>();
	
	private final Context context;
	/**
	 * Shared by every image cell; it is MATCH_PARENT in both directions until setColunmHeight
	 * gives it a fixed height.
	 */
	private AbsListView.LayoutParams imageViewParams;
	
	private final static String TAG = "GridImageFragment";
	private int colunmNums;
	private int height;
	/**
	 * Stays 0 when the theme does not resolve actionBarSize, which makes the spacers zero-height.
	 */
	private int actionBarHeight;
	
	public ImageGridAdapter(final Context context) {
    	super();  
        this.context = context;
        imageViewParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelOffset(tv.data, context.getResources().getDisplayMetrics());
            Log.d(TAG, "actioBarHeight: " + actionBarHeight);
        }
   	}

	@Override
	public int getCount() {
		// Spacers count as items, so 3 columns and 10 URLs give 13 positions.
		return imageList.size() + colunmNums;
	}
	@Override
	public Object getItem(final int position) {
		// Spacers have no data; with 3 columns, position 4 maps to URL index 1.
		return position < (colunmNums) ? null : imageList.get(position - colunmNums);
	}
    public void addList(String [] arraylist) {
    	imageList = new ArrayList<String>(Arrays.asList(arraylist)); 
    	notifyDataSetChanged();
    }
    public void clear() {
    	imageList.clear();
    	notifyDataSetChanged();
    }
    
    public void addItem(String image) {
    	imageList.add(image);
    	notifyDataSetChanged();
    }
	@Override
	public long getItemId(final int position) {
		// All spacers share id 0, and each image uses its index in the list.
		return position < (colunmNums) ? 0 : position - colunmNums;
	}
	@Override
	public int getViewTypeCount(){
		// Two types keep recycled spacer Views apart from image views, so the cast in getView only
		// ever sees a RecyclingImageView.
		return 2;
	}
	@Override
    public int getItemViewType(final int position)
    {
		return position < (colunmNums) ? 1 : 0;
    }
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		if (position < (colunmNums)) {
			Log.d(TAG, "colunms: " + colunmNums);
			if (convertView == null) {
				convertView = new View(context);
								 
			}
			// Sizing the first row to the action bar height starts the first images just below a
			// strip that tall.
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, actionBarHeight);
			convertView.setLayoutParams(lp);
			
		} else {
			RecyclingImageView imageView;
			
			if (convertView == null) { // if it's not recycled, initialize some
				// attributes
				imageView = new RecyclingImageView(context);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setLayoutParams(imageViewParams);
				convertView = imageView;
			}else{
				imageView = (RecyclingImageView) convertView;
				
			}
			// A recycled cell may still carry params from before the column height changed.
			if(imageView.getLayoutParams().height != height){
				imageView.setLayoutParams(imageViewParams);
			}
			// Subtracts the spacer offset and replaces every occurrence of "s72" in the URL with
			// "s288".
			final String replacedthumb = imageList.get(position - colunmNums).replace("s72", "s288");
			try
            {
                // The empty_photo drawable is shown until the download finishes.
                UrlImageViewHelper.setUrlDrawable(imageView, replacedthumb, R.drawable.empty_photo, new UrlImageViewCallback(){
                    @Override
                    public void onLoaded(ImageView imageView, Bitmap loadedBitmap, String url, boolean loadedFromCache) 
                    {
                        // Cached bitmaps appear without animation, so scrolling back over loaded
                        // cells does not replay the pop-in.
                        if (!loadedFromCache) 
                        {
                            // Grows from zero to full size around the cell centre over 300 ms,
                            // briefly overshooting.
                            ScaleAnimation scale = new ScaleAnimation(0, 1, 0 , 1, ScaleAnimation.RELATIVE_TO_SELF, .5f , ScaleAnimation.RELATIVE_TO_SELF, .5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new OvershootInterpolator());
                            imageView.startAnimation(scale);
                        }   
                    }
                });
            }
            catch(Exception e)
            {
                // If starting the load throws, the cell keeps whatever it was already showing.
                e.printStackTrace();
            }
		}
		return convertView;
	}
	@Override
	public boolean hasStableIds() {
		return true;
	}
	/**
	 * Does not refresh the grid, so the new count takes effect only at the next
	 * notifyDataSetChanged.
	 */
	public void setColunmNums(int colunmNum) {
		colunmNums = colunmNum;
	}
	public int getColunmNums() {
		return colunmNums;
	}
	public void setColunmHeight(int _height) {
		// Rebuilding the params and refreshing happen only when the height actually changes.
		if(height != _height){
			height = _height;
			imageViewParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, _height);
			notifyDataSetChanged();
		}
	}	
	public int getColunmHeight() {
		return height;
	}
}
