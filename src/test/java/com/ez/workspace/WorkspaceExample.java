package com.ez.workspace;

import com.ez.workspace.preferences.Utils;
import com.ez.workspace.preferences.WorkspacePrefUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.apache.felix.atomos.Atomos;
import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.preference.IPreferenceStore;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

/*
 * Class WorkspaceExample
 * SPECIFICATION:
 * 
 * Does Eclipse's part: starts Equinox through Atomos with the plugin on the class path,
 * saves a server list through the plugin and prints what its calls give.
 * Arguments: workspace folder, server list, host, IP
 * 
 */
public class WorkspaceExample
{
	/**
	 * The given folder becomes the instance area, so instance scope stores save under its
	 * .metadata folder.
	 */
	public static Framework start(String workspace) throws Exception
	{
		// Fresh storage, cleaned on first init, so each run installs the bundles anew and no
		// cached framework state carries over.
		Framework framework = Atomos.newAtomos().newFramework(Map.of(
			"osgi.instance.area", new File(workspace).getAbsolutePath(), //$NON-NLS-1$
			Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString(), //$NON-NLS-1$
			Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
		// Activator.getDefault() is used right after this returns, so the plugin bundle must
		// already be active here.
		framework.start();
		return framework;
	}

	/**
	 * Needs four arguments; with fewer, the missing index throws only when reached, after the list
	 * has been saved.
	 */
	public static void main(String[] args) throws Exception
	{
		Framework framework = start(args[0]);
		try
		{
			System.out.println("started: " + Activator.getDefault().getBundle() + " state " + Activator.getDefault().getBundle().getState()); //$NON-NLS-1$ //$NON-NLS-2$
			IPreferenceStore store = WorkspacePrefUtils.getPreferenceStore();
			// setValue changes only the in-memory node; save() writes it to the workspace prefs
			// file.
			store.setValue("xiServers", args[1]); //$NON-NLS-1$
			((IPersistentPreferenceStore) store).save();
			String saved = WorkspacePrefUtils.getPreferenceStore().getString("xiServers"); //$NON-NLS-1$
			System.out.println("xiServers saved: " + saved); //$NON-NLS-1$
			System.out.println("hosts: " + Utils.rezolveString(saved)); //$NON-NLS-1$
			System.out.println("IPs: " + Utils.getIPs(saved)); //$NON-NLS-1$
			System.out.println("host " + args[2] + " in list: " + Utils.isHostInPreference(args[2])); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.println("IP " + args[3] + " in list: " + Utils.isIPInPreference(args[3])); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.println("default graphNodesExceed: " + store.getDefaultInt("graphNodesExceed")); //$NON-NLS-1$ //$NON-NLS-2$
			String temp = Utils.getTemporaryFolder();
			System.out.println("temporary folder: " + temp + " exists: " + new File(temp).isDirectory()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		finally
		{
			// Waits at most 10 seconds for shutdown; whether it stopped in time is not checked.
			framework.stop();
			framework.waitForStop(10000);
		}
	}
}
