/*
 * Runs the workspace plugin's jobs inside one Equinox framework that the example's start method
 * launches over a fresh temporary workspace folder. The framework and folder are static fields set
 * once before all tests and shared by them, so every test works on the same instance-scope
 * preference store. After all tests the framework is stopped, and the temporary folder lookup is
 * then expected to fall back to the system temp folder.
 */
package com.ez.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ez.workspace.preferences.PreferenceConstants;
import com.ez.workspace.preferences.Utils;
import com.ez.workspace.preferences.WorkspacePrefUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

/*
 * Class WorkspaceTest
 * SPECIFICATION:
 * 
 * The jobs of the workspace plugin, inside the Eclipse runtime started as the example starts it
 * 
 */
class WorkspaceTest
{
	private static Framework framework;
	private static File workspace;

	@BeforeAll
	static void start() throws Exception
	{
		// Cleared before the framework starts; File.delete removes a directory only when it is
		// empty and returns false otherwise, without throwing.
		new File(PreferenceConstants.DEFAULT_TEMP_FOLDER).delete();
		workspace = Files.createTempDirectory("ws").toFile();
		framework = WorkspaceExample.start(workspace.getPath());
	}

	@AfterAll
	static void stop() throws Exception
	{
		framework.stop();
		framework.waitForStop(10000);
		// no platform runs any more: the system temp folder is used
		assertEquals(System.getProperty("java.io.tmpdir"), Utils.getTemporaryFolder());
	}

	@Test
	void startsAndSavesTheWorkspaceStore() throws Exception
	{
		Bundle bundle = Activator.getDefault().getBundle();
		assertEquals("com.ez.workspace", bundle.getSymbolicName());
		assertEquals(Bundle.ACTIVE, bundle.getState());
		IPreferenceStore store = WorkspacePrefUtils.getPreferenceStore();
		store.setValue("xiServers", "saved(10.0.0.9)");
		((IPersistentPreferenceStore) store).save();
		// Instance-scope preferences of the com.ez.workspace node are written as key=value lines
		// to this .prefs file under the workspace's .metadata folder.
		String prefs = Files.readString(workspace.toPath().resolve(".metadata/.plugins/org.eclipse.core.runtime/.settings/com.ez.workspace.prefs"));
		assertTrue(prefs.contains("xiServers=saved(10.0.0.9)"), prefs);
	}

	@Test
	void initializerSetsTheDefaultsAndTheTemporaryFolder()
	{
		IPreferenceStore store = WorkspacePrefUtils.getPreferenceStore();
		assertTrue(store.getDefaultBoolean("callgraphLevelsLimitedPreference"));
		assertEquals(500, store.getDefaultInt("graphNodesExceed"));
		assertEquals("2", store.getDefaultString("levelsZoomPreference"));
		assertEquals(com.ez.eclient.logging.preferences.PreferenceUtils.getDefaultValue("logPathPreference"),
			new ScopedPreferenceStore(InstanceScope.INSTANCE, "com.ez.eclient.logging.preferences").getDefaultString("logPathPreference"));
		assertTrue(new File(PreferenceConstants.DEFAULT_TEMP_FOLDER).isDirectory());
		assertEquals(PreferenceConstants.DEFAULT_TEMP_FOLDER, Utils.getTemporaryFolder());
	}

	@Test
	void parsesTheServerList()
	{
		// Worked case: alpha appears twice, so its two IPs collect in order into one list; beta
		// has no parenthesised IP and gets the "<no IP>" placeholder, which the IP set then leaves
		// out.
		Map hosts = Utils.rezolveString("alpha(10.0.0.1);beta;alpha(10.0.0.2)");
		assertEquals(List.of("10.0.0.1", "10.0.0.2"), hosts.get("alpha"));
		assertEquals(List.of("<no IP>"), hosts.get("beta"));
		assertEquals(Set.of("10.0.0.1", "10.0.0.2"), Utils.getIPs("alpha(10.0.0.1);beta;alpha(10.0.0.2)"));
		assertTrue(Utils.rezolveString("").isEmpty());
		assertTrue(Utils.getIPs("").isEmpty());
	}

	@Test
	void looksServersUpInTheSavedList()
	{
		// Set but not saved, so the lookups below must read the live store; BETA matching beta
		// means the host check is expected to ignore case.
		WorkspacePrefUtils.getPreferenceStore().setValue("xiServers", "alpha(10.0.0.1);beta");
		assertTrue(Utils.isHostInPreference("BETA"));
		assertFalse(Utils.isHostInPreference("gamma"));
		assertTrue(Utils.isIPInPreference("10.0.0.1"));
		assertFalse(Utils.isIPInPreference(""));
	}
}
