/*
 * Builds the XML for an asset information page chosen by the cmd request parameter. Each
 * recognized value sends one or more omacmd commands to "hipda" through sendCmdToDA. The responses
 * are appended after an Arguments element, which echoes the choice, and, for most choices, a
 * DisplayString caption. The owner choice instead joins four responses inside a single Owner
 * element.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * A dataAreaWebPlugin for AssetInfo
 */

public class AssetInfoWebPlugin extends OMADataAreaWebPlugin {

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
		return getXSLDocPath("hip","common","AssetInf.xsl");
	}
	
	/**
	 * Creates and returns an XML string for this page
	 * @return xml string for this page 
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {

		// A new array is made in each branch because the system branch needs two entries and the
		// others need one.
		String[] cmdsToSend;
		// Output is built by appending, so a cmd that matches no branch leaves this empty string
		// as the result.
		String sDataToDAPlugin="";
		// OPTIONS: list | acquisition | extwarranty | warranty
		// outsource | owner | depreciation | servicecontract
		// lease | maintenance | support | system | summary
		String sCmd = aRequest.getParameter("cmd");
		// compareTo == 0 is an exact, case-sensitive match. An unrecognized or missing cmd matches
		// no branch and returns "".
		if (sCmd == null) {
			sCmd = "";
		}
		// The list, acquisition and summary choices all send getassetinfo. They differ only in the
		// Arguments text, and acquisition also adds a DisplayString.
		if (sCmd.compareTo("list") == 0 )
		{
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getassetinfo";
			sDataToDAPlugin += "<Arguments>" + "list" + "</Arguments>";
			sDataToDAPlugin += sendCmdToDA("hipda",cmdsToSend);
		} else if (sCmd.compareTo("acquisition") == 0) {
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getassetinfo";
			sDataToDAPlugin += "<Arguments>" + "acquisition" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Acquisition</DisplayString>";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);
		} else if (sCmd.compareTo("extwarranty") == 0) {
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getextwarranty";
			sDataToDAPlugin += "<Arguments>" + "extwarranty" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Extended Warranty Information</DisplayString>";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);
		} else if (sCmd.compareTo("warranty") == 0) {
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getwarranty";
			sDataToDAPlugin += "<Arguments>" + "warranty" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Warranty Information</DisplayString>";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);	
		} else if (sCmd.compareTo("outsource") == 0) {
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getoutsource";
			sDataToDAPlugin += "<Arguments>" + "outsource" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Out Source Information</DisplayString>";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);	
		} else if (sCmd.compareTo("owner") == 0)  {
			// The Arguments and DisplayString elements sit before the Owner element, and the four
			// responses go inside it.
			sDataToDAPlugin += "<Arguments>" + "owner" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Owner Information</DisplayString>";
			sDataToDAPlugin += "<Owner>";
			// 4 parts to this page: CorpOwner, Insurance, OwnershipCodes and chassis info
			cmdsToSend = new String[1];
            // First, get the corpowner data
			cmdsToSend[0] = "omacmd=getcorpowner";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);	
			// Now get the insurance data
			cmdsToSend[0] = "omacmd=getinsurance";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);
			// Now get the Ownership Code data
			cmdsToSend[0] = "omacmd=getownershipcodes";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);
            // And finally, get the chassis info
			cmdsToSend[0] = "omacmd=getchassisinfo";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);
			sDataToDAPlugin += "</Owner>";
		} else if (sCmd.compareTo("depreciation") == 0) {
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getdepreciation";
			sDataToDAPlugin += "<Arguments>" + "depreciation" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Depreciation</DisplayString>";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);	
		} else if (sCmd.compareTo("servicecontract") == 0) {
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getsvccontract";
			sDataToDAPlugin += "<Arguments>" + "servicecontract" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Service Contract</DisplayString>";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);
		} else if (sCmd.compareTo("lease") == 0) {
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getleaseinfo";
			sDataToDAPlugin += "<Arguments>" + "lease" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Lease Information</DisplayString>";
			sDataToDAPlugin += sendCmdToDA( "hipda",cmdsToSend);
		} else if (sCmd.compareTo("maintenance") == 0) {
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getmaintinfo";
			sDataToDAPlugin += "<Arguments>" + "maintenance" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Maintenance Information</DisplayString>";
			sDataToDAPlugin += sendCmdToDA(	"hipda",cmdsToSend);	
		} else if (sCmd.compareTo("support") == 0) {
			cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getsupportinfo";
			sDataToDAPlugin += "<Arguments>" + "support" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>Support Information</DisplayString>";
			sDataToDAPlugin += sendCmdToDA( "hipda", cmdsToSend);	
		} else if (sCmd.compareTo("system") == 0) {
			// This is the only branch that sends a second argument, and it is always poid=2
			// whatever the request holds.
			cmdsToSend = new String[2];
			cmdsToSend[0] = "omacmd=getsysteminfo";
			cmdsToSend[1] = "poid=2";
			sDataToDAPlugin += "<Arguments>" + "system" + "</Arguments>";
			sDataToDAPlugin += "<DisplayString>System Information</DisplayString>";
			sDataToDAPlugin += sendCmdToDA( "hipda", cmdsToSend);	
		} else if (sCmd.compareTo("summary") == 0) {
            // Summary sends the same command as list and, like list, adds no DisplayString.
            cmdsToSend = new String[1];
			cmdsToSend[0] = "omacmd=getassetinfo";
			sDataToDAPlugin += "<Arguments>" + "summary" + "</Arguments>";
			sDataToDAPlugin += sendCmdToDA( "hipda", cmdsToSend);	
		}
		// The result is a fragment with no root element of its own, for example an Arguments
		// element followed by a DisplayString and the DA response.
		return sDataToDAPlugin;
	}

	/**
	 * Builds an instance and calls setWebPlugin without any request.
	 */
	public static void main(String vTest[]) {
		AssetInfoWebPlugin dawp1 = new AssetInfoWebPlugin();
		dawp1.setWebPlugin();
	}

}
