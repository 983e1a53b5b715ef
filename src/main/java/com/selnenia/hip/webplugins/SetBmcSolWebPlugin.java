/*
 * Reads four form fields and sends them as four separate commands through sendCmdToDA. One
 * four-slot array is reused, and only slots 1 and 3 change between calls.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetBmcSolWebPlugin extends OMASubmitWebPlugin
{
    private static final OMALogging _log = OMALogging.getInstance();
    public int getRequiredUserRights()
	{
	    return 3;
	}


	public SetBmcSolWebPlugin()
	{
		super();
	}


	public String setDataFromForm(HttpServletRequest aRequest)
	{
		// solEn depends only on whether its field was submitted, since getParameter returns null
		// for an absent field; its text is not read.
		try
        {
			// Populate the required fields
	    	String solEn = aRequest.getParameter( HIPDef.A_B_C_D("") ) == null ?
							HIPDef.A_B_C_D("") :
							HIPDef.A_B_C_D("");
					
	    	String sbaudRate = aRequest.getParameter( HIPDef.A_B_C_D("") );
			
			String sprivilegeLevel = aRequest.getParameter( HIPDef.A_B_C_D("") );
			
			// Text fields that were not submitted are null and become the text null when
			// concatenated into a command.
			String threshold = aRequest.getParameter( HIPDef.A_B_C_D("") );

		    // Now send the requests....
			String dataType = HIPDef.A_B_C_D("");
			
			try
			{
		    	// Slots 0 and 2 set here are kept for all four calls; the order is solEn,
		    	// sbaudRate, sprivilegeLevel, threshold, and a failing call skips the rest.
		    	String[] params = new String[4];
		    	params[0] = HIPDef.A_B_C_D("");
		    	params[1] = HIPDef.A_B_C_D("");
		    	params[2] = HIPDef.A_B_C_D("");
		    	params[3] = HIPDef.A_B_C_D("") + solEn;
			    sendCmdToDA(dataType, params);

			    params[1] = HIPDef.A_B_C_D("");
			    params[3] = HIPDef.A_B_C_D("") + sbaudRate;
			    sendCmdToDA(dataType, params);
			    
			    params[1] = HIPDef.A_B_C_D("");
			    params[3] = HIPDef.A_B_C_D("") + sprivilegeLevel;
			    sendCmdToDA(dataType, params);
			    
			    params[1] = HIPDef.A_B_C_D("");
			    params[3] = HIPDef.A_B_C_D("") + threshold;
			    sendCmdToDA(dataType, params);
            }
            catch (Exception ex)
			{
                _log.write(1, ex.toString());
            }
        }
        catch (Exception e)
		{
            _log.write(1, e.toString());
		}

		// The return value is the same whether the commands went out or an exception was logged.
		return HIPDef.A_B_C_D("");
	}


	//Empty function
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {return null;}
}
