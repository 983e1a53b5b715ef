/*
 * Returns the hipda getobjlistbytype reply for object type 22 under the parent object named by the
 * poid request parameter, unchanged, as the data for ListTemp.xsl.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * This class handles listing the Temperature specific sensors and their status
 */
public class ListTemperatureWebPlugin extends OMADataAreaWebPlugin
{
	
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "ListTemp.xsl"));
	} // getXSLPath
	
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String ret = null;
		String probeList = "";
		String poid = "";
		
		// If reading the parameter throws, as it does for the null request passed by unitTest, the
		// exception is dropped and poid keeps its empty starting value, so the command is still
		// sent.
		try
		{
			poid = httpReq.getParameter("poid");
		}
		catch(Exception ex)
		{}
		
		// The arguments go in a fixed order: command name, parent object id, object type.
		String[] omaCmd = new String[3];
		omaCmd[0] = "omacmd=getobjlistbytype";
		omaCmd[1] = "poid=" + poid;
		// object type of temperature probes
		omaCmd[2] = "objtype=" + 22;
		
		probeList = sendCmdToDA("hipda", omaCmd);
		
		ret = probeList;
		return (ret);
	} // getXMLStringFromWebPlugin
	
	static public void unitTest(String[] args)
	{
		ListTemperatureWebPlugin wp = new ListTemperatureWebPlugin();
		System.out.println(wp.getXMLStringFromWebPlugin(null));
	} // unitTest
} // ListTemperatureWebPlugin
