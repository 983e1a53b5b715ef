/*
 * Reads six fields from a submitted form and sends them together as one nine-slot command through
 * sendCmdToDA. Three of the values are mapped to one of two fixed values by comparing the
 * submitted text, and the other three are passed on as submitted.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetBmcSerAdvWebPlugin extends OMASubmitWebPlugin
{
    private static final OMALogging _log = OMALogging.getInstance();
    public int getRequiredUserRights()
	{
	    return 3;
	}


	public SetBmcSerAdvWebPlugin()
	{
		super();
	}


	public String setDataFromForm(HttpServletRequest aRequest)
	{
		try
        {
			// The parameter is dereferenced directly, so if this field, or the msf or deBrkMode
			// field, is missing, a NullPointerException reaches the outer catch and no command is
			// sent.
			String sf = aRequest.getParameter( HIPDef.A_B_C_D("") ).equals(HIPDef.A_B_C_D("")) ? 
						HIPDef.A_B_C_D("") : 
						HIPDef.A_B_C_D("");

			String mss = aRequest.getParameter( HIPDef.A_B_C_D("") );
			
			String msf = aRequest.getParameter( HIPDef.A_B_C_D("") ).equals(HIPDef.A_B_C_D("")) ? 
						HIPDef.A_B_C_D("") :
						HIPDef.A_B_C_D("");
			
			String deBrkMode = aRequest.getParameter( HIPDef.A_B_C_D("") ).equals(HIPDef.A_B_C_D("")) ? 
						HIPDef.A_B_C_D("") :
						HIPDef.A_B_C_D("");

			String deSlsos = aRequest.getParameter( HIPDef.A_B_C_D("") );
						
			String deMinTpFlowCtl = aRequest.getParameter( HIPDef.A_B_C_D("") );

		    // Now send the requests....
			String dataType = HIPDef.A_B_C_D("");
			
			try
			{
		    	String[] params = new String[9];
		    	params[0] = HIPDef.A_B_C_D("");
		    	params[1] = HIPDef.A_B_C_D("");
		    	params[2] = HIPDef.A_B_C_D("");
		    	// Slots follow the command's fixed order, not the order the fields were read: msf
		    	// goes in slot 4 before mss in slot 5.
		    	params[3] = HIPDef.A_B_C_D("") + sf;
		    	params[4] = HIPDef.A_B_C_D("") + msf;
		    	params[5] = HIPDef.A_B_C_D("") + mss;
		    	params[6] = HIPDef.A_B_C_D("") + deBrkMode;
		    	params[7] = HIPDef.A_B_C_D("") + deSlsos;
		    	params[8] = HIPDef.A_B_C_D("") + deMinTpFlowCtl;		    	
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

		// The return value is the same whether the command was sent or an exception was logged.
		return HIPDef.A_B_C_D("");
	}

	//Empty function
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {return null;}
}
