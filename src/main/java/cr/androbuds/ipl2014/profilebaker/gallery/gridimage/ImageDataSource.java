/*
 * Keeps thumbnail URLs in a SQLite table through MySQLiteHelper. open() must run before the other
 * calls, since they use the database it sets, and close() ends that connection.
 */
package cr.androbuds.ipl2014.profilebaker.gallery.gridimage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Thumbnail URLs cached in the table that MySQLiteHelper.TABLE_PICASA names when each call
 * runs.
 */
public class ImageDataSource {

	private MySQLiteHelper dbHelper;
	private SQLiteDatabase database;

	public ImageDataSource(Context context) {
		dbHelper = new MySQLiteHelper(context);
	}

	public void open() {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public boolean isTableEmpty() {
		return DatabaseUtils.queryNumEntries(database, MySQLiteHelper.TABLE_PICASA) == 0;
	}

	/**
	 * A URL that is stored already is skipped.
	 */
	public void createData(String url) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.COLUMN_PIC_URL, url);
		// With CONFLICT_IGNORE, a row that breaks a table constraint is dropped without an
		// exception; which rows count as duplicates depends on the table's constraints.
		database.insertWithOnConflict(MySQLiteHelper.TABLE_PICASA, null,
				values, SQLiteDatabase.CONFLICT_IGNORE);
	}

	/**
	 * The stored URLs in the order they were stored.
	 */
	public String[] getAllUrls() {
		Cursor cursor = database.query(MySQLiteHelper.TABLE_PICASA,
				new String[] { MySQLiteHelper.COLUMN_PIC_URL }, null, null,
				null, null, MySQLiteHelper.COLUMN_ID);
		// The cursor starts before row 0, so moveToNext walks positions 0 to count-1 and fills
		// every slot; an empty table gives an empty array.
		String[] urls = new String[cursor.getCount()];
		while (cursor.moveToNext()) {
			urls[cursor.getPosition()] = cursor.getString(0);
		}
		cursor.close();
		return urls;
	}
}
