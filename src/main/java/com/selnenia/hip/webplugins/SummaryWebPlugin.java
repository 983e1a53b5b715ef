/*
 * Builds the summary data page: callers at rights level 1 get XML from one getsummary command sent
 * to hipda, using nothing from the request, which Summary.xsl under hip/common then renders.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * Summary for the HIP component agent
 * 
 */

public class SummaryWebPlugin extends OMADataAreaWebPlugin {
	public int getRequiredUserRights() {
		return 1;
	}

	public String getXSLPath() {
		return getXSLDocPath("hip", "common",
				"Summary.xsl");
	}

	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		String[] sendStr = { "omacmd=getsummary" };

		return sendCmdToDA("hipda", sendStr);
	}

	/**
	 * Creates an instance of this plugin
	 */
	public static void unitTest(String[] args) {
		// Only constructs the plugin; no command is sent.
		new SummaryWebPlugin();
	}
}
