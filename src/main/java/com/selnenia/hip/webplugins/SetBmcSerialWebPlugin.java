/*
 * Reads a mode selection plus three text fields and sends three commands through sendCmdToDA in a
 * fixed order: the mode flags, then assetTag with systemName, then serBaud. The three flags are
 * derived from serNetMode alone. Failures are logged and do not change the method's return value.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetBmcSerialWebPlugin extends OMASubmitWebPlugin
{
    private static final OMALogging _log = OMALogging.getInstance();
    public int getRequiredUserRights()
	{
	    return 3;
	}


	public SetBmcSerialWebPlugin()
	{
		super();
	}


	public String setDataFromForm(HttpServletRequest aRequest)
	{
		try
        {
			// Populate the required fields
	    	String serNetMode = aRequest.getParameter( HIPDef.A_B_C_D("") );
			// serNetMode is dereferenced by equals below without a null check, so if that field is
			// missing the outer catch logs a NullPointerException and no command is sent.
			String assetTag = aRequest.getParameter( HIPDef.A_B_C_D("") );
			String systemName = aRequest.getParameter( HIPDef.A_B_C_D("") );
			String serBaud = aRequest.getParameter( HIPDef.A_B_C_D("") );

	    	// Each flag is derived from the selected mode
            String fA = !serNetMode.equals(HIPDef.A_B_C_D("")) &&
                        !serNetMode.equals(HIPDef.A_B_C_D("")) &&
                        !serNetMode.equals(HIPDef.A_B_C_D("")) &&
                        !serNetMode.equals(HIPDef.A_B_C_D("")) ? HIPDef.A_B_C_D("") : HIPDef.A_B_C_D("");

            // fA and fB each take the first of their two values only when serNetMode differs from
            // all four values it is compared with, and the second value on any match; fC does the
            // same over three comparisons.
            String fB = !serNetMode.equals(HIPDef.A_B_C_D("")) &&
                        !serNetMode.equals(HIPDef.A_B_C_D("")) &&
                        !serNetMode.equals(HIPDef.A_B_C_D("")) &&
                        !serNetMode.equals(HIPDef.A_B_C_D("")) ? HIPDef.A_B_C_D("") : HIPDef.A_B_C_D("");

            String fC = !serNetMode.equals(HIPDef.A_B_C_D("")) &&
                        !serNetMode.equals(HIPDef.A_B_C_D("")) &&
                        !serNetMode.equals(HIPDef.A_B_C_D("")) ? HIPDef.A_B_C_D("") : HIPDef.A_B_C_D("");

		    // Now send the requests....
			String dataType = HIPDef.A_B_C_D("");
			
			try
			{
		    	// The flag slots are filled as fC, fA, fB, which differs from the order the flags
		    	// are declared in.
		    	String[] paramsS = new String[6];
		    	paramsS[0] = HIPDef.A_B_C_D("");
		    	paramsS[1] = HIPDef.A_B_C_D("");
		    	paramsS[2] = HIPDef.A_B_C_D("");
		    	paramsS[3] = HIPDef.A_B_C_D("") + fC;
		    	paramsS[4] = HIPDef.A_B_C_D("") + fA;
		    	paramsS[5] = HIPDef.A_B_C_D("") + fB;
			    // If a send throws, the inner catch skips the remaining commands, and nothing here
			    // reverses the ones already sent.
			    sendCmdToDA(dataType, paramsS);

		    	String[] params = new String[5];
		    	params[0] = HIPDef.A_B_C_D("");
		    	params[1] = HIPDef.A_B_C_D("");
		    	params[2] = HIPDef.A_B_C_D("");
		    	params[3] = HIPDef.A_B_C_D("") + assetTag;
		    	params[4] = HIPDef.A_B_C_D("") + systemName;
			    sendCmdToDA(dataType, params);

		    	String[] paramsB = new String[4];
		    	paramsB[0] = HIPDef.A_B_C_D("");
		    	paramsB[1] = HIPDef.A_B_C_D("");
		    	paramsB[2] = HIPDef.A_B_C_D("");
		    	paramsB[3] = HIPDef.A_B_C_D("") + serBaud;
			    sendCmdToDA(dataType, paramsB);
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

		// The return value is the same whether all three commands went out or an exception was
		// logged.
		return HIPDef.A_B_C_D("");
	}


	//Empty function
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {return null;}
}
