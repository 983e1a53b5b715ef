package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class FanProbesWebPlugin extends OMADataAreaWebPlugin 
{
	/** 
	 * Define the user rights required for this plugin
	 */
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
		return getXSLDocPath("hip","common", "ListFan.xsl");
	}

	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		String lXMLData = "";
		String lPOID = "";

		try
		{
			// get the POID parameter from the URL parameters
			lPOID = a_request.getParameter("poid");
		}
		catch (Exception e)
		{
			// nothing to do here
		}

		String[] vCmd = new String[3];
		vCmd[0] = "omacmd=getobjlistbytype";
		vCmd[1] = "poid="+lPOID;
		vCmd[2] = "objtype="+ 23;
		lXMLData += sendCmdToDA( "hipda", vCmd);

		return( lXMLData );
	}
	
	/**
	 * A simple test routine
	 */
	public static void unitTest(String[] vArgs)
	{
		OMADataAreaWebPlugin vTest = new FanProbesWebPlugin();
		System.out.print(vTest.getXMLString(null));
	}

}
