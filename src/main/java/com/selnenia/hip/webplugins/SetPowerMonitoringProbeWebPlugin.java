/*
 * Reads a probe type, a checkbox value and a sensor number from the form and, when a probe type is
 * given, sends a three-element command through sendCmdToDA. Whether the sensor number goes into
 * that command depends on the probe type. It returns a HIPDef prefix followed by the checkbox
 * value, and it requires user rights 3.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetPowerMonitoringProbeWebPlugin extends OMASubmitWebPlugin {

    public int getRequiredUserRights() {

        return 3;

    }

    public String setDataFromForm(HttpServletRequest req) {
        String _settingSensorNum = req.getParameter(HIPDef.A_B_C_D(""));
        String _probeType = req.getParameter(HIPDef.A_B_C_D(""));
        String _checkBox = req.getParameter(HIPDef.A_B_C_D(""));

        // With no probe type, nothing is sent, but the checkbox value is still returned.
        if (_probeType != null) {
            // On a match, the third element is a constant without the sensor number. Any other
            // type appends _settingSensorNum, which may be the text "null".
            if (_probeType.compareTo(HIPDef.A_B_C_D("")) == 0) {
                String[] oemCmd = new String[3];
                oemCmd[0] = HIPDef.A_B_C_D("");
                oemCmd[1] = HIPDef.A_B_C_D("") + _checkBox;
                oemCmd[2] = HIPDef.A_B_C_D("");
                sendCmdToDA(HIPDef.A_B_C_D(""), oemCmd);
            } else {
                String[] oemCmd = new String[3];
                oemCmd[0] = HIPDef.A_B_C_D("");
                oemCmd[1] = HIPDef.A_B_C_D("") + _checkBox;
                oemCmd[2] = HIPDef.A_B_C_D("") + _settingSensorNum;
                sendCmdToDA(HIPDef.A_B_C_D(""), oemCmd);
            }
        }

        // A missing checkbox parameter is joined as "null".
        return HIPDef.A_B_C_D("")+_checkBox;
    }

    public String getXMLStringFromWebPlugin(HttpServletRequest req) {
        return null;
    }
}
