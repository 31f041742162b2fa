package com.ez.internal.utils;

import org.eclipse.core.runtime.Platform;

/*
 * Class ServiceUtils
 * SPECIFICATION:
 * 
 * Static helpers about the running environment
 * 
 */
public class ServiceUtils
{
	/**
	 * true while the Eclipse platform runs
	 */
	public static boolean isOsgi()
	{
		// False outside Eclipse, as in plain unit tests or once the framework has stopped.
		return Platform.isRunning();
	}
}
