/*
 * Returns the hipda getniccardinfo reply for the object whose id arrives in the oid request
 * parameter, as the data for NICCard.xsl.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * Get the NICCard Info based on the oid
 */
public class NICCardWebPlugin extends OMADataAreaWebPlugin
{
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "NICCard.xsl"));
	} // getXSLPath
	
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String retXML = "";
		String oid = httpReq.getParameter("oid");
		
		String[] omaCmd = new String[2];
        omaCmd[0] = "omacmd=getniccardinfo";
        // The argument key here is oid, while NICListWebPlugin sends poid; the request parameter
        // name matches the key.
        omaCmd[1] = "oid=" + oid;        
        retXML += sendCmdToDA("hipda", omaCmd);
        return (retXML);
	} // getXMLStringFromWebPlugin
}
