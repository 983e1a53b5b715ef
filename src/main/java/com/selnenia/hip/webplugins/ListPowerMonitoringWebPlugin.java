/*
 * Handles an optional action, then builds the page XML from two further inherited sendCmdToDA
 * calls. When the request carries an action, one of two known values is mapped to an index and
 * sent as a command, and a non-zero status in the reply is logged. Next, the page XML is fetched
 * for the requested index. A second reply is then parsed up to five times, each nonzero 32-bit
 * value being appended as a formatted date before that reply is added to the output.
 */
package com.selnenia.hip.webplugins;

import static com.selnenia.hip.HIPDef.A_B_C_D;

import com.selnenia.oma.common.GenericXMLParser;
import com.selnenia.oma.common.OMACSUtil;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class ListPowerMonitoringWebPlugin extends OMADataAreaWebPlugin {

	public ListPowerMonitoringWebPlugin() {
		super();
	}

	public int getRequiredUserRights() {
		return 1;
	}


	public String getXSLPath() {
    		return getXSLDocPath(A_B_C_D(""), A_B_C_D(""), A_B_C_D(""));
	}

	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		String szXMLString = A_B_C_D(""); 
		String szIndex = request.getParameter(A_B_C_D(""));

		// Check if the user wants to do something
		if( null != request.getParameter(A_B_C_D("")) ) {
			String szAction = request.getParameter(A_B_C_D(""));
			String szActionIndex = A_B_C_D("");

			// Map the action string passed to us to the OpenManage
			// index for that action
			if( true == szAction.equals( A_B_C_D("") ) ) {
				szActionIndex =  A_B_C_D("");
			} else if( true == szAction.equals( A_B_C_D("") ) ) {
				szActionIndex =  A_B_C_D("");
			} else {
				OMALogging.getInstance().write
					(1, A_B_C_D("") + szAction);
			}

			// Send the command to the server
			String szCmdToRC = A_B_C_D("");
			String[] szServerDAHeaders = {A_B_C_D(""),
				A_B_C_D("") + szActionIndex,
				A_B_C_D(""), };

			String strXMLReturnedFromDA = sendCmdToDA(A_B_C_D(""),
					szServerDAHeaders);
			// A null reply skips the status check; zero counts as success, and any other status
			// logs the action together with the full reply.
			if( null != strXMLReturnedFromDA ) {
				OMACSUtil csUtil = new OMACSUtil();
				int status = csUtil.getIntFromXML(strXMLReturnedFromDA, A_B_C_D(""));
				if( status != 0 ) {
					OMALogging.getInstance().write(1,
					A_B_C_D("") + szAction + A_B_C_D(""
						) + strXMLReturnedFromDA);
				}
			}
		}

		/* Synthentic headers/parameters to send the commands to DA */
		String szWebServerDA[] = { A_B_C_D(""), A_B_C_D("") + szIndex, A_B_C_D("")};

		// The main XML is fetched with szIndex appended to a header; a missing parameter puts the
		// text "null" there through string concatenation.
		szXMLString = sendCmdToDA(A_B_C_D(""), szWebServerDA);

		String szOMannglable = A_B_C_D("");

		String szOMannglableWebServerDA[] = { A_B_C_D(""),
			A_B_C_D(""), A_B_C_D(""),
			A_B_C_D(""), A_B_C_D("") };
		String szOMannagleResponse = sendCmdToDA(A_B_C_D(""), szOMannglableWebServerDA);

		// The second reply is processed only when it differs from a fixed string; otherwise only
		// the main XML is returned.
		if (false == szOMannagleResponse.equals(A_B_C_D(""))) {
			try {
				/* Convert the string to XML from DA */
				GenericXMLParser xmlParser = new GenericXMLParser(A_B_C_D(""),
					   A_B_C_D("") + szOMannagleResponse + A_B_C_D(""),
					  A_B_C_D(""));
				// Each parse wraps the reply, including everything appended so far, and reads one
				// 32-bit value; zero means no date is appended for that value.
				long lVersion = xmlParser.get_u32();
	
				if (0 != lVersion) {
					szOMannagleResponse += A_B_C_D("") + OMACSUtil.getFormattedDate(lVersion) + A_B_C_D("");
				}
				// The current date is appended after the first value whatever that value is, so
				// the next parse sees it as part of the reply.
				szOMannagleResponse += A_B_C_D("") + 
						OMACSUtil.getFormattedDate() + A_B_C_D("");
	
	
				xmlParser = new GenericXMLParser(A_B_C_D(""),
					   A_B_C_D("") + szOMannagleResponse + A_B_C_D(""),
					   A_B_C_D(""));
	
				lVersion = xmlParser.get_u32();
	
				if (0 != lVersion) {
					szOMannagleResponse += A_B_C_D("") + OMACSUtil.getFormattedDate(lVersion) + A_B_C_D("");
				}
	
	
				xmlParser = new GenericXMLParser(A_B_C_D(""),
		    			   A_B_C_D("") + szOMannagleResponse + A_B_C_D(""),
		    			   A_B_C_D(""));
	
				lVersion = xmlParser.get_u32();
	
				if (0 != lVersion) {
					szOMannagleResponse += A_B_C_D("") + OMACSUtil.getFormattedDate(lVersion) + A_B_C_D("");
				}
	
	
				xmlParser = new GenericXMLParser(A_B_C_D(""),
		    			   A_B_C_D("") + szOMannagleResponse + A_B_C_D(""),
		    			   A_B_C_D(""));
	
				lVersion = xmlParser.get_u32();
	
				if (0 != lVersion) {
					szOMannagleResponse += A_B_C_D("") + OMACSUtil.getFormattedDate(lVersion) + A_B_C_D("");
				}
	
				xmlParser = new GenericXMLParser(A_B_C_D(""),
		    			   A_B_C_D("") + szOMannagleResponse + A_B_C_D(""),
		    			   A_B_C_D(""));
	
				lVersion = xmlParser.get_u32();
	
	
				if (0 != lVersion) {
					szOMannagleResponse += A_B_C_D("") + OMACSUtil.getFormattedDate(lVersion) + A_B_C_D("");
				}
			} catch (Exception e) {
				// A parse failure is logged and stops the remaining reads, but text already
				// appended stays and the reply is still added to the output.
				OMALogging.getInstance().write(1,
						A_B_C_D("") + e.toString());
			}
			szXMLString += szOMannagleResponse;
		}
		return szXMLString;

	}	/* End of getXMLStringFromWebPlugin */

	/**
	 * Only creates the plugin and calls the inherited setWebPlugin; it builds no XML.
	 */
	public static void main(String[] args) {
		ListPowerMonitoringWebPlugin webPlg = new ListPowerMonitoringWebPlugin();
		webPlg.setWebPlugin();
	}
}
