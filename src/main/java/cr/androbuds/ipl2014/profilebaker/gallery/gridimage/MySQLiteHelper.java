/*
 * Manages the SQLite file "picasa.db" at schema version 2, which holds nine tables with the same
 * layout: picasaTbl1 to picasaTbl8 plus picasaTbl. Each table stores URLs in a unique, non-null
 * column keyed by an autoincrementing _id. The constructor opens the database for writing and then
 * runs onCreate itself, so the tables exist even if the file was created earlier without them.
 * Raising the version makes onUpgrade drop and recreate the eight numbered tables.
 */
package cr.androbuds.ipl2014.profilebaker.gallery.gridimage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelper extends SQLiteOpenHelper {
	
	 /**
	  * onUpgrade drops tables by these eight names.
	  */
	 public static final String TABLE_PICASA1 = "picasaTbl1";
	  public static final String TABLE_PICASA2 = "picasaTbl2";
	  public static final String TABLE_PICASA3 = "picasaTbl3";
	  public static final String TABLE_PICASA4 = "picasaTbl4";
	  public static final String TABLE_PICASA5 = "picasaTbl5";
	  public static final String TABLE_PICASA6 = "picasaTbl6";
	  public static final String TABLE_PICASA7 = "picasaTbl7";
	  public static final String TABLE_PICASA8 = "picasaTbl8";
	  
		
	  /**
	   * Android cursor adapters look for a row id column named _id.
	   */
	  public static final String COLUMN_ID = "_id";
	  /**
	   * Because the column is UNIQUE, inserting the same URL twice into one table violates the
	   * constraint.
	   */
	  public static final String COLUMN_PIC_URL = "pic_url";
	  
	
	  private static final String DATABASE_NAME = "picasa.db";
	  /**
	   * Raising this value makes existing installs run onUpgrade the next time the database is
	   * opened.
	   */
	  private static final int DATABASE_VERSION = 2;


  
	  /**
	   * IF NOT EXISTS turns a repeated run into a no-op, which the constructor depends on.
	   */
	  private static final String DATABASE_CREATE1 = "CREATE TABLE IF NOT EXISTS  picasaTbl1" + "("
			    + COLUMN_ID + "  INTEGER PRIMARY KEY autoincrement, " + COLUMN_PIC_URL
			    + " TEXT UNIQUE not null" + ");";
	  
	  private static final String DATABASE_CREATE2 = "CREATE TABLE IF NOT EXISTS  picasaTbl2" + "("
			    + COLUMN_ID + "  INTEGER PRIMARY KEY autoincrement, " + COLUMN_PIC_URL
			    + " TEXT UNIQUE not null" + ");";
	  
	  private static final String DATABASE_CREATE3 = "CREATE TABLE IF NOT EXISTS  picasaTbl3" + "("
			    + COLUMN_ID + "  INTEGER PRIMARY KEY autoincrement, " + COLUMN_PIC_URL
			    + " TEXT UNIQUE not null" + ");";
	  
	  private static final String DATABASE_CREATE4 = "CREATE TABLE IF NOT EXISTS  picasaTbl4" + "("
			    + COLUMN_ID + "  INTEGER PRIMARY KEY autoincrement, " + COLUMN_PIC_URL
			    + " TEXT UNIQUE not null" + ");";
	  
	  private static final String DATABASE_CREATE5 = "CREATE TABLE IF NOT EXISTS  picasaTbl5" + "("
			    + COLUMN_ID + "  INTEGER PRIMARY KEY autoincrement, " + COLUMN_PIC_URL
			    + " TEXT UNIQUE not null" + ");";
	  
	  private static final String DATABASE_CREATE6 = "CREATE TABLE IF NOT EXISTS  picasaTbl6" + "("
			    + COLUMN_ID + "  INTEGER PRIMARY KEY autoincrement, " + COLUMN_PIC_URL
			    + " TEXT UNIQUE not null" + ");";
	  
	  private static final String DATABASE_CREATE7 = "CREATE TABLE IF NOT EXISTS  picasaTbl7" + "("
			    + COLUMN_ID + "  INTEGER PRIMARY KEY autoincrement, " + COLUMN_PIC_URL
			    + " TEXT UNIQUE not null" + ");";
	  
	  private static final String DATABASE_CREATE8 = "CREATE TABLE IF NOT EXISTS  picasaTbl8" + "("
			    + COLUMN_ID + "  INTEGER PRIMARY KEY autoincrement, " + COLUMN_PIC_URL
			    + " TEXT UNIQUE not null" + ");";

	  /**
	   * Same schema as the numbered tables, under the plain name.
	   */
	  private static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS  picasaTbl" + "("
			    + COLUMN_ID + "  INTEGER PRIMARY KEY autoincrement, " + COLUMN_PIC_URL
			    + " TEXT UNIQUE not null" + ");";

  
  /**
   * This field is not final, and the create statement above spells the name as its own literal
   * rather than reading this field.
   */
  public static String TABLE_PICASA ="picasaTbl";
;

public MySQLiteHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    // On first use, getWritableDatabase already calls onCreate, so this explicit call runs all
    // nine creates a second time, and IF NOT EXISTS keeps that harmless.
    onCreate(this.getWritableDatabase());
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    // The tables do not depend on one another, so the order of creation does not matter.
    database.execSQL(DATABASE_CREATE1);
    database.execSQL(DATABASE_CREATE2);
    database.execSQL(DATABASE_CREATE3);
    database.execSQL(DATABASE_CREATE4);
    database.execSQL(DATABASE_CREATE5);
    database.execSQL(DATABASE_CREATE6);
    database.execSQL(DATABASE_CREATE7);
    database.execSQL(DATABASE_CREATE8);
    database.execSQL(DATABASE_CREATE);

    
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Log.w(MySQLiteHelper.class.getName(),
        "Upgrading database from version" + oldVersion + "to" + newVersion
            + ",which will destroy all the old data");
    // Only the eight numbered tables are dropped, so picasaTbl and its rows survive an upgrade.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PICASA1);
   
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PICASA2);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PICASA3);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PICASA4);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PICASA5);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PICASA6);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PICASA7);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PICASA8);
    // Recreates the dropped tables empty, while the create for picasaTbl does nothing because that
    // table still exists.
    onCreate(db);
  }

}
