package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * This class handles showing the host OS information visible to the DA
 */
public class OSInfoWebPlugin extends OMADataAreaWebPlugin
{
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "OSInfo.xsl"));
	} // getXSLPath
	
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	/**
	 * Reads nothing from the request and always asks for the same fixed object id, so every
	 * request gets the same system information.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String retXML = "";
		String[] omaCmd = new String[2];
		omaCmd[0] = "omacmd=getsysteminfo";
		// object id of the system information object
		omaCmd[1] = "poid=" + 2L;
		retXML += sendCmdToDA("hipda", omaCmd);
		return (retXML);
	} // getXMLStringFromWebPlugin
	
	/**
	 * Passing a null request works only because this plugin never reads the request.
	 */
	static public void unitTest(String[] args)
	{
		OMADataAreaWebPlugin osi = new OSInfoWebPlugin();
		System.out.println(osi.getXMLString(null));
	} // unitTest
} // class OSInfoWebPlugin
