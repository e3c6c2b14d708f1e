/*
 * Holds cached response objects in memory, keyed by string, until they are cleared one by one or
 * all at once. ConcurrentHashMap rejects null keys and values.
 */
package com.evnovia.network;

import java.util.concurrent.ConcurrentHashMap;

public class NGSNetworkCache {
	public ConcurrentHashMap cacheMap;
	
	public NGSNetworkCache()
	{
		cacheMap = new ConcurrentHashMap();
	}
	
	public void cacheValue(String key, Object value)
	{
		cacheMap.put(key, value);
	}
	
	public Object getCachedValue(String key)
	{
		return cacheMap.get(key);
	}
	
	public void clearCacheValue(String key)
	{
		cacheMap.remove(key);
	}
	
	public void clearAllCache()
	{
		cacheMap.clear();
	}
	
}
