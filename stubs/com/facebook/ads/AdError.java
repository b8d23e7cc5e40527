// Stand-in for Facebook Audience Network's AdError: why an ad failed; the stand-in's loads never
// fail.
package com.facebook.ads;

public class AdError {
}
