/*
 * Thin static wrappers around one private SharedPreferences file named by PREFS_NAME, so every key
 * the app uses shares this one store. Each write uses apply(), which updates memory at once and
 * writes to disk in the background. A read right after a write therefore sees the new value.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil
{
	private static final String PREFS_NAME = "jyb_prefs";

	public static void setStringSharedPrefs(Context context, String prefsName, String prefsValue)
	{
		// Only the string setter and remove ignore a null context. The other methods call context
		// directly and throw NullPointerException on null.
		if (context == null)
		{
			return;
		}
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.edit();
		editor.putString(prefsName, prefsValue);
		editor.apply();
	}

	public static void setBooleanSharedPrefs(Context context, String prefsName, boolean prefsValue)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.edit();
		editor.putBoolean(prefsName, prefsValue);
		editor.apply();
	}

	public static void setIntSharedPrefs(Context context, String prefsName, int prefsValue)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.edit();
		editor.putInt(prefsName, prefsValue);
		editor.apply();
	}

	public static void setLongSharedPrefs(Context context, String prefsName, long prefsValue)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.edit();
		editor.putLong(prefsName, prefsValue);
		editor.apply();
	}

	public static long getLongPrefs(Context context, String prefsName, long prefsDefaultValue)
	{
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		// Returns prefsDefaultValue when the key is absent.
		return settings.getLong(prefsName, prefsDefaultValue);
	}


	public static String getStringPrefs(Context context, String prefsName)
	{
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		// A missing key gives "" rather than null, so callers test the result with
		// TextUtils.isEmpty.
		return settings.getString(prefsName, "");
	}


	public static boolean getBooleanPrefs(Context context, String prefsName, boolean prefsDefaultValue)
	{
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		return settings.getBoolean(prefsName, prefsDefaultValue);
	}


	public static int getIntPrefs(Context context, String prefsName, int prefsDefaultValue)
	{
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		return settings.getInt(prefsName, prefsDefaultValue);
	}


	public static void remove(Context context, String prefsName)
	{
		if (context == null)
		{
			return;
		}

		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.edit();
		// Removing an absent key does nothing.
		editor.remove(prefsName);
		editor.apply();
	}
}
