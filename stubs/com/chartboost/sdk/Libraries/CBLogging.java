// Stand-in for the Chartboost ad SDK's logging levels.
package com.chartboost.sdk.Libraries;

public class CBLogging {
    /**
     * This stub has only ALL; the SDK has more levels.
     */
    public enum Level { ALL }
}
