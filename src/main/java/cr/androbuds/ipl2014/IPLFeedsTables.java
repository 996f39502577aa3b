/*
 * Names the SQLite tables for stored Facebook and Twitter feed rows.
 */
package cr.androbuds.ipl2014;

public class IPLFeedsTables {

	public static final String TABLE_FBFEEDS = "facebookfeedsTbl";
	public static final String TABLE_TWITTERFEEDS = "twitterfeedsTbl";
	

}
