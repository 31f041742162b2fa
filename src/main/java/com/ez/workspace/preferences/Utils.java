package com.ez.workspace.preferences;

import com.ez.internal.utils.ServiceUtils;
import com.ez.workspace.internal.Messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class Utils
 * <pre>
 * SPECIFICATION:
 * Static helpers for parsing the server list ("host(ip);host;...") kept in the preference store.
 * </pre>
 *
 */
public class Utils //NOSONAR 
{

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
	 * Resolved once, when the class loads. rezolveString uses it as the placeholder IP.
	 */
	public static final String NO_IP  = Messages.getString(Utils.class, "noIp.label");
	/**
	 * DESCRIPTION: This method receive the string value saved in the preference store {@link IPreferenceStore}
	 * <p>
	 * and return a map which make the relations between a hostname and an IP address
	 * <br>
	 * <b>EFFECTS:</b>
	 * <lo>Map of host -> ip
	 * @methodtype string from peference -> Map conversion
	 */
	public static Map rezolveString(String prefValue)
	{
		// Maps each host to a list of its IPs. A repeated host collects its entries in order,
		// duplicates included. Null or empty input gives an empty map.
		Map result = new HashMap();
		if (prefValue == null || prefValue.equals(""))
		{
			return result;
		}
		
		// StringTokenizer skips empty tokens, so "a;;b" yields two entries and a trailing ';' adds
		// none.
		StringTokenizer stok = new StringTokenizer(prefValue,";"); //$NON-NLS-1$
		int entryCount = stok.countTokens();
		for (int i=0; i<entryCount; i++)
		{
			String allEntry = stok.nextToken(";"); //$NON-NLS-1$
			int pos = allEntry.indexOf('(');
			if (pos != -1)
			{
				String host = allEntry.substring(0,pos);
				String ip = allEntry.substring(pos+1,allEntry.length()-1);
				List list = null;
				if (result.containsKey(host))
				{
					list = (List)result.get(host);
				}
				else
				{
					list = new ArrayList();
				}
				list.add(ip);
				result.put(host, list);
			}
			else
			{
				//entry without IP
				String host = allEntry;
				List list = null;
				if (result.containsKey(host))
				{
					list = (List)result.get(host);
				}
				else
				{
					list = new ArrayList();
				}
				// A host listed without parentheses gets the NO_IP label as its value, once for
				// each occurrence.
				list.add(NO_IP);
				result.put(host, list);
			}
		}
		return result;
	}
	
	
	/**
	 * DESCRIPTION: This method receive the string value saved in the preference store {@link IPreferenceStore}
	 * <p>
	 * and return a set of IP addresses
	 * <br>
	 * <br>
	 * <b>EFFECTS:</b>
	 * <lo>Set of ip
	 * @methodtype string from peference -> Set conversion
	 */
	public static Set getIPs(String prefValue)
	{
		Set res = new HashSet();
		if (prefValue == null || prefValue.equals(""))
		{
			return res;
		}
		
		StringTokenizer stok = new StringTokenizer(prefValue,";"); //$NON-NLS-1$
		int entryCount = stok.countTokens();
		for (int i=0; i<entryCount; i++)
		{
			String allEntry = stok.nextToken(";"); //$NON-NLS-1$
			int pos = allEntry.indexOf('(');
			// Entries without parentheses add nothing, and an IP listed under several hosts
			// appears only once.
			if (pos != -1)
			{
				String ip = allEntry.substring(pos+1,allEntry.length()-1);
				res.add(ip);
			}
		}
		return res;
	}
	
	
	/**
	 * DESCRIPTION: This method receive the string value saved in the preference store {@link IPreferenceStore}
	 * <p>
	 * and return a set of hosts
	 * <br>
	 * <br>
	 * <b>EFFECTS:</b>
	 * <lo>Set of host
	 * @methodtype string from peference -> Set conversion
	 */
	private static Set getHosts(String prefValue)
	{
		Set res = new HashSet();
		if (prefValue == null || prefValue.equals(""))
		{
			return res;
		}
		
		StringTokenizer stok = new StringTokenizer(prefValue,";"); //$NON-NLS-1$
		int entryCount = stok.countTokens();
		for (int i=0; i<entryCount; i++)
		{
			String allEntry = stok.nextToken(";"); //$NON-NLS-1$
			int pos = allEntry.indexOf('(');
			if (pos != -1)
			{
				String host = allEntry.substring(0,pos);
				res.add(host);
			}
			else
			{
				//entry without IP
				String host = allEntry;
				res.add(host);
			}
		}
		return res;
	}
	
	
	/**
	 * DESCRIPTION: This method check if a host exist in the preferences store
	 * <br>
	 * <br>
	 * <b>EFFECTS:</b>
	 * <li>true if host is found
	 * @methodtype check
	 */
	public static boolean isHostInPreference(String searchHost)
	{
		boolean res = false;
		
		IPreferenceStore prefStore = WorkspacePrefUtils.getPreferenceStore();
		// The server list is read again on every call, so later edits to it are seen.
		String entryFromPrefString = prefStore.getString("xiServers"); //$NON-NLS-1$
		Set hostsFromPreference = getHosts(entryFromPrefString);
		
		Iterator it = hostsFromPreference.iterator();
		while (it.hasNext())
		{
			String host = (String)it.next();
			// The comparison ignores case. A null searchHost matches nothing, so the result is
			// false.
			if (host.equalsIgnoreCase(searchHost))
			{
				res = true;
				break;
			}
		}
		
		return res;
	}
	
	
	/**
	 * DESCRIPTION: This method check if an IP exists in the preference store
	 * <br>
	 * <br>
	 * <b>EFFECTS:</b>
	 * <li>true if IP is found
	 * @methodtype check
	 */
	public static boolean isIPInPreference(String searchIP)
	{
		boolean res = false;
		if (searchIP == null || searchIP.equals(""))
		{
			return false;
		}
		
		IPreferenceStore prefStore = WorkspacePrefUtils.getPreferenceStore();
		String entryFromPrefString = prefStore.getString("xiServers"); //$NON-NLS-1$
		
		StringTokenizer stok = new StringTokenizer(entryFromPrefString,";"); //$NON-NLS-1$
		int entryCount = stok.countTokens();
		for (int i=0; i<entryCount; i++)
		{
			String allEntry = stok.nextToken(";"); //$NON-NLS-1$
			int pos = allEntry.indexOf('(');
			if (pos != -1)
			{
				String ip = allEntry.substring(pos+1,allEntry.length()-1);
				// The IP comparison also ignores case.
				if (searchIP.equalsIgnoreCase(ip))
				{
					res = true;
					break;
				}
			}
		}
		
		return res;
	}

	
	
	/**
	 * DESCRIPTION: This method returns the path of temporary folder set in the preference store
	 * <br>
	 * <br>
	 * <b>EFFECTS:</b>
	 * <li>the temporary folder path
	 * @methodtype get path
	 */
	public static String getTemporaryFolder()
	{
		String tempPath = null;
		// Outside OSGi the preference is not read and the JVM temp directory is returned. Inside
		// OSGi the value defaults to the folder set by PreferenceInitializer.
		if (ServiceUtils.isOsgi())
		{
			tempPath = WorkspacePrefUtils.getPreferenceStore().getString("tempFolderPathPreference"); //$NON-NLS-1$
		}
		else
		{
			//  else use the default temp folder provided by the system
			tempPath = System.getProperty("java.io.tmpdir");
		}
		return tempPath;
	}
	
}
