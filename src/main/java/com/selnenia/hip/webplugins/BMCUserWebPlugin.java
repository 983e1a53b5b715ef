/*
 * Returns the XML for the page rendered with BmcUser.xsl by sending a fixed recursive getchildlist
 * query over Root, filtered to five object types, to the "dceda" data area. The request is never
 * read, so every call issues the same command list.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class BMCUserWebPlugin extends OMADataAreaWebPlugin {
	public int getRequiredUserRights() {
		// User level required to access plugin.
		return 1;
	}
	
    public String getXSLPath()
    {
        return getXSLDocPath("hip", "common", "BmcUser.xsl");
    }
    
    public String getXMLStringFromWebPlugin (HttpServletRequest request) {
    	// Sized to hold exactly the eleven commands below, so a new command needs a larger array.
    	String[] commands = new String[11];
    	int loop = 0;
    	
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
    	return sendCmdToDA("dceda",commands);
    }
    public static void unitTest(String args[]) {
    	BMCUserWebPlugin plugin = new BMCUserWebPlugin();
    	System.out.println(plugin.getXMLStringFromWebPlugin(null));
    }
}
