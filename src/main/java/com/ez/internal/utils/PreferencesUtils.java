package com.ez.internal.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

/*
 * Class PreferencesUtils
 * SPECIFICATION:
 * 
 * Static helpers for the client preferences
 * 
 */
public class PreferencesUtils
{
	/**
	 * Gives this machine's address as the client IP, the loopback address when it has no other
	 */
	public static String manageClientIP()
	{
		try
		{
			// The host name must resolve, and the address it gives may itself be a loopback
			// address.
			return InetAddress.getLocalHost().getHostAddress();
		}
		catch (UnknownHostException e)
		{
			// An unresolvable host name falls back here, so callers get an address rather than an
			// exception.
			return InetAddress.getLoopbackAddress().getHostAddress();
		}
	}
}
