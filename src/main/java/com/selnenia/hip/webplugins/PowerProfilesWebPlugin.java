/*
 * Builds page XML that either shows data or echoes an action. With no usable action parameter it
 * sends two commands, keeps the first reply as the base, and parses the second to choose one of
 * two fixed strings to append. With a non-zero numeric action it sends no command and returns the
 * parameter wrapped between two fixed strings.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.GenericXMLParser;
import com.selnenia.oma.common.OMACSUtil;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class PowerProfilesWebPlugin extends OMADataAreaWebPlugin {

    @Override
    public int getRequiredUserRights() {
        return 1;
    }

    @Override
    public String getXSLPath() {
        return getXSLDocPath(HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""),
                HIPDef.A_B_C_D(""));
    }

    @Override
    public String getXMLStringFromWebPlugin(HttpServletRequest p_request) {
        String result = "";

        String actionParam = p_request.getParameter(HIPDef.A_B_C_D(""));
        final int ACTION_NONE = 0;

        // The null and isValidNumber checks run first through short-circuit ||, so parseInt only
        // sees text that passed them; a value of 0 is treated the same as no action.
        if (actionParam == null || !OMACSUtil.isValidNumber(actionParam) || ACTION_NONE == Integer.parseInt(actionParam)) {
            String[] params = new String[] { HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""),
                HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""),
                HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""), }; 

            result = sendCmdToDA(HIPDef.A_B_C_D(""), params); 

            
            params = new String[] { HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""),
                HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""),
                HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""),
                HIPDef.A_B_C_D(""), }; 

            // This reply is not added to result; it only feeds the parse below.
            String resultListProfile = sendCmdToDA(HIPDef.A_B_C_D(""), params); 

            
            // The reply appears twice in this text, each copy followed by fixed text; the value is
            // parser input and is never sent as a command.
            final String GET_POWER_COMMAND = resultListProfile + HIPDef.A_B_C_D("") + resultListProfile + HIPDef.A_B_C_D(""); 
            GenericXMLParser parser = null;
            parser = new GenericXMLParser(HIPDef.A_B_C_D(""), GET_POWER_COMMAND, HIPDef.A_B_C_D("")); 
            String currentPowerProfile = parser.get_astring();
            // A null parse result and one equal to the fixed value take the same branch.
            if ((currentPowerProfile == null) || (currentPowerProfile.equals(HIPDef.A_B_C_D("")))) {
                result += HIPDef.A_B_C_D(""); 
            } else {
                result += HIPDef.A_B_C_D(""); 
            }
        } else {
            // The raw parameter is placed between the two fixed strings, so "3" yields the first
            // string, then 3, then the second.
            result += HIPDef.A_B_C_D("") + actionParam + HIPDef.A_B_C_D(""); 
        }
        return result;
    }
}
