/*
 * Runs the app's start path under Robolectric with native graphics. The main screen is built from
 * the intent the splash started, its first card's texts go to standard output, and its window is
 * drawn into a bitmap.
 */
package cr.androbuds.ipl2014;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import picasa.PicasaServer;

/**
 * The app's start, not a test: does the phone's part. It starts the Picasa stand-in, opens the
 * launcher's activity, lets the splash pass, follows it to the main screen, prints the first
 * team's card and saves a screenshot as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// This server is never stopped; it lasts as long as the JVM.
		new PicasaServer().pointAQueryHere();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("cr.androbuds.ipl2014");
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		Intent next;
		// Polls every 100 ms with no limit until the splash has started something.
		while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
			Thread.sleep(100);
		}
		IPLMainActivity main = Robolectric.buildActivity(IPLMainActivity.class, next).setup().get();

		System.out.println("Main screen, first card:");
		print(Screens.card(main, 0));

		View screen = main.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		// The card's animations run for a second; a phone's frame gives the views its time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// View.draw places running animations by the drawing time in mAttachInfo; setting it to
		// now, after the looper ran for two seconds, draws them at their end.
		ReflectionHelpers.setField(ReflectionHelpers.getField(screen, "mAttachInfo"),
				"mDrawingTime", SystemClock.uptimeMillis());
		screen.draw(new Canvas(shot));
		try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main-screen.png");
	}

	/**
	 * Walks the view tree depth first and prints each TextView's text in layout order.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		}
		// The instanceof test in the loop condition stops the walk at views that aren't groups.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
