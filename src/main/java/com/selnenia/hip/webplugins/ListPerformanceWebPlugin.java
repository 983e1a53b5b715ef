/*
 * Returns, unchanged, the reply of one inherited sendCmdToDA call made with a fixed command and
 * seven fixed header strings, and getXSLPath builds the stylesheet path from three fixed parts.
 * The request is never read, so unitTest can call getXMLStringFromWebPlugin with null and print
 * the reply.
 */
package com.selnenia.hip.webplugins;

import static com.selnenia.hip.HIPDef.A_B_C_D;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class ListPerformanceWebPlugin extends OMADataAreaWebPlugin {

	public ListPerformanceWebPlugin() {
		super();
	}

	public int getRequiredUserRights() {
		return 1;
	}


	public String getXSLPath() {
    		return getXSLDocPath(A_B_C_D(""), A_B_C_D(""),
			A_B_C_D(""));
	}

	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		String szXMLString ; 
		String[] szServerDAHeaders = {A_B_C_D(""),
			A_B_C_D(""), A_B_C_D(""),
			A_B_C_D(""), A_B_C_D(""),
			A_B_C_D(""), A_B_C_D("")};

		/* Call sendCmdToDA sending the request and the servers headers */
		szXMLString = sendCmdToDA(A_B_C_D(""), szServerDAHeaders);
		/* Return result */
		return szXMLString;

	}	/* End of getXMLStringFromWebPlugin */

	public static void unitTest(String [] args )
	{
		ListPerformanceWebPlugin webPlg = new ListPerformanceWebPlugin();  

		System.out.println(webPlg.getXMLStringFromWebPlugin( null ) );

	}
}
