package com.ez.workspace.preferences;

import com.ez.eclient.preferences.ui.PreferenceStoreFactory;
import com.ez.workspace.Activator;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class WorkspacePrefUtils
 * SPECIFICATION:
 * 
 * This class represents static utility methods for the workspace plugin preferences
 * 
 *
 */
public class WorkspacePrefUtils 
{

	/**
	 * Holds the COPYRIGHT
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme\n5737-B16\n\ufffd\ufffd Copyright Acme Ltd. 2003, 2018.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	/**
	 * Gets the WorkSpaces Preference Store 
	 * <p>
	 * <b>DETAILS:</b>
	 * <li>Retrieves the Preference Store (IPreferenceStore) WorkSpaces Plugin Activator
	 * @methodtype preferences get
	 */
	public static IPreferenceStore getPreferenceStore()
	{
		Activator activator = Activator.getDefault();
		// The store is keyed by this bundle's symbolic name, so every caller in the plug-in,
		// including the initializer's defaults, works on the same named preferences.
		return PreferenceStoreFactory.createWorkspacePreferences(activator.getBundle().getSymbolicName());
	}
}
