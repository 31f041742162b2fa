package com.ez.workspace.preferences;

import com.ez.internal.utils.PreferencesUtils;

import java.io.File;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Class PreferenceInitializer
 * SPECIFICATION:
 * 
 * This class represents the initialization of default values for the workspace plugin preferences
 * 
 */

public class PreferenceInitializer extends AbstractPreferenceInitializer 
{ 

	private static final Logger L = LoggerFactory.getLogger(PreferenceInitializer.class);
	
	public static final String COPYRIGHT = "\n" + //$NON-NLS-1$
	"\n" + //$NON-NLS-1$
	"Licensed Materials - Property of Acme"+ //$NON-NLS-1$
	"\n5737-B16"+ //$NON-NLS-1$
	"\n\ufffd\ufffd Copyright Acme Ltd. 2003, 2019."+ //$NON-NLS-1$
	"\nUS Government Users Restricted Rights - Use, duplication or disclosure"+ //$NON-NLS-1$
	"\nrestricted by GSA ADP Schedule Contract with Acme Ltd."+ //$NON-NLS-1$
	"\n" + //$NON-NLS-1$
	"\n"; //$NON-NLS-1$
	
	
	/**
	 * Initialize the default preference values.
	 * <b>has {@link #initializeDefaultPreferences()} from {@link AbstractPreferenceInitializer} implemented</b>
	 * <br>
	 * <p>
	 * <b>EFFECTS:</b>
	 * <li>void
	 * @methodtype preferences init
	 */
	 @Override
	 public void initializeDefaultPreferences() 
	 {
		
		// The instance location state is traced before and after the logging store is created, so
		// the log shows whether that step changed it.
		boolean wkspSet = Platform.getInstanceLocation().isSet();
		
		L.trace( "1. initializeDefaultPreferences()::wkspSet={}",wkspSet ) ;
		
		IPreferenceStore store = WorkspacePrefUtils.getPreferenceStore();
		
		/* Init Preference Store of EasyLog plugin with default values */
		ScopedPreferenceStore log4jStore = new ScopedPreferenceStore(InstanceScope.INSTANCE, "com.ez.eclient.logging.preferences"); //$NON-NLS-1$
		// The default comes from the logging plug-in's own table. A value that is not a String
		// fails here with ClassCastException.
		log4jStore.setDefault("logPathPreference", (String)com.ez.eclient.logging.preferences.PreferenceUtils.getDefaultValue("logPathPreference")); //$NON-NLS-1$ //$NON-NLS-2$
		
		wkspSet = Platform.getInstanceLocation().isSet();
		
		L.trace( "2.initializeDefaultPreferences()::wkspSet={}",wkspSet ) ;
		
		// Each typed default is unboxed directly. A missing entry throws NullPointerException and
		// a value of another type throws ClassCastException, which stops the remaining defaults
		// from being set.
		store.setDefault("additionalSVGforVisio", ((Boolean)PreferenceUtils.getDefaultValue("additionalSVGforVisio")).booleanValue());  //$NON-NLS-1$ //$NON-NLS-2$

		store.setDefault("levelsZoomPreference", (String)PreferenceUtils.getDefaultValue("levelsZoomPreference")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Easy log preferences
		store.setDefault("verboseLogPreference", ((Boolean)PreferenceUtils.getDefaultValue("verboseLogPreference")).booleanValue());   //$NON-NLS-1$//$NON-NLS-2$
		store.setDefault("enableEasyLogPreference", ((Boolean)PreferenceUtils.getDefaultValue("enableEasyLogPreference")).booleanValue());   //$NON-NLS-1$//$NON-NLS-2$
		
		// Show call graph indirect links preference
		store.setDefault("indirectLinksPreference", ((Boolean)PreferenceUtils.getDefaultValue("indirectLinksPreference")).booleanValue());   //$NON-NLS-1$//$NON-NLS-2$
		//  graph nodes exceed criteria
		store.setDefault("graphNodesExceed", ((Integer)PreferenceUtils.getDefaultValue("graphNodesExceed")).intValue());   //$NON-NLS-1$//$NON-NLS-2$
		// Option on the graph to allow expand/collapse at level limitation
		store.setDefault("callgraphLevelsLimitedPreference", ((Boolean)PreferenceUtils.getDefaultValue("callgraphLevelsLimitedPreference")).booleanValue());   //$NON-NLS-1$//$NON-NLS-2$
		// NO of levels of "expand" limitation for the call graph 
		store.setDefault("callgraphLimitExceed", ((Integer)PreferenceUtils.getDefaultValue("callgraphLimitExceed")).intValue());   //$NON-NLS-1$//$NON-NLS-2$
		// Call graph - only objects expandable at the limit are highlighted
		store.setDefault("graphHighlightedOnlyExpandableAtLimit", ((Boolean)PreferenceUtils.getDefaultValue("graphHighlightedOnlyExpandableAtLimit")).booleanValue());    //$NON-NLS-1$//$NON-NLS-2$
		
		// Show Objects from other Projects in CallGraph preference
		store.setDefault("showCgOtherPrj", ((Boolean)PreferenceUtils.getDefaultValue("showCgOtherPrj")).booleanValue());   //$NON-NLS-1$//$NON-NLS-2$
		
		// temp folder default path
		store.setDefault("tempFolderPathPreference", PreferenceConstants.DEFAULT_TEMP_FOLDER); //$NON-NLS-1$
		
		// create the temp folder
		File temp = new File(PreferenceConstants.DEFAULT_TEMP_FOLDER);
		// A plain file at this path also enters this branch, but mkdir then returns false because
		// the path exists. mkdir also returns false when a parent folder is missing. A failure is
		// only logged and never thrown, so code that later uses the folder must handle its
		// absence.
		if (!temp.exists() || temp.isFile())
		{
			boolean created = temp.mkdir();
			L.debug("temporary folder created={}", created);
		}
		
		// The returned address is only logged here.
		String ip = PreferencesUtils.manageClientIP();
		L.debug("pref client ip: {}", ip);
	}
	
}
