package com.ez.eclient.preferences.ui;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/*
 * Class PreferenceStoreFactory
 * SPECIFICATION:
 * 
 * Creates the preference stores of the plugins
 * 
 */
public class PreferenceStoreFactory
{
	/**
	 * Gives the workspace (instance scope) preference store of a plugin, saved under the workspace's .metadata
	 */
	public static IPreferenceStore createWorkspacePreferences(String bundleName)
	{
		// Each call makes a new store over the instance scope node of bundleName; save() writes it
		// to .settings/<bundleName>.prefs in the workspace metadata.
		return new ScopedPreferenceStore(InstanceScope.INSTANCE, bundleName);
	}
}
