/*
 * Builds the XML for a data-area page by sending commands through sendCmdToDA and joining their
 * replies. When the request carries a certain parameter, an action command runs first and its
 * reply is parsed with GenericXMLParser. A non-zero parsed value leads to a follow-up command, and
 * that reply is returned alone if it also parses non-zero. In every other case three query
 * commands run and their replies, concatenated in order, become the page data.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.GenericXMLParser;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class BMCViewWebPlugin extends OMADataAreaWebPlugin {
    @Override
    public int getRequiredUserRights() {
        return 1;
    }

    @Override
    public String getXSLPath() {
        return getXSLDocPath(HIPDef.A_B_C_D(""), 
                HIPDef.A_B_C_D(""), 
                HIPDef.A_B_C_D(""));
    }

    @Override
    public String getXMLStringFromWebPlugin(HttpServletRequest p_request) {
        String returnString = "";

        
        // Only whether this parameter is present matters; its value is never read.
        String actionParam = p_request.getParameter(HIPDef.A_B_C_D(""));

        if (actionParam != null) {
            String[] params2 = new String[] {
                    HIPDef.A_B_C_D(""),   
                    HIPDef.A_B_C_D(""), 
                    HIPDef.A_B_C_D(""), 
                    HIPDef.A_B_C_D(""), 
                    HIPDef.A_B_C_D(""), 
                    HIPDef.A_B_C_D(""), 
                    HIPDef.A_B_C_D(""), 
                    HIPDef.A_B_C_D("")}; 

            returnString = sendCmdToDA(HIPDef.A_B_C_D(""), params2); 
            // The reply is placed between two fixed strings, and that combined text is what the
            // parser below reads.
            returnString = HIPDef.A_B_C_D("") + returnString + HIPDef.A_B_C_D(""); 
            GenericXMLParser parser;
            parser = new GenericXMLParser(HIPDef.A_B_C_D(""), returnString,
                    HIPDef.A_B_C_D("")); 

            // The parsed value is logged at level 9 before it is tested, so each action outcome
            // appears in the log whether or not the follow-up runs.
            OMALogging.getInstance().write(9,
            	HIPDef.A_B_C_D("") + parser.get_s32()); 
            // Zero ends the action branch and falls through to the normal page; any other value
            // triggers the three-parameter follow-up command.
            if (0 != parser.get_s32()) {
                params2 = new String[] {
                        HIPDef.A_B_C_D(""), 
                        HIPDef.A_B_C_D(""), 
                        HIPDef.A_B_C_D("")}; 
                returnString = sendCmdToDA(HIPDef.A_B_C_D(""), params2); 
                parser = new GenericXMLParser(HIPDef.A_B_C_D(""), returnString,
                        HIPDef.A_B_C_D("")); 

                // The follow-up reply is parsed as it is, without the wrapping applied to the
                // first reply, and it replaces the page data only when it also parses non-zero.
                if (0 != parser.get_s32()) {
                    return returnString;
                }
            }
        }

        
        String[] params = new String[] { 
                HIPDef.A_B_C_D(""),   
                HIPDef.A_B_C_D(""), 
                HIPDef.A_B_C_D(""), 
                HIPDef.A_B_C_D(""), 
                HIPDef.A_B_C_D(""), 
                HIPDef.A_B_C_D(""), 
                HIPDef.A_B_C_D(""), 
                HIPDef.A_B_C_D(""), 
            HIPDef.A_B_C_D(""), 
            HIPDef.A_B_C_D(""), 
            HIPDef.A_B_C_D(""), 
            HIPDef.A_B_C_D("")}; 

        // Plain assignment discards any reply left from the action branch, so the page output
        // holds only these three replies, joined with no separator.
        returnString = sendCmdToDA(HIPDef.A_B_C_D(""), params); 

        params = new String[] { 
            HIPDef.A_B_C_D("") 
        }; 
        returnString += sendCmdToDA(HIPDef.A_B_C_D(""), params); 

        params = new String[] { 
            HIPDef.A_B_C_D(""), 
        }; 
        returnString += sendCmdToDA(HIPDef.A_B_C_D(""), params); 

        return returnString;
    }

    public static void unitTest(String[] args) {
        BMCViewWebPlugin bmcWP = new BMCViewWebPlugin();
        System.out.println(bmcWP.getXMLStringFromWebPlugin(null));
    }

}
