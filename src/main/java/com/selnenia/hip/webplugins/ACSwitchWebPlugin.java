package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * A dataAreaWebPlugin for ACSwitch
 */

public class ACSwitchWebPlugin extends OMADataAreaWebPlugin {

	/**
	 * Returns the required user rights to view this page
	 * @return required user rights level
	 */
	public int getRequiredUserRights() {
		return 1;
	}
	
	/**
	 * Returns the path of the xsl stylesheet for this page
	 * @return xsl path 
	 */
	public String getXSLPath() {
		return getXSLDocPath("hip","common","ACSwitch.xsl");
	}
	
	/**
	 * Creates and returns an XML string for this page
	 * @return xml string for this page 
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {

		String sOutputString = "";
		String sPoid = aRequest.getParameter("poid");
		String[] cmdsToSend = new String[2];
		cmdsToSend[0] = "omacmd=getacswitchprops";
		cmdsToSend[1] = "poid=" + sPoid;
		// The POID is escaped only for the XML attribute; the poid command argument above takes
		// the raw parameter.
		sOutputString += "<ServletArguments POID=\"" + escapeXmlAttribute(sPoid) + "\">";
		sOutputString += "</ServletArguments>";
		sOutputString += sendCmdToDA("hipda", cmdsToSend);
		return sOutputString;
	}

	/**
	 * Escapes the five XML special characters for a quoted attribute. String.valueOf turns null
	 * into the text "null", so a missing poid gives POID="null". Example: a"b&c becomes
	 * a&quot;b&amp;c.
	 */
	private static String escapeXmlAttribute(String value) {
		String s = String.valueOf(value);
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static void unitTest(String vTest[]) {
		ACSwitchWebPlugin dawp1 = new ACSwitchWebPlugin();
		dawp1.setWebPlugin();
	}
}
