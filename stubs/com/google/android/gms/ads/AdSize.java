// Stand-in for Google Mobile Ads, an ad service not served here: only what Random calls.
package com.google.android.gms.ads;

public class AdSize
{
	/**
	 * Carries no dimensions, unlike the library's 320x50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
