/*
 * Returns the reply of one inherited sendCmdToDA call, made with a fixed command and seven fixed
 * header strings, placed after a fixed prefix. getXSLPath builds the stylesheet path from three
 * fixed parts. A null request is tolerated, which lets unitTest print the output without a servlet
 * container.
 */
package com.selnenia.hip.webplugins;

import static com.selnenia.hip.HIPDef.A_B_C_D;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class ListPEFDestWebPlugin extends OMADataAreaWebPlugin {

	public ListPEFDestWebPlugin() {
		super();
	}

	public int getRequiredUserRights() {
		return 1;
	}


	public String getXSLPath() {
    		return getXSLDocPath(A_B_C_D(""), A_B_C_D(""), A_B_C_D(""));
	}

	public String getXMLStringFromWebPlugin(HttpServletRequest request) {

		String szRequestStr = (request == null) ? null : request.getParameter(A_B_C_D(""));
		String szOutput = A_B_C_D("");
		String[] szServerDAHeaders = {A_B_C_D(""), A_B_C_D(""), A_B_C_D(""),
			A_B_C_D(""), A_B_C_D(""), A_B_C_D(""),
			A_B_C_D("")};

		// The fixed prefix comes first and the DA reply directly follows it; a null reply would be
		// appended as the text "null" by string concatenation.
		szOutput =  szOutput + sendCmdToDA(A_B_C_D(""), szServerDAHeaders);

		return szOutput;

	}	/* End of getXMLStringFromWebPlugin */

	public static void unitTest(String [] args )
	{
		ListPEFDestWebPlugin webPlg = new ListPEFDestWebPlugin();  

		System.out.println(webPlg.getXMLStringFromWebPlugin( null ) );

	}
}
