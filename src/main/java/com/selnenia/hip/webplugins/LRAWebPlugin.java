package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class LRAWebPlugin extends OMADataAreaWebPlugin 
{
	public int getRequiredUserRights() 
	{
		return 1;
	}

	/** 
	 * returns the xsl path which will be used for this plugin
	 * 
	 * @return String representing the path of the XSL file
	 */
	public String getXSLPath ()
	{
		return getXSLDocPath("hip","common", "LRA.xsl");
	}

	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		String lXMLData = "";

		// get the LRA type from the URL parameters
		String lType = a_request.getParameter("type");
		if( null == lType ) lType = "";

		String lXMLType = "<Type>" + escapeXml(lType) + "</Type>";
		String lOID = "";

		try
		{
			// get the OID parameter from the URL parameters
			lOID = a_request.getParameter("oid");
		}
		catch (Exception e)
		{
			// nothing to do here
		}

		String[] vCmd = new String[2];
		vCmd[0] = "omacmd=getlraprops";
		vCmd[1] = "oid=" + lOID;

		lXMLData = lXMLType + sendCmdToDA( "hipda", vCmd);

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
	 * A simple test routine
	 */
	public static void unitTest(String[] vArgs)
	{
		LRAWebPlugin vTest = new LRAWebPlugin();
   	 	System.out.println(vTest.getXMLStringFromWebPlugin( null));
	}
}
