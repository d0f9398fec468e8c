// Stand-in for the Chartboost ad SDK's errors: why an ad failed to load.
package com.chartboost.sdk.Model;

public class CBError {
    /**
     * This stub has only NO_AD_FOUND; the SDK has more errors.
     */
    public enum CBImpressionError { NO_AD_FOUND }
}
