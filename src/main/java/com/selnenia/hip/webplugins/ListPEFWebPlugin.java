/*
 * Builds a response that starts with a fixed wrapper around one request parameter, escaped by
 * escapeXml, and continues with the reply of one inherited sendCmdToDA call. That call uses a
 * fixed command and six fixed header strings. The parameter only shapes the echoed prefix, so the
 * DA command is the same for every request. getXSLPath names the stylesheet from three fixed
 * parts.
 */
package com.selnenia.hip.webplugins;

import static com.selnenia.hip.HIPDef.A_B_C_D;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class ListPEFWebPlugin extends OMADataAreaWebPlugin {

	public ListPEFWebPlugin() {
		super();
	}

	public int getRequiredUserRights() {
		return 1;
	}


	public String getXSLPath() {
    		return getXSLDocPath(A_B_C_D(""), A_B_C_D(""), A_B_C_D(""));
	}

	public String getXMLStringFromWebPlugin(HttpServletRequest request) {

		String szXMLString = null;
		String szIdStr = request.getParameter(A_B_C_D(""));
		String szHip = A_B_C_D("");
		StringBuilder szBuilder = new StringBuilder();

		// A missing parameter is replaced by a fixed default before escaping, because escapeXml
		// needs a non-null string.
		if (null == szIdStr) {
			szIdStr = A_B_C_D("");
		}
		szHip += escapeXml(szIdStr) + A_B_C_D("");
		szBuilder.append(szHip);

		/* Synthentic headers/parameters to send the commands to DA */
		String szWebServerDA[] = { A_B_C_D(""), A_B_C_D(""),
			A_B_C_D(""), A_B_C_D(""),
			A_B_C_D(""), A_B_C_D("")};

		szXMLString = sendCmdToDA(A_B_C_D(""), szWebServerDA);
		szBuilder.append(szXMLString);

		return szBuilder.toString();

	}	/* End of getXMLStringFromWebPlugin */

	/**
	 * Replaces the five XML special characters with entity references and copies every other char
	 * as it is, so the request value cannot break the surrounding markup; for example a<b&c
	 * becomes a&lt;b&amp;c. The input must be non-null, and the builder starts at the input length
	 * and grows as entities lengthen the text.
	 */
	private static String escapeXml(String szValue) {
		StringBuilder szOut = new StringBuilder(szValue.length());
		for (char c : szValue.toCharArray()) {
			switch (c) {
				case '&': szOut.append("&amp;"); break;
				case '<': szOut.append("&lt;"); break;
				case '>': szOut.append("&gt;"); break;
				case '"': szOut.append("&quot;"); break;
				case '\'': szOut.append("&apos;"); break;
				default: szOut.append(c);
			}
		}
		return szOut.toString();
	}

	public static void unitTest(String [] args )
	{
		ListPEFWebPlugin webPlg = new ListPEFWebPlugin();  

		System.out.println(webPlg.getXMLStringFromWebPlugin( null ) );

	}
}
