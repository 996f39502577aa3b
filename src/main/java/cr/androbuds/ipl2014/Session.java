/*
 * Wraps the default SharedPreferences of a context, so every Session reads and writes one shared
 * store.
 */
package cr.androbuds.ipl2014;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored preferences, as strings by key.
 */
public class Session {

	private SharedPreferences preferences;

	public Session(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Returns null when nothing is stored under the key.
	 */
	public String getPreference(String key) {
		return preferences.getString(key, null);
	}

	public void setPreference(String key, String value) {
		// commit writes before returning, so a read right after sees the value.
		preferences.edit().putString(key, value).commit();
	}
}
