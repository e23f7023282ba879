// Stand-in for the support library's ActionBarActivity: appcompat-v7 is served only as AARs, with
// their dependencies and theme resources to merge into aapt's run, more than this build can carry.
// The platform Activity's own action bar carries the menu instead.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support class, this adds no methods such as getSupportActionBar; subclasses get only
 * platform Activity behavior.
 */
public class ActionBarActivity extends Activity {
}
