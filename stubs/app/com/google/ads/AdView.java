// Stand-in for the ad service's banner view (not served by any registry): a plain view that
// layouts inflate in the banner's place. It shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows no ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
