package cr.androbuds.ipl2014;

/**
 * Keys read from each player object; they must match the team JSON exactly.
 */
public class PlayerDataBean {

	/**
	 * Keys of a player entry in the team JSON
	 */
	
	public static final String PLAYER_NAME			= "name";
	public static final String PLAYER_COUNTRY		= "country";
	public static final String PLAYER_PRICE 	    = "price";
	public static final String PLAYER_ROLE      	= "role";
	public static final String IMAGE_URL     		= "img_url";
	
	
	
}
