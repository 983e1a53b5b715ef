package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class BMCGetUserEntry extends OMADataAreaWebPlugin {
	public int getRequiredUserRights() {
		// User level required to access plugin.
		return 1;
	}
	
    public String getXSLPath()
    {
        return getXSLDocPath("hip", "common", "BMCGUser.xsl");
    }
    
    /**
     * Builds the page XML with the requested index and user name first, then the data-area child
     * list for the listed object types.
     */
    public String getXMLStringFromWebPlugin (HttpServletRequest request) {
    	String xml = "";
    	
    	String param = "";
    	// Eleven slots hold exactly the eleven commands added below. Adding a command without
    	// growing the array throws ArrayIndexOutOfBoundsException.
    	String[] commands = new String[11];
    	int loop = 0;
    	
    	param = request.getParameter("index");
    	xml = xml + "<index>" + escapeXml(param) + "</index>";
    	
    	param = request.getParameter("uname");
    	// A missing uname is echoed as an empty element.
    	if ((param == null)) {
    	    param = "";
    	}
    	xml = xml + "<uname>" + escapeXml(param) + "</uname>";
    	
    	commands[loop++] = "omacmd=getchildlist";
    	commands[loop++] = "recurse=true";
    	commands[loop++] = "ons=" + "Root";	
    	commands[loop++] = "showbody=true";
    	commands[loop++] = "showobjhead=true";
    	commands[loop++] = "byobjtype=320";
    	commands[loop++] = "byobjtype=321";
    	commands[loop++] = "byobjtype=324";
    	commands[loop++] = "byobjtype=325";
    	commands[loop++] = "byobjtype=416";
    	
    	// XML file for debugging
    	commands[loop++] = "debugXMLFile=bmc";
    	
    	// Send command
    	xml = xml + sendCmdToDA("dceda",commands);
    	
    	return xml;
    }
    
    /**
     * Replaces the five XML special characters with entities so request values cannot break the
     * surrounding markup. For example, a<b becomes a&lt;b. Null is returned as "", so a missing
     * value is echoed as an empty element.
     */
    private static String escapeXml(String value) {
    	if (value == null) {
    		return "";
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
    	BMCGetUserEntry plugin = new BMCGetUserEntry();
    	System.out.println(plugin.getXMLStringFromWebPlugin(null));
    }
}
