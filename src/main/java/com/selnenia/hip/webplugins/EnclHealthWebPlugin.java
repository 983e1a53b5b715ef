package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class EnclHealthWebPlugin extends OMADataAreaWebPlugin 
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
		return getXSLDocPath("oma","common", "Health.xsl");
	}
	
	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		String lXMLData = "";

		// build up parameters to send to the server
		String[] vCmd = new String[1];
		vCmd[0] = "omacmd=gethealth";

		lXMLData = sendCmdToDA( "hipda", vCmd);

		return( lXMLData );
	}

	/**
	 * A simple test routine
	 */
	public static void unitTest(String[] vArgs)
	{
		EnclHealthWebPlugin vTest = new EnclHealthWebPlugin();
   	 	System.out.println(vTest.getXMLStringFromWebPlugin( null));
	}
}
