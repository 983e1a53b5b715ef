/*
 * Builds the XML data for the page rendered with BmcNic.xsl: it assembles a fixed recursive
 * getchildlist query over Root, limited to five object types, and returns the reply from
 * sendCmdToDA for the "dceda" data area unchanged.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class BMCNICWebPlugin extends OMADataAreaWebPlugin {
	public int getRequiredUserRights() {
		// User level required to access plugin.
		return 1;
	}
	
    public String getXSLPath()
    {
        return getXSLDocPath("hip", "common", "BmcNic.xsl");
    }
    
    public String getXMLStringFromWebPlugin (HttpServletRequest request) {
    	// Eleven slots match exactly the eleven commands filled below; adding a command without
    	// growing the array throws ArrayIndexOutOfBoundsException.
    	String[] commands = new String[11];
    	int loop = 0;
    	
    	commands[loop++] = "omacmd=getchildlist";
    	commands[loop++] = "recurse=true";
    	commands[loop++] = "ons=" + "Root";	
    	commands[loop++] = "showbody=true";
    	commands[loop++] = "showobjhead=true";
    	
    	// Object types to list
    	commands[loop++] = "byobjtype=320";
    	commands[loop++] = "byobjtype=322";
    	commands[loop++] = "byobjtype=332";
    	commands[loop++] = "byobjtype=333";
    	commands[loop++] = "byobjtype=416";
    	
    	// XML file for debugging
    	commands[loop++] = "debugXMLFile=bmc";
    	
    	// Send command
    	return sendCmdToDA("dceda",commands);
    }
    /**
     * Prints the plugin's XML for a null request, which works here because
     * getXMLStringFromWebPlugin never reads the request.
     */
    public static void unitTest(String args[]) {
    	BMCNICWebPlugin plugin = new BMCNICWebPlugin();
    	System.out.println(plugin.getXMLStringFromWebPlugin(null));
    }
}
