/*
 * Wraps the private wallp_preferences file for the column count and the hi-res flag; each read
 * calls SettingsActivity.getDefaults() for its fallback.
 */
package com.telsalor.wallp.helpers.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsalor.wallp.ui.activities.SettingsActivity;

/** The settings, stored on the device; until changed, each has the value SettingsActivity.getDefaults() gives. */
public final class ContextPreferences {

	public static final String COLUMNS = "wallpapers_columns";
	public static final String HI_RES_PICTURES = "hi_res_pictures";

	private final SharedPreferences preferences;

	public ContextPreferences(Context context) {
		this.preferences = context.getSharedPreferences("wallp_preferences", Context.MODE_PRIVATE);
	}

	public int getColumns() {
		return preferences.getInt(COLUMNS, SettingsActivity.getDefaults().getInt(COLUMNS));
	}

	public void setColumns(int columns) {
		// apply updates the in-memory value at once, so a later getColumns sees it before the
		// asynchronous disk write ends.
		preferences.edit().putInt(COLUMNS, columns).apply();
	}

	public boolean getHiResPictures() {
		return preferences.getBoolean(HI_RES_PICTURES, SettingsActivity.getDefaults().getBoolean(HI_RES_PICTURES));
	}

	public void setHiResPictures(boolean enabled) {
		preferences.edit().putBoolean(HI_RES_PICTURES, enabled).apply();
	}
}
