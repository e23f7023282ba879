// Stand-in for the ad service's full-screen ad (not rebuilt): loadAd marks an ad as loaded, isReady
// says so, show uses it up and shows nothing.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {

	private boolean pronto;

	public InterstitialAd(Activity activity, String id) {
	}

	public void loadAd(AdRequest request) {
		// Ready at once, whereas the library loads over the network and becomes ready only later.
		pronto = true;
	}

	public boolean isReady() {
		return pronto;
	}

	public void show() {
		pronto = false;
	}
}
