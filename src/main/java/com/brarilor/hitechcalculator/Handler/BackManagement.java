/*
 * Holds one shared, app-wide list of fragment name strings.
 */
package com.brarilor.hitechcalculator.Handler;

import java.util.ArrayList;

public class BackManagement {

    public static ArrayList<String> fragments = new ArrayList<>();
}
