// Stand-in for AdMob's mediation request: an empty class.
package com.google.ads.mediation;

public class MediationAdRequest {
}
