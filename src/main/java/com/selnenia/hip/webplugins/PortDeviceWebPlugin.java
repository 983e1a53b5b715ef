package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * Gets the Port device properties based on the selected port
 */
public class PortDeviceWebPlugin extends OMADataAreaWebPlugin
{
	public int getRequiredUserRights()
	{
		return (1);
	
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "portdev.xsl"));
	} // getXSLPath
	
	/**
	 * Returns the DA port device reply followed by a Port element that echoes poid and portid.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String[] omaCmd = new String[2];
		String poid = "";
		String portId = "";
		
		omaCmd[0] = "omacmd=getportdevice";
		poid = httpReq.getParameter("poid");
		portId = httpReq.getParameter("portid");		
		// A missing poid is sent as an empty value, not as poid=null.
		omaCmd[1] = "poid=" + ((poid != null) ? poid : "");
		String ret = sendCmdToDA("hipda", omaCmd);
		// Both values are escaped for the attributes; here a missing value is written as "null",
		// unlike the empty value sent in the command above.
		ret += "<Port oid=\"" + escapeXml(poid) + "\" id=\"" + escapeXml(portId) + "\"/>";
		return (ret);
	} // getXMLStringFromWebPlugin
	
	// escapes request text before it is placed into an XML attribute
	private static String escapeXml(String value)
	{
		String text = String.valueOf(value);
		return (text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;"));
	} // escapeXml
} // PortDeviceWebPlugin
