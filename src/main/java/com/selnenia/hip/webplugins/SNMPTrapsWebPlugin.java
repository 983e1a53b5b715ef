/*
 * Builds the XML for the system-wide SNMP trap page. It emits a CommandType marker of type system,
 * then appends the hipda agent's reply to geteventsbysystem with the component list requested. The
 * page renders the result with snmptraps.xsl.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
*Generates the XML for the snmp trap configuration page.
*/
public class SNMPTrapsWebPlugin extends OMADataAreaWebPlugin {

	/**Returns userlevel*/
    public int getRequiredUserRights() {
	return 1;
    }

    public String getXSLPath() {
	return getXSLDocPath("hip", "common","snmptraps.xsl");
    }



     /**
      * The request is never read, so every call sends the same command and prefix.
      */
     public String getXMLStringFromWebPlugin(HttpServletRequest request) {
	 String xmlResult = "";


	 //always return complist
	 String[] daArgs = {"omacmd=geteventsbysystem", "complist=true"};
	 xmlResult += "<CommandType type=\"system\" />";
	 xmlResult += sendCmdToDA("hipda", daArgs);
	 return xmlResult;
   	       
    }
    public static void unitTest(String[] args)
    {
		OMADataAreaWebPlugin webPlugin = new SNMPTrapsWebPlugin();
		System.out.print(webPlugin.getXMLString(null));
    }
}
