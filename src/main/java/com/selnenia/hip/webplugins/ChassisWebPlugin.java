package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * A dataAreaWebPlugin for Chassis
 */

public class ChassisWebPlugin extends OMADataAreaWebPlugin {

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
		return getXSLDocPath("hip","common","Chassis.xsl");
	}
	
	/**
	 * Creates and returns an XML string for this page
	 * @return xml string for this page 
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {

		String sOutputString = "";
		String oid = "";
		String[] cmdsToSend = new String[2];
		// With a null request, as unitTest passes, this call throws and the catch keeps oid at "".
		// The commands then carry oid= and poid= with no value.
		try {
			oid = aRequest.getParameter("oid");
		}
		catch(Exception e)
		{
			
		}
		cmdsToSend[0] = "omacmd=getchassisprops";
		// The same value is sent as oid for chassis properties and as poid for the intrusion and
		// baseboard queries.
		cmdsToSend[1] = "oid="+oid;		
				
		// The three replies are joined with no wrapper, in order: properties, intrusion list,
		// baseboard.
		sOutputString = sendCmdToDA("hipda", cmdsToSend);


		//get chassis intrusion data
		cmdsToSend[0] = "omacmd=getintrusionlist";
		// The array is reused, so both slots are overwritten before each send.
		cmdsToSend[1] = "poid="+oid;		
		sOutputString += sendCmdToDA("hipda", cmdsToSend);
		
		//get baseboard 
		cmdsToSend[0] = "omacmd=getbaseboardinfo";
		cmdsToSend[1] = "poid="+oid;		
		sOutputString += sendCmdToDA("hipda", cmdsToSend);
		
		
		return sOutputString;

	}

	public static void unitTest(String vTest[]) {
		
		ChassisWebPlugin dawp1 = new ChassisWebPlugin();
		System.out.println(dawp1.getXMLStringFromWebPlugin(null));
	}

}
