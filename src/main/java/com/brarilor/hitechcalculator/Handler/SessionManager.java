package com.brarilor.hitechcalculator.Handler;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    // Shared preferences Editor
    SharedPreferences.Editor editor;
    // Context
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = 0;
    // Sharedpref file name
    private static final String PREF_NAME = "HitechCalculator";
    public static final String KEY_LANGUAGE_NAME = "selected_language_name";
    SharedPreferences pref;

    // Constructor
    public SessionManager(Context context) {
        this._context = context;
        // Mode 0 is private, so the file is readable only by this app.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * The value is stored under the language key and read back by GetLanguage.
     */
    public void SetLanguage(String language) {
        editor.putString(KEY_LANGUAGE_NAME, language);
        // commit writes synchronously and blocks the calling thread until the value is on disk.
        editor.commit();
    }

    // Get Stored session data
    public String GetLanguage() {
        // With no saved value getString returns null, and the concatenation turns that into the
        // four-character string "null", so callers never receive null and must compare against
        // "null" to detect an unset language.
        return "" + pref.getString(KEY_LANGUAGE_NAME, null);
    }
}
