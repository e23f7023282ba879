// Stand-in for the ad service's banner sizes (not rebuilt).
package com.google.ads;

public enum AdSize {
	/**
	 * Only BANNER exists; the library also offers sizes like IAB_MRECT.
	 */
	BANNER
}
