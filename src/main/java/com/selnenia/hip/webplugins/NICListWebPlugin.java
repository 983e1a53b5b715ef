/*
 * Returns the hipda getniclist reply for the parent object named by the poid request parameter, as
 * the data for NICList.xsl.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * This classes handles the Listing of NIC Objects and their information
 */
public class NICListWebPlugin extends OMADataAreaWebPlugin
{
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "NICList.xsl"));
	} // getXSLPath
	
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String retXML = "";
		String poid = httpReq.getParameter("poid");
		String[] omaCmd = new String[2];
		omaCmd[0] = "omacmd=getniclist";
		// The parameter is copied into the argument as given, and the reply is returned after
		// being appended to an empty string.
		omaCmd[1] = "poid=" + poid;        
		retXML += sendCmdToDA("hipda", omaCmd);
		return (retXML);
	} // getXMLStringFromWebPlugin
}
