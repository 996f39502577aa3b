package cr.androbuds.ipl2014.profilebaker.gallery.gridimage;

/**
 * Both arrays start empty, so the grid then shows only spacer cells.
 */
public class Images {

	/**
	 * URLs of the full-size images backing the grid.
	 */
	public static String[] imageUrls = 
		{};

	/**
	 * URLs of the thumbnails shown in the grid.
	 */
	public static String[] imageThumbUrls = {
	};
}
