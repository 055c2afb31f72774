// Stand-in for the Audience Network SDK's AdError (that ad service is not served): a failed load.
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's AdError with getErrorCode and getErrorMessage.
 */
public class AdError {
}
