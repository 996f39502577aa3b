// Stand-in for the list-effects library's list (not served by any registry): a plain ListView.
// While the effect is not 0 (standard), each item that scrolls into view plays one short
// animation. It holds no catalogue of effects.
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.ListView;

public class JazzyListView extends ListView implements AbsListView.OnScrollListener {

	private int effect;
	private int firstShown = -1;
	private int lastShown = -1;

	public JazzyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public void setTransitionEffect(int transitionEffect) {
		effect = transitionEffect;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		for (int position = firstVisibleItem; effect != 0 && firstShown != -1
				&& position < firstVisibleItem + visibleItemCount; position++) {
			if (position < firstShown || position > lastShown) {
				Animation grow = new ScaleAnimation(0.8f, 1, 0.8f, 1,
						Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
				grow.setDuration(300);
				getChildAt(position - firstVisibleItem).startAnimation(grow);
			}
		}
		firstShown = firstVisibleItem;
		lastShown = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
