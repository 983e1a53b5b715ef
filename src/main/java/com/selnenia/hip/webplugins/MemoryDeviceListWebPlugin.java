package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * Lists the memory connectors of a memory array
 */
public class MemoryDeviceListWebPlugin extends OMADataAreaWebPlugin
{
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "Memcnlst.xsl"));
	} // getXSLPath
	
	/**
	 * Echoes the oid in a ServletArguments element, then appends the DA memory connector summary,
	 * passing that same oid as the parent id.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String retXML = "";
		String oid = httpReq.getParameter("oid");
		// The oid is escaped because it sits inside a quoted attribute; a missing oid appears
		// there as "null".
		retXML += "<ServletArguments oid=\"" + escapeXml(oid) + "\"" + ">";
		retXML += "</ServletArguments>";
		
		String[] omaCmd = new String[2];
        
		omaCmd[0] = "omacmd=getmemconnsummary";
		omaCmd[1] = "poid=" + oid;        
		retXML += sendCmdToDA("hipda", omaCmd);
		return (retXML);
	} // getXMLStringFromWebPlugin
	
	// escapes request text before it is placed into an XML attribute
	private static String escapeXml(String value)
	{
		// & is replaced first so the entities added afterwards stay escaped once.
		String text = String.valueOf(value);
		return (text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;"));
	} // escapeXml
} // MemoryDeviceListWebPlugin
