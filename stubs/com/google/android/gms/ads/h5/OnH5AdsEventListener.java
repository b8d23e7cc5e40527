// Stand-in for Google Mobile Ads' OnH5AdsEventListener: the type of an H5 ads listener; the
// tree only holds and hands one on.
package com.google.android.gms.ads.h5;

public interface OnH5AdsEventListener {
}
