// Stand-in for the ad service's banner view (not rebuilt): it shows no ad.
package com.google.ads;

import android.app.Activity;

public class AdView {

	/**
	 * It is not a View, unlike the library's, and ignores every argument.
	 */
	public AdView(Activity activity, AdSize tamanho, String id) {
	}
}
