/*
 * Holds app-wide static references to a progress dialog, shared helpers and a connectivity flag,
 * so any class can reach them without passing them along.
 */
package com.brarilor.hitechcalculator;

import com.brarilor.hitechcalculator.Handler.NetConnectionDetector;
import com.brarilor.hitechcalculator.Handler.SessionManager;
import com.brarilor.hitechcalculator.Views.ProgressBar;

/**
 * Shared state: MainActivity and each fragment's CreateInstance replace these instances.
 */
public class Vars {
    public static ProgressBar progressBar;
    public static CommonFunctions commonFunctions;
    public static SessionManager sessionManager;
    public static NetConnectionDetector netConnectionDetector;
    /**
     * Stays false until some code assigns it.
     */
    public static boolean IsInternetPresent;
}
