/*
 * Produces the XML for the page rendered with BmcSolAd.xsl. It echoes the request's threshold
 * parameter as an escaped threshold element, then appends the reply to a recursive getchildlist
 * query over Root for two object types, sent to the "dceda" data area. The threshold element
 * always comes first in the returned string.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class BMCSOLAdvWebPlugin extends OMADataAreaWebPlugin {
	public int getRequiredUserRights() {
		// User level required to access plugin.
		return 1;
	}
    public String getXSLPath()
    {
        return getXSLDocPath("hip", "common", "BmcSolAd.xsl");
    }
    
    public String getXMLStringFromWebPlugin (HttpServletRequest request) {
    	// Eight slots hold exactly the eight commands added below; one more command would overflow
    	// the array.
    	String[] commands = new String[8];
    	int loop = 0;
    	
    	String xml = null;
    	
    	String param = request.getParameter("threshold");
    	// Defaulting to "" matters because escapeXml passes null through, and string concatenation
    	// would then emit <threshold>null</threshold>.
    	if (param == null)
    		param = "";
    	
    	commands[loop++] = "omacmd=getchildlist";
    	commands[loop++] = "recurse=true";
    	commands[loop++] = "ons=" + "Root";	
    	commands[loop++] = "showbody=true";
    	commands[loop++] = "showobjhead=true";
    	
    	// Object types to list
    	commands[loop++] = "byobjtype=320";
    	commands[loop++] = "byobjtype=331";
    	// XML file for debugging
    	commands[loop++] = "debugXMLFile=bmcsol";

    	// A threshold of 5<10 is emitted as <threshold>5&lt;10</threshold>, keeping the
    	// surrounding markup well formed.
    	xml = "<threshold>" + escapeXml(param) + "</threshold>";
    	
    	// Send command
    	xml += sendCmdToDA("dceda",commands);
    	
    	return xml;
    }
    /**
     * Entity-escapes the five XML special characters. For example, "x" becomes &quot;x&quot;. Null
     * passes through as null.
     */
    private static String escapeXml(String value) {
    	if (value == null) {
    		return null;
    	}
    	StringBuffer sb = new StringBuffer(value.length());
    	for (int i = 0; i < value.length(); i++) {
    		char c = value.charAt(i);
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
    public static void unitTest(String args[]) {
    	BMCSOLAdvWebPlugin plugin = new BMCSOLAdvWebPlugin();
    	System.out.println(plugin.getXMLStringFromWebPlugin(null));
    }
}
