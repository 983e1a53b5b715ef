/*
 * Returns the hipda getperflist reply wrapped in a PerformanceData element whose type attribute
 * reflects the datatype request parameter. Both branches send the same single-argument command,
 * and only the attribute differs.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class PerfMgntWebPlugin extends OMADataAreaWebPlugin
{
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "perfMgnt.xsl"));
	} // getXSLPath
	
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String retXML = "";
		String omaCmd[] = null;
		omaCmd = new String[1];
		
		omaCmd[0] = "omacmd=getperflist" ;
		
        String dataType = httpReq.getParameter("datatype");
        // Without a datatype parameter nothing is sent and the method returns an empty string.
        if(dataType != null)
        {
        	// The test ignores case, so RealData also selects realdata; any other non-null value,
        	// including an empty one, is labelled uidata.
        	if(dataType.equalsIgnoreCase("realdata"))
    		{	
        		retXML += "<PerformanceData type=\"realdata\">"; 
        		retXML += sendCmdToDA("hipda", omaCmd);
        		retXML += "</PerformanceData>";        		
        	}	
        	else
        	{
        		retXML += "<PerformanceData type=\"uidata\">"; 
        		retXML += sendCmdToDA("hipda", omaCmd);
        		retXML += "</PerformanceData>";
        	}	
        	
        }	
        
		return (retXML);
	} // getXMLStringFromWebPlugin
	
	static public void unitTest(String[] args)
	{
		OMADataAreaWebPlugin perfMgntWeb = new PerfMgntWebPlugin();
		System.out.print(perfMgntWeb.getXMLString(null));
	} // unitTest
} // class PerfMgntWebPlugin
