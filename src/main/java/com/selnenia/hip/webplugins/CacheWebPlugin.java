package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * A dataAreaWebPlugin for Cache
 */

public class CacheWebPlugin extends OMADataAreaWebPlugin {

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
		return getXSLDocPath("hip","common","Cache.xsl");
	}
	
	/**
	 * Creates and returns an XML string for this page
	 * @return xml string for this page 
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {
		String sOutputString = "";
		// The value comes from the oid parameter but is sent to the data area as poid.
		String sPoid = aRequest.getParameter("oid");

		// Escaped for the attribute only; the command below uses the raw value.
		sOutputString += "<ServletArguments oid=\""+escapeXmlAttribute(sPoid)+"\"";
		sOutputString += ">";
        sOutputString += "</ServletArguments>";

		String[] cmdsToSend = new String[2];
		cmdsToSend[0] = "omacmd=getcachelist";
		cmdsToSend[1] = "poid="+sPoid;
		sOutputString += sendCmdToDA("hipda", cmdsToSend);
		
		return sOutputString;
	}

	/**
	 * Escapes & < > " ' for a quoted attribute, and null becomes the text "null". Example: <a>
	 * becomes &lt;a&gt;.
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

}
