/*
 * Returns XML produced by a single inherited sendCmdToDA call, made with a fixed command and eight
 * fixed header strings, and getXSLPath builds the stylesheet path from three fixed parts. The
 * request is never read, so unitTest can pass null.
 */
package com.selnenia.hip.webplugins;

import static com.selnenia.hip.HIPDef.A_B_C_D;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class ListBatteryWebPlugin extends OMADataAreaWebPlugin {

	public ListBatteryWebPlugin() {
		super();
	}

	public int getRequiredUserRights() {
		return 1;
	}


	public String getXSLPath() {
    		return getXSLDocPath(A_B_C_D(""), A_B_C_D(""), A_B_C_D(""));
	}

	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		String szXMLString ;
		String[] szServerDAHeaders = {A_B_C_D(""), A_B_C_D(""), A_B_C_D(""), A_B_C_D(""),
			A_B_C_D(""), A_B_C_D(""), A_B_C_D(""), A_B_C_D("")};

		// The DA reply is returned as it is, with no wrapping or escaping added here.
		szXMLString = sendCmdToDA(A_B_C_D(""), szServerDAHeaders);

		return szXMLString;

	}	/* End of getXMLStringFromWebPlugin */

	public static void unitTest(String [] args )
	{
		ListBatteryWebPlugin webPlg = new ListBatteryWebPlugin();  

		System.out.println(webPlg.getXMLStringFromWebPlugin( null ) );

	}
}
