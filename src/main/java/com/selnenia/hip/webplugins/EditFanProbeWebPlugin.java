package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class EditFanProbeWebPlugin extends OMADataAreaWebPlugin 
{
	/** 
	 * Define the user rights required for this plugin
	 */
	public int getRequiredUserRights() 
	{
		return 3;
	}

	/** 
	 * returns the xsl path which will be used for this plugin
	 * 
	 * @return String representing the path of the XSL file
	 */
	public String getXSLPath ()
	{
		return getXSLDocPath("hip","common", "EditFan.xsl");
	}

	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		String lXMLData = "";
		// get the OID parameter from the URL parameters
		String lOID = a_request.getParameter("oid");
		String lPOID = a_request.getParameter("poid");
		String lObjType = a_request.getParameter("objtype");

		String[] vCmd = new String[2];
		vCmd[0] = "omacmd=getobjbyoid";
		vCmd[1] = "oid=" + lOID;

		// pass the request arguments on to the XSL
		lXMLData += "<ServletArguments ";
		lXMLData += "OID=\"" + escapeXml(lOID) + "\" ";
		lXMLData += "POID=\"" + escapeXml(lPOID) + "\" ";
		lXMLData += "PObjType=\"" + escapeXml(lObjType) + "\">";
		lXMLData += "</ServletArguments>";

		lXMLData += sendCmdToDA( "hipda", vCmd);

		return( lXMLData );
	}

	/**
	 * Escapes XML special characters; null is passed through unchanged
	 */
	private static String escapeXml(String aValue)
	{
		if (aValue == null) return null;
		StringBuffer vOut = new StringBuffer();
		for (int i = 0; i < aValue.length(); i++)
		{
			char c = aValue.charAt(i);
			switch (c)
			{
				case '&': vOut.append("&amp;"); break;
				case '<': vOut.append("&lt;"); break;
				case '>': vOut.append("&gt;"); break;
				case '"': vOut.append("&quot;"); break;
				case '\'': vOut.append("&apos;"); break;
				default: vOut.append(c);
			}
		}
		return vOut.toString();
	}
	
	/**
	 * Creates the plugin and initializes it
	 */
	public static void main(String[] vArgs)
	{
		EditFanProbeWebPlugin vTest = new EditFanProbeWebPlugin();
		vTest.setWebPlugin();
	}
}
