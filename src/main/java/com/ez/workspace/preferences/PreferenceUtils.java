package com.ez.workspace.preferences;

import java.util.Map;

/*
 * Class PreferenceUtils
 * SPECIFICATION:
 * 
 * The default values of the workspace plugin preferences
 * 
 */
public class PreferenceUtils
{
	/**
	 * Map.of takes at most ten pairs, so an eleventh default needs Map.ofEntries. Keep the value
	 * types: levelsZoomPreference is a String, the limits Integers, the rest Booleans.
	 */
	private static final Map<String, Object> DEFAULTS = Map.of(
		"additionalSVGforVisio", Boolean.FALSE, //$NON-NLS-1$
		"levelsZoomPreference", "2", //$NON-NLS-1$ //$NON-NLS-2$
		"verboseLogPreference", Boolean.FALSE, //$NON-NLS-1$
		"enableEasyLogPreference", Boolean.TRUE, //$NON-NLS-1$
		"indirectLinksPreference", Boolean.FALSE, //$NON-NLS-1$
		"graphNodesExceed", Integer.valueOf(500), //$NON-NLS-1$
		"callgraphLevelsLimitedPreference", Boolean.TRUE, //$NON-NLS-1$
		"callgraphLimitExceed", Integer.valueOf(3), //$NON-NLS-1$
		"graphHighlightedOnlyExpandableAtLimit", Boolean.FALSE, //$NON-NLS-1$
		"showCgOtherPrj", Boolean.FALSE); //$NON-NLS-1$

	public static Object getDefaultValue(String name)
	{
		// Unknown names give null.
		return DEFAULTS.get(name);
	}
}
