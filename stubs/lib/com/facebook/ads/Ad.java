// Stand-in for the Audience Network SDK's Ad (that ad service is not served): what a listener is told about.
package com.facebook.ads;

/**
 * Declares none of the SDK Ad's methods, such as getPlacementId and destroy.
 */
public interface Ad {
}
