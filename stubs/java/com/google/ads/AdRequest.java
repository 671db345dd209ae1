// Stand-in for the AdMob banner service's ad request.
package com.google.ads;

public class AdRequest {
}
