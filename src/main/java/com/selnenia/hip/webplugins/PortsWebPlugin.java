package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * This class handles port list information based on the system.  It calls DA's 
 * getportslist command to get the information.
 */
public class PortsWebPlugin extends OMADataAreaWebPlugin
{
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "ports.xsl"));
	} // getXSLPath
	
	/**
	 * Returns the DA port list for the parent object poid; a missing poid is sent as an empty
	 * value rather than the text null.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String[] omaCmd = new String[2];
		omaCmd[0] = "omacmd=getportslist";
		String poid = httpReq.getParameter("poid");
		omaCmd[1] = "poid=" + ((poid != null) ? poid : "");
		String ret = sendCmdToDA("hipda", omaCmd);
		return (ret);
	} // getXMLStringFromWebPlugin
} // PortsWebPlugin
