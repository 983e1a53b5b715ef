package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * Gets the Port specific information based on the port selected by the user.  It calls the DA's getportinfo 
 * and getportdevice commands
 */
public class PortWebPlugin extends OMADataAreaWebPlugin
{

	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights

	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "port.xsl"));
	} // getXSLPath

	/**
	 * Sends two DA commands for the same id and concatenates the replies: getportinfo with it as
	 * oid, then getportdevice with it as poid.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String[] omaCmd = new String[2];
		String ret = "";

		omaCmd[0] = "omacmd=getportinfo";
		String portid = httpReq.getParameter("oid");
		omaCmd[1] = "oid=" + ((portid != null) ? portid : "");
		ret = sendCmdToDA("hipda", omaCmd);
		// The array is reused, so both of its elements must be overwritten before the second send.
		omaCmd[0] = "omacmd=getportdevice";
		omaCmd[1] = "poid=" + ((portid != null) ? portid : "");
		ret += sendCmdToDA("hipda", omaCmd);
		return (ret);
	} // getXMLStringFromWebPlugin
} // PortWebPlugin
