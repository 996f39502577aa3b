/*
 * Opens one gallery image at full size from the index in its intent, and fills the banner below
 * it.
 */
package cr.androbuds.ipl2014.profilebaker.gallery.gridimage;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import cr.androbuds.ipl2014.R;

/**
 * Shows the image that "image_extra_data" indexes in Images.imageUrls at full size.
 */
public class ImageDetailActivity extends FragmentActivity {

	private AdView adView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imageview_activity);

		// Without the extra the index is 0, the first image; an index past the end of
		// Images.imageUrls throws.
		int index = getIntent().getIntExtra("image_extra_data", 0);
		ImageView fullImage = (ImageView) findViewById(R.id.full_img);
		// The stored URLs are thumbnails; the "s1024" size segment asks for the full picture.
		UrlImageViewHelper.setUrlDrawable(fullImage,
				Images.imageUrls[index].replace("s72", "s1024"),
				R.drawable.empty_photo);

		adView1 = (AdView) findViewById(R.id.ad1);
		AdRequest loadAd1 = new AdRequest();
		adView1.loadAd(loadAd1);
	}
}
