package com.ez.workspace;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/*
 * Class Activator
 * SPECIFICATION:
 * 
 * The activator of the workspace plugin, started by the platform
 * 
 */
public class Activator extends Plugin
{
	private static Activator plugin;

	public static Activator getDefault()
	{
		return plugin;
	}

	@Override
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		// Set only after super.start succeeds, so getDefault gives null until the bundle is
		// started.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception
	{
		// Cleared first so callers see null while the bundle stops.
		plugin = null;
		super.stop(context);
	}
}
