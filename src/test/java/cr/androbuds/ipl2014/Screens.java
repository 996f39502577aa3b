/*
 * Shared steps that the tests take in place of a user. They build the main screen at a page, find
 * a page's card by its fragment tag, tap a view and build the activity it started, and run the
 * main looper until a condition holds. Image checks count a view as loaded once its drawable is no
 * longer the placeholder.
 */
package cr.androbuds.ipl2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps a user takes, shared by the tests. */
class Screens {

	/** The main screen, paged to a team's card. */
	static IPLMainActivity mainScreen(int position) {
		IPLMainActivity main = Robolectric.buildActivity(IPLMainActivity.class).setup().get();
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position, false);
		return main;
	}

	/** The card that the pager keeps for a position (it keeps the one shown and its neighbours). */
	static View card(IPLMainActivity main, int position) {
		// The tag is the one FragmentPagerAdapter gives its fragments; a position the pager has
		// not kept gives no fragment, and the call fails.
		return main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	/** Taps a view and opens the screen that the tap starts. */
	static <T extends Activity> T tap(Activity from, View view, Class<T> screen) {
		view.performClick();
		return opened(from, screen).setup().get();
	}

	/** The screen that the last tap started, not yet created. */
	static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> screen) {
		// Taking the next started intent removes it, so each tap can be followed once.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next);
	}

	/** Whether an image view shows a loaded picture in place of its placeholder. */
	static boolean loaded(ImageView view) {
		// The placeholder is R.drawable.empty_photo; no drawable, or that one, means nothing has
		// loaded yet.
		return view.getDrawable() != null
				&& shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.empty_photo;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Each round sleeps 20 ms so background threads get real time, then moves the looper's
		// clock 20 ms so posted work runs; after 10 seconds, or about 500 rounds, the assert
		// fails.
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}
}
