package com.welrotec.mfs.mwsdk.mobilegateway;

/**
 * Only exposes a name identifying the configuration.
 */
public interface MGConfiguration {
	/**
	 *
	 * Gets the configuration name
	 *
	 * @return configuration name
	 */
	String getConfigurationName();
}
