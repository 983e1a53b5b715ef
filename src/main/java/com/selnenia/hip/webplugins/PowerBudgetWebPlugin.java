/*
 * Produces the page XML by sending one six-parameter command through sendCmdToDA and returning its
 * reply; the request object is never read.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class PowerBudgetWebPlugin extends OMADataAreaWebPlugin {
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

        String[] params = new String[] {
            HIPDef.A_B_C_D(""), 
            HIPDef.A_B_C_D(""),
            HIPDef.A_B_C_D(""),
            HIPDef.A_B_C_D(""),
            HIPDef.A_B_C_D(""),
            HIPDef.A_B_C_D("")}; 

        // No parsing, wrapping or checking happens here, so whatever text the command returns,
        // empty included, is the page data as is.
        result = sendCmdToDA(HIPDef.A_B_C_D(""), params); 

        return result;
    }
}
