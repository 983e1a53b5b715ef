/*
 * Builds an XML reply from two request parameters, each escaped and wrapped in fixed text,
 * followed by the reply of one five-argument command sent through the inherited sendCmdToDA. The
 * result is rendered with the XSL named by getXSLPath and needs user rights level 1.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * This is a proxy class for HIP Notification information. it provides functions
 * of proxy HIP XML message to Web client, translate XML to HTML page.
 * 
 */
public class PEFWebPlugin extends OMADataAreaWebPlugin {

	public PEFWebPlugin() {
		super();
	}

	@Override
	public int getRequiredUserRights() {
		return 1;
	}

	@Override
	public String getXSLPath() {
		return getXSLDocPath(HIPDef.A_B_C_D(""),
				HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""));
	}

	@Override
	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		
		String actionType = request.getParameter(HIPDef.A_B_C_D(""));
		String filterId = request.getParameter(HIPDef.A_B_C_D(""));
		// Only actionType gets a default when absent; a missing filterId reaches escapeXml as null
		// and is concatenated as the text null.
		if (actionType == null) actionType = HIPDef.A_B_C_D("");

		String xmlResponce = HIPDef.A_B_C_D("") + escapeXml(actionType)
			+ HIPDef.A_B_C_D("");
		xmlResponce += HIPDef.A_B_C_D("") + escapeXml(filterId) +
			HIPDef.A_B_C_D("");

		String[] nvps = new String[5];
		nvps[0] = HIPDef.A_B_C_D("");
		nvps[1] = HIPDef.A_B_C_D("");
		nvps[2] = HIPDef.A_B_C_D("");
		nvps[3] = HIPDef.A_B_C_D("");
		nvps[4] = HIPDef.A_B_C_D("");
		xmlResponce += sendCmdToDA(HIPDef.A_B_C_D(""), nvps);

		return xmlResponce;
	}

	/**
	 * Turns <, >, &, double and single quotes into entities before the values are placed inside
	 * the XML, so it's becomes it&apos;s.
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static void unitTest(String[] args) {
		PEFWebPlugin pef = new PEFWebPlugin();
		System.out.println(pef.getXMLStringFromWebPlugin(null));
	}
}
