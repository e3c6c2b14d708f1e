package com.calnelio.shd.tnrsdk;

/**<p>
 *
 * This class allows the initialization of configuration parameters required library.
 * It must be instantiated and provided when initializing the Tap and Roll interface
 * and should be instantiated only once.
 * a tapAndRollManager instance can be retrieved using
 * {@link TapAndRollManager#getTapAndRollManager(android.content.Context, TapAndRollConfig)}.
 */


public final class TapAndRollConfig {

    /**
    * the Monext connection timeout
    */
    private final int nMonextConnTimeout;
    /**
     * All fields are final, so a config cannot change after construction. Time values are in
     * milliseconds: 30000 is 30 s and 2000 is 2 s.
     */
    private final int nMonextRetryInterval;
    private final int nMonextRetryCount;
    private final int nIsoDepConnTimeout;

    // default constructor
    public TapAndRollConfig() {

	//default Monext connection timeout
	nMonextConnTimeout = 30000;

	//default Monext retry interval
	nMonextRetryInterval = 30000;

	//default Monext retry count
	nMonextRetryCount = 3;

	// isodep connection timeout - default is 2 sec
	nIsoDepConnTimeout =2000;
    }

    // Configuration constructor
    public  TapAndRollConfig(int nMonextTimeout , int nISODepTimeout){

	// This form overrides only the two timeouts. The retry interval stays at 30000 ms and the
	// retry count at 3, the same as the default constructor.
	nMonextConnTimeout = nMonextTimeout;

	//Apply default Monext retry interval
	nMonextRetryInterval = 30000;

	//Apply default Monext retry count
	nMonextRetryCount = 3;

	//set user defined  Iso Dep  connection timeout
	nIsoDepConnTimeout = nISODepTimeout;
    }

    // Configuration constructor
    public  TapAndRollConfig(final int monextConnTimeout,
             final int monextRetryInterval, final int monextRetryCount , final int nISODepTimeout) {

        // Values are stored exactly as passed, in the same units as the defaults: timeouts and
        // interval in milliseconds, count as a number of retries.
        nMonextConnTimeout = monextConnTimeout;
        nMonextRetryInterval = monextRetryInterval;
        nMonextRetryCount = monextRetryCount;
	nIsoDepConnTimeout = nISODepTimeout;
    }

    /**
     * Gets the IsoDep connection timeout.
     *
     */
    public final int getIsoDepConnectionTimeout() {
        return nIsoDepConnTimeout;
    }


    /**
     * Gets the Monext server connection timeout.
     *
     */
    public final int getMonextConnectionTimeout() {
        return nMonextConnTimeout;
    }

    /**
     * Gets the 'retry count', which is the limit for the number of retries.
     *
     */
    public final int getMonextRetryCount() {
        return nMonextRetryCount;
    }

    /**
     * Gets  'retry interval' , which gets the time interval for the number of retries
     *
     */
    public final int getMonextRetryInterval() {
        return nMonextRetryInterval;
    }


    /**
     * Gets the Monext Server URL  , which gets  Monext Card verification Server URL.
     *
     */
    public final String getMonextUrl() {
        // The endpoint is a literal and no constructor takes it. Every instance returns the same
        // address whatever values it was built with.
        return "https://tnr-api.example:10445/tnrApi/1/0/checkCardEligibility";
    }
}
