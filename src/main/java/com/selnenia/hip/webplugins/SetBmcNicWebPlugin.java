/*
 * Turns a submitted NIC settings form into a fixed sequence of sendCmdToDA calls, all with the
 * same dataType. setDataFromForm first reads every form value and derives presence-based and
 * selection flags. It then builds argument arrays and sends them one command at a time in a set
 * order. Failures are only logged through the shared _log, and the method returns the same value
 * whether or not the commands went through.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetBmcNicWebPlugin extends OMASubmitWebPlugin
{
    private static final OMALogging _log = OMALogging.getInstance();
    public int getRequiredUserRights()
	{
	    return 3;
	}

	public SetBmcNicWebPlugin()
	{
		super();
	}

	public String setDataFromForm(HttpServletRequest aRequest)
	{
		try
        {
			// getParameter returns null when a field was not submitted, so only the field's
			// presence chooses between the two values and its submitted text is never read;
			// vlanEnable, ipDnsE and ipPr use the same pattern.
			String ipEnable = aRequest.getParameter( HIPDef.A_B_C_D("") ) == null ?
							HIPDef.A_B_C_D("") :
							HIPDef.A_B_C_D("");
					
			String ipIpv4 = aRequest.getParameter( HIPDef.A_B_C_D("") );
			
			String ipSubnet = aRequest.getParameter( HIPDef.A_B_C_D("") );
			
			String ipGw = aRequest.getParameter( HIPDef.A_B_C_D("") );
			
			String ipDns = aRequest.getParameter( HIPDef.A_B_C_D("") );
						
			String vlanId = aRequest.getParameter( HIPDef.A_B_C_D("") );
						
			String vlanEnable = aRequest.getParameter( HIPDef.A_B_C_D("") ) == null ?
								HIPDef.A_B_C_D("") :
								HIPDef.A_B_C_D("");
														
			String vlanPriority = aRequest.getParameter( HIPDef.A_B_C_D("") );

			String ipMac = aRequest.getParameter( HIPDef.A_B_C_D("") );

			String sh = aRequest.getParameter( HIPDef.A_B_C_D("") );

	    	// Only the flag matching the selected value gets a different setting
	    	String fA = HIPDef.A_B_C_D("");
	    	String fB = HIPDef.A_B_C_D("");
	    	String fC = HIPDef.A_B_C_D("");

			// The else-if chain changes at most one of fA, fB and fC; a null sh, or one matching
			// none of the three compared values, leaves all three at their initial values.
			if (null != sh)
			{
				if (sh.equals(HIPDef.A_B_C_D("")))
				{
					fA = HIPDef.A_B_C_D("");
				}
				else
				if (sh.equals(HIPDef.A_B_C_D("")))
				{
					fB = HIPDef.A_B_C_D("");
				}
				else
				if (sh.equals(HIPDef.A_B_C_D("")))
				{
					fC = HIPDef.A_B_C_D("");
				}
			}

		    // Now send the requests....
			String dataType = HIPDef.A_B_C_D("");
			
			// The inner try wraps only the sends: if one call throws, the commands already sent
			// stay sent, every later one in this block is skipped, and the exception is logged
			// below.
			try
			{
		    	String[] params = new String[4];
		    	// params is reused by later commands: slots 0 and 2 keep the values set here and
		    	// only slots 1 and 3 are replaced before each further call, so changing slot 0 or
		    	// 2 here changes all of those commands.
		    	params[0] = HIPDef.A_B_C_D("");
		    	params[1] = HIPDef.A_B_C_D("");
		    	params[2] = HIPDef.A_B_C_D("");
		    	params[3] = HIPDef.A_B_C_D("") + ipEnable;
			    sendCmdToDA(dataType, params);

			    params[1] = HIPDef.A_B_C_D("");
			    // If ipIpv4 was not submitted, this concatenation appends the text null instead of
			    // throwing, but the equals call below then throws NullPointerException and the
			    // inner catch skips every remaining command.
			    params[3] = HIPDef.A_B_C_D("") + ipIpv4;
			    sendCmdToDA(dataType, params);
			
				// The ipSubnet, ipGw and ipDns commands go out only when ipIpv4 equals this one
				// compared value; for any other value they are skipped and the five-slot command
				// follows directly.
				if (ipIpv4.equals(HIPDef.A_B_C_D("")))
				{
				    params[1] = HIPDef.A_B_C_D("");
				    params[3] = HIPDef.A_B_C_D("") + ipSubnet;
				    sendCmdToDA(dataType, params);

				    params[1] = HIPDef.A_B_C_D("");
				    params[3] = HIPDef.A_B_C_D("") + ipGw;
				    sendCmdToDA(dataType, params);

				    params[1] = HIPDef.A_B_C_D("");
				    params[3] = HIPDef.A_B_C_D("") + ipDns;
				    sendCmdToDA(dataType, params);
				}

			    // paramsV carries vlanEnable and vlanPriority together in one command, unlike the
			    // single-value commands around it.
			    String[] paramsV = new String[5];
			    paramsV[0] = HIPDef.A_B_C_D("");
			    paramsV[1] = HIPDef.A_B_C_D("");
			    paramsV[2] = HIPDef.A_B_C_D("");
			    paramsV[3] = HIPDef.A_B_C_D("") + vlanEnable;
			    paramsV[4] = HIPDef.A_B_C_D("") + vlanPriority;
			    sendCmdToDA(dataType, paramsV);
			    
			    // After the five-slot command, params is used again with slots 0 and 2 still
			    // holding the values from its first fill.
			    params[1] = HIPDef.A_B_C_D("");
			    params[3] = HIPDef.A_B_C_D("") + ipMac;
			    sendCmdToDA(dataType, params);
			    
			    params[1] = HIPDef.A_B_C_D("");
			    params[3] = HIPDef.A_B_C_D("") + vlanId;
			    sendCmdToDA(dataType, params);
			    
			    // The three flags from the sh selection go out together in slots 3 to 5, in the
			    // order fA, fB, fC.
			    String[] paramsS = new String[6];
			    paramsS[0] = HIPDef.A_B_C_D("");
			    paramsS[1] = HIPDef.A_B_C_D("");
			    paramsS[2] = HIPDef.A_B_C_D("");
			    paramsS[3] = HIPDef.A_B_C_D("") + fA;
			    paramsS[4] = HIPDef.A_B_C_D("") + fB;
			    paramsS[5] = HIPDef.A_B_C_D("") + fC;
			    sendCmdToDA(dataType, paramsS);

				// ipDnsE, ipPr, ipIpv6 and ipGwv6 are read inside the inner try, so they are
				// looked up only after every earlier command has been sent.
				String ipDnsE = aRequest.getParameter( HIPDef.A_B_C_D("") ) == null ?
								HIPDef.A_B_C_D("") :
								HIPDef.A_B_C_D("");

				String[] paramsDns = new String[4];
				paramsDns[0] = HIPDef.A_B_C_D("");
				paramsDns[1] = HIPDef.A_B_C_D("");
				paramsDns[2] = HIPDef.A_B_C_D("");
				paramsDns[3] = HIPDef.A_B_C_D("") + ipDnsE;
				sendCmdToDA(dataType, paramsDns);

				String ipPr = aRequest.getParameter( HIPDef.A_B_C_D("") ) == null ?
								HIPDef.A_B_C_D("") :
								HIPDef.A_B_C_D("");

				String[] paramsP = new String[4];
				paramsP[0] = HIPDef.A_B_C_D("");
				paramsP[1] = HIPDef.A_B_C_D("");
				paramsP[2] = HIPDef.A_B_C_D("");
				paramsP[3] = HIPDef.A_B_C_D("") + ipPr;
				sendCmdToDA(dataType, paramsP);

				String ipIpv6 = aRequest.getParameter( HIPDef.A_B_C_D("") );

				String ipGwv6 = aRequest.getParameter( HIPDef.A_B_C_D("") );
				
				// The last command has seven slots, with ipIpv6 in slot 5 and ipGwv6 in slot 6.
				String[] paramsV6 = new String[7];
				paramsV6[0] = HIPDef.A_B_C_D("");
				paramsV6[1] = HIPDef.A_B_C_D("");
				paramsV6[2] = HIPDef.A_B_C_D("");
				paramsV6[3] = HIPDef.A_B_C_D("");
				paramsV6[4] = HIPDef.A_B_C_D("");
				paramsV6[5] = HIPDef.A_B_C_D("") + ipIpv6;
				paramsV6[6] = HIPDef.A_B_C_D("") + ipGwv6;
				sendCmdToDA(dataType, paramsV6);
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

		// Both catch blocks fall through to here, so callers get the same return value on success
		// and on failure.
		return HIPDef.A_B_C_D("");
	}


	//Empty function
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {return null;}
}
