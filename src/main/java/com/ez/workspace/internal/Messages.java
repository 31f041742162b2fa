package com.ez.workspace.internal;

import java.util.ResourceBundle;

/*
 * Class Messages
 * SPECIFICATION:
 * 
 * The texts of the workspace plugin, from messages.properties beside this class
 * 
 */
public class Messages
{
	/**
	 * A missing messages file makes this class fail when it is first loaded.
	 */
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.ez.workspace.internal.messages"); //$NON-NLS-1$

	/**
	 * Gives the text of the key "SimpleClassName.key"
	 */
	public static String getString(Class clazz, String key)
	{
		// The key for Activator.class and "title" is "Activator.title"; a missing key throws
		// MissingResourceException, never giving null.
		return BUNDLE.getString(clazz.getSimpleName() + '.' + key);
	}
}
