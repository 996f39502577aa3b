/*
 * Holds one compile-time boolean constant that is always true.
 */
package cr.androbuds.ipl2014.profilebaker.gallery.gridimage;

public class BuildDebug {

	public static final boolean DEBUG = true;
}
