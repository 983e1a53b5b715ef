/*
 * Reads alert-policy, filter and action fields from a submitted form and turns them into one
 * nine-element command for sendCmdToDA. The filter number chooses which of four settings get new
 * values, and a matching action then overrides all four plus _initTT. Each of the two try blocks
 * catches its own exceptions and logs them at level 1, so a failure in either one still reaches
 * the return statement. The return value joins the error message, meta action, policy and final
 * state from the request.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetPEFWebPlugin extends OMASubmitWebPlugin {
    private static final OMALogging _log = OMALogging.getInstance();

    public int getRequiredUserRights() {

        return 3;

    }

    public String setDataFromForm(HttpServletRequest req) {
        String _errMsg = HIPDef.A_B_C_D("");
        String _metaAction = HIPDef.A_B_C_D("");
        String _selectedAlertPolicy = HIPDef.A_B_C_D("");
        String _finalState = HIPDef.A_B_C_D("");
        String sAction = null;
        String _settingSC = HIPDef.A_B_C_D("");
        String _settingAG = HIPDef.A_B_C_D("");
        String _settingAR = HIPDef.A_B_C_D("");
        String _settingMS = HIPDef.A_B_C_D("");
        String _selectedFilter = HIPDef.A_B_C_D("");
        String _initTT = HIPDef.A_B_C_D("");
        // k is the next free slot in cmd: four slots are filled before the switch and five after
        // it, which fills all 9.
        int k=0;
        String[] cmd = new String[9];
        
        // If a read here throws, the fields after it keep their starting values, and the second
        // try block still runs with them.
        try
        {
                _metaAction = req.getParameter(HIPDef.A_B_C_D(""));
                _selectedAlertPolicy = req.getParameter(HIPDef.A_B_C_D(""));
                _finalState = req.getParameter(HIPDef.A_B_C_D(""));
                _errMsg = req.getParameter(HIPDef.A_B_C_D(""));
                sAction = req.getParameter(HIPDef.A_B_C_D(""));
                _selectedFilter = req.getParameter(HIPDef.A_B_C_D(""));
                
                // Giving a missing filter a default keeps Integer.parseInt below from receiving
                // null.
                if (_selectedFilter == null) {
                    _selectedFilter = HIPDef.A_B_C_D("");
                }

                // Only whether this parameter is present matters; its value is never read.
                if (req.getParameter(HIPDef.A_B_C_D("")) != null) {
                    _initTT = HIPDef.A_B_C_D("");
                }

        } catch (Exception ex) {
                _log.write(1, ex.toString());
        }
        
        try
        {
                cmd[k++] = HIPDef.A_B_C_D("");
                cmd[k++] = HIPDef.A_B_C_D("");
                cmd[k++] = HIPDef.A_B_C_D("");
                cmd[k++] = HIPDef.A_B_C_D("") + _selectedAlertPolicy;
                // Filter 0 sets all four settings and 1 to 4 set one each, so a filter of 7 leaves
                // all four at their defaults. A non-numeric filter throws NumberFormatException,
                // which skips sendCmdToDA.
                switch (Integer.parseInt(_selectedFilter)) {
                    case 0:
                            _settingSC = HIPDef.A_B_C_D("");
                            _settingAG = HIPDef.A_B_C_D("");
                            _settingAR = HIPDef.A_B_C_D("");
                            _settingMS = HIPDef.A_B_C_D("");
                            break;
                    case 1:
                            _settingAG = HIPDef.A_B_C_D("");
                            break;
                    case 2:
                            _settingSC = HIPDef.A_B_C_D("");
                            break;
                    case 3:
                            _settingAR = HIPDef.A_B_C_D("");
                            break;
                    case 4:
                            _settingMS = HIPDef.A_B_C_D("");
                            break;
                }

                // This runs after the switch, so a matching action replaces whatever the filter
                // chose and also resets _initTT.
                if ((sAction != null) && (sAction.equals(HIPDef.A_B_C_D("")))) {
                    _settingSC = HIPDef.A_B_C_D("");
                    _settingAG = HIPDef.A_B_C_D("");
                    _settingAR = HIPDef.A_B_C_D("");
                    _settingMS = HIPDef.A_B_C_D("");
                    _initTT = HIPDef.A_B_C_D("");
                }

                cmd[k++] = HIPDef.A_B_C_D("") + _settingSC;
                cmd[k++] = HIPDef.A_B_C_D("") + _settingAG;
                cmd[k++] = HIPDef.A_B_C_D("") + _settingAR;
                cmd[k++] = HIPDef.A_B_C_D("") + _initTT;
                cmd[k++] = HIPDef.A_B_C_D("") + _settingMS;
                // Reached only if nothing earlier in this try block threw, because a partly filled
                // cmd is never sent.
                sendCmdToDA(HIPDef.A_B_C_D(""), cmd);
        } catch (Exception ex) {
                _log.write(1, ex.toString());
        }
        
        // Parameters that getParameter returned as null are joined as the text "null".
        return HIPDef.A_B_C_D("")+_errMsg + HIPDef.A_B_C_D("")+ _metaAction+HIPDef.A_B_C_D("")+_selectedAlertPolicy+HIPDef.A_B_C_D("")+_finalState;  
    }

    public String getXMLStringFromWebPlugin(HttpServletRequest req) {
        // This plugin returns null and supplies no XML.
        return null;

    }
}
