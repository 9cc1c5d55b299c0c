package com.minemex.astrology;

import android.app.Activity;

/**
 * The base of the app's pages. pagetwo extends it and calls only what Activity gives.
 */
public class pageone extends Activity {
}
