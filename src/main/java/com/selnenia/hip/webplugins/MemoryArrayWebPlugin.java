/*
 * Builds the memory array page XML: a ShutDownFlag element holding OMAWPUtil's server reset flag
 * for this request, followed by the hipda getmemsummary reply for the object named by the poid
 * parameter.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.servlet.common.OMAWPUtil;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * Get the Memory array information 
 */
public class MemoryArrayWebPlugin extends OMADataAreaWebPlugin
{
	public int getRequiredUserRights()
	{
		return (1);
	
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "Memarr.xsl"));
	} // getXSLPath
	
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		OMAWPUtil util = new OMAWPUtil();
		String poid = httpReq.getParameter("poid");
        String retXML = "";
        // The flag is written first, so ShutDownFlag precedes the summary in the returned text.
        retXML += "<ShutDownFlag>" + util.getServerRstFlag(httpReq) + "</ShutDownFlag>";

        String[] omaCmd = new String[2];
        omaCmd[0] = "omacmd=getmemsummary";
        omaCmd[1] = "poid=" + poid;        
        
        retXML += sendCmdToDA("hipda", omaCmd);
        return (retXML);
	} // getXMLStringFromWebPlugin
	
}
