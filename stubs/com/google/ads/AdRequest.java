// Stand-in for the ad service's request (not rebuilt): carries nothing.
package com.google.ads;

/**
 * Only a default constructor; the library's keyword and test-device setters are absent.
 */
public class AdRequest {
}
