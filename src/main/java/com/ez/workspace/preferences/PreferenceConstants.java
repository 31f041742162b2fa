package com.ez.workspace.preferences;

import java.io.File;

/*
 * Class PreferenceConstants
 * SPECIFICATION:
 * 
 * Constants of the workspace plugin preferences
 * 
 */
public class PreferenceConstants
{
	/** the default temporary folder, directly under the system temp folder */
	public static final String DEFAULT_TEMP_FOLDER = new File(System.getProperty("java.io.tmpdir"), "ezWorkspaceTemp").getPath(); //$NON-NLS-1$ //$NON-NLS-2$
}
