/*
 * Sends one five-slot command built from two submitted fields and returns a value ending in the
 * submitted sbaudRate.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetBmcSolAdvWebPlugin extends OMASubmitWebPlugin
{
    private static final OMALogging _log = OMALogging.getInstance();
    public int getRequiredUserRights()
	{
	    return 3;
	}


	public SetBmcSolAdvWebPlugin()
	{
		super();
	}


	public String setDataFromForm(HttpServletRequest aRequest)
	{
    	// solEn and sbaudRate are declared outside the try so the return statement can still read
    	// sbaudRate after an exception.
    	String solEn = null;
    	String sbaudRate = null;
		try
        {
			// Populate the required fields
	    	solEn = aRequest.getParameter( HIPDef.A_B_C_D("") );
	    	sbaudRate = aRequest.getParameter( HIPDef.A_B_C_D("") );

		    // Now send the requests....
			String dataType = HIPDef.A_B_C_D("");
			
			try
			{
		    	String[] params = new String[5];
		    	params[0] = HIPDef.A_B_C_D("");
		    	params[1] = HIPDef.A_B_C_D("");
		    	params[2] = HIPDef.A_B_C_D("");
		    	params[3] = HIPDef.A_B_C_D("") + solEn;
		    	params[4] = HIPDef.A_B_C_D("") + sbaudRate;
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

		// The result ends with sbaudRate whether or not the send succeeded; if that field was not
		// submitted, concatenation appends the text null.
		return HIPDef.A_B_C_D("")+sbaudRate;
	}


	//Empty function
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {return null;}
}
