/*
 * Robolectric tests of the photo screens against a local PicasaServer. Each test starts its own
 * server and routes AQuery's connections to it, then drives GalleryActivity, ScheduleActivity and
 * ImageDetailActivity. It checks the loading panel, the thumbnail URLs and the rows cached in
 * picasa.db. Images.imageThumbUrls is a static that the screens share, so the tests read it
 * directly and clear it when a check must show where a new list came from.
 */
package cr.androbuds.ipl2014;

import static cr.androbuds.ipl2014.Screens.card;
import static cr.androbuds.ipl2014.Screens.loaded;
import static cr.androbuds.ipl2014.Screens.mainScreen;
import static cr.androbuds.ipl2014.Screens.opened;
import static cr.androbuds.ipl2014.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.androidquery.callback.AbstractAjaxCallback;
import com.androidquery.util.AQUtility;

import cr.androbuds.ipl2014.profilebaker.gallery.gridimage.ImageDetailActivity;
import cr.androbuds.ipl2014.profilebaker.gallery.gridimage.Images;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import picasa.PicasaServer;

/**
 * Native graphics make BitmapFactory decode real pixels, which the full-size image test compares.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

	private PicasaServer picasa;

	@Before
	public void startPicasa() throws Exception {
		picasa = new PicasaServer();
		// The socket factory set here is static in AQuery, so each test points it at its own
		// server's port.
		picasa.pointAQueryHere();
	}

	@After
	public void stopPicasa() {
		picasa.stop();
		// The exception handler is static in AQuery; clearing it keeps one test's handler out of
		// the next.
		AQUtility.setExceptionHandler(null);
	}

	/** Taps a team's image on its card; the gallery is created but has not run its looper. */
	private static ActivityController<GalleryActivity> galleryOf(int team) {
		IPLMainActivity main = mainScreen(team);
		card(main, team).findViewById(R.id.team_image).performClick();
		// Only create runs, so the caller can check the screen before start and before the main
		// looper delivers any feed result.
		ActivityController<GalleryActivity> gallery = opened(main, GalleryActivity.class);
		gallery.create();
		return gallery;
	}

	/**
	 * The homedialogview panel is the loading indicator; it shows while no thumbnails are shown.
	 */
	private static boolean loading(Activity screen) {
		return screen.findViewById(R.id.homedialogview).getVisibility() == View.VISIBLE;
	}

	private static long stored(String table) {
		// A second connection to the app's database by file name; it is closed each time, so it
		// never stays open alongside the app's own.
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("picasa.db",
				0, null);
		try {
			return DatabaseUtils.queryNumEntries(db, table);
		} finally {
			db.close();
		}
	}

	private static void assertShowsAlbum(String album, int photos) {
		assertEquals(photos, Images.imageThumbUrls.length);
		for (String url : Images.imageThumbUrls) {
			// The server builds every thumbnail URL as /photo/iplalbums/{album}/s72/{file}, so
			// this checks that each URL comes from the named album's feed.
			assertTrue(url, url.contains("/iplalbums/" + album + "/s72/"));
		}
	}

	@Test
	public void teamImageOpensGalleryWhichCachesItsOwnAlbum() throws Exception {
		ActivityController<GalleryActivity> first = galleryOf(0);
		// Nothing is cached yet for Chennai, so the screen shows its panel until the feed arrives.
		assertTrue(loading(first.get()));
		first.start().resume().visible();
		waitFor(() -> !loading(first.get()));
		assertShowsAlbum("chennai", 3);
		// Team 0 caches into picasaTbl1: three photos give three rows.
		assertEquals(3, stored("picasaTbl1"));
		GridView grid = (GridView) first.get().findViewById(R.id.gridImageView);
		// The last grid cell must show its picture, which proves the thumbnails were fetched from
		// the server's photo URLs.
		waitFor(() -> loaded((ImageView) grid.getChildAt(grid.getChildCount() - 1)));

		// Emptying the static list means any URLs seen on the next open came from the database.
		Images.imageThumbUrls = new String[0];
		ActivityController<GalleryActivity> again = galleryOf(0);
		// The rows cached by the first open let create fill the list at once, without the loading
		// panel.
		assertFalse(loading(again.get()));
		assertShowsAlbum("chennai", 3);
		String[] cached = Images.imageThumbUrls;
		again.start().resume().visible();
		// The refreshed feed assigns a new array, so comparing by identity detects it even when
		// the contents are equal.
		waitFor(() -> Images.imageThumbUrls != cached);
		assertShowsAlbum("chennai", 3);
		// Fetching the same three URLs again leaves three rows, not six.
		assertEquals(3, stored("picasaTbl1"));

		ActivityController<GalleryActivity> delhi = galleryOf(1).start().resume().visible();
		waitFor(() -> !loading(delhi.get()));
		assertShowsAlbum("delhi", 3);
		// Delhi (team 1) uses picasaTbl2, so each team's cache stays separate.
		assertEquals(3, stored("picasaTbl2"));
	}

	@Test
	public void albumUnknownToTheFeedLeavesGalleryLoading() throws Exception {
		// A page name that no team has gives a feed request that cannot succeed.
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
				new Intent().putExtra("pageName", "No Such Team")).setup().get();
		// The pause lets AQuery start its background request before the count of active requests
		// is read; otherwise the count could be 0 too early.
		Thread.sleep(500);
		waitFor(() -> AbstractAjaxCallback.getActiveCount() == 0);
		// Idling the main looper delivers the callback of the finished request before the panel is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(loading(gallery));
		assertFalse(gallery.isFinishing());
	}

	@Test
	public void scheduleShowsTheLeagueAlbum() throws Exception {
		IPLMainActivity main = mainScreen(4);
		ScheduleActivity schedule = Screens.tap(main, card(main, 4).findViewById(R.id.btnSchedule),
				ScheduleActivity.class);
		waitFor(() -> !loading(schedule));
		assertShowsAlbum("schedule2014", 4);
		// The league album has no team suffix: it caches into picasaTbl.
		assertEquals(4, stored("picasaTbl"));
	}

	@Test
	public void scheduleWithTheFeedUnreachableStaysLoading() throws Exception {
		List<Throwable> reported = new ArrayList<>();
		// Collects whatever AQuery reports, so the final check can show the failed connection
		// raised nothing.
		AQUtility.setExceptionHandler((thread, e) -> reported.add(e));
		// With the server stopped, the connection to its port is refused.
		picasa.stop();
		IPLMainActivity main = mainScreen(1);
		ScheduleActivity schedule = Screens.tap(main, card(main, 1).findViewById(R.id.btnSchedule),
				ScheduleActivity.class);
		Thread.sleep(500);
		waitFor(() -> AbstractAjaxCallback.getActiveCount() == 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(loading(schedule));
		assertEquals(new ArrayList<Throwable>(), reported);
	}

	@Test
	public void tappedThumbnailOpensThatImageFullSize() throws Exception {
		GalleryActivity gallery = galleryOf(2).start().resume().visible().get();
		waitFor(() -> !loading(gallery));
		GridView grid = (GridView) gallery.findViewById(R.id.gridImageView);
		// Kolkata's album has three photos, so this is position 1, the second cell; the feed lists
		// files in name order, so that cell is photo2.png.
		int second = grid.getCount() - 2;
		grid.performItemClick(grid.getChildAt(second), second, grid.getItemIdAtPosition(second));
		ImageDetailActivity detail = opened(gallery, ImageDetailActivity.class).setup().get();
		ImageView full = (ImageView) detail.findViewById(R.id.full_img);
		waitFor(() -> loaded(full));
		byte[] photo = Files.readAllBytes(Paths.get("stubs/albums/iplalbums/kolkata/photo2.png"));
		int expected = BitmapFactory.decodeByteArray(photo, 0, photo.length).getPixel(0, 0);
		// The server ignores the size segment, so the s1024 URL returns the same file; equal
		// top-left pixels show the right photo was loaded.
		assertEquals(expected, ((BitmapDrawable) full.getDrawable()).getBitmap().getPixel(0, 0));
	}
}
