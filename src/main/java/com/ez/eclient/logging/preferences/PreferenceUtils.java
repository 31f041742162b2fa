package com.ez.eclient.logging.preferences;

import java.io.File;

/*
 * Class PreferenceUtils
 * SPECIFICATION:
 * 
 * The default values of the logging preferences
 * 
 */
public class PreferenceUtils
{
	/**
	 * Only logPathPreference has a default here; every other name gives null.
	 */
	public static Object getDefaultValue(String name)
	{
		if ("logPathPreference".equals(name)) //$NON-NLS-1$
		{
			return new File(System.getProperty("user.home"), "ezLogs").getPath(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return null;
	}
}
