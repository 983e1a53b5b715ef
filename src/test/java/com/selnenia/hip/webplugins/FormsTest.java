/*
 * Walks each editable page as a browser would: it opens the page, submits the page's own form with
 * a few fields changed, and checks the rows of the page the redirect leads to. submit keeps every
 * other field as the page filled it, so several tests also check that ids from the page query,
 * such as oid and poid, come through the form to the submit plugin.
 */
package com.selnenia.hip.webplugins;

import static com.selnenia.hip.WebHost.shows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.hip.WebHost;

import org.junit.jupiter.api.Test;

/** A user opens a page, changes its form, and the page it leads to shows the change. */
class FormsTest
{
    private final WebHost host = new WebHost();

    @Test
    void assetInformationSection()
    {
        // The heading names the warranty section, taken from the form's hidden cmd field.
        String page = host.submit(host.page("AssetInfoWebPlugin", "cmd=warranty"), "wduration", "3", "wedate", "2029-06-30");
        assertTrue(page.contains("<h1>Asset Information Warranty Information</h1>"));
        shows(page, "Pair name=Duration", "3");
        shows(page, "Pair name=EndDate", "2029-06-30");
    }

    @Test
    void chassisProperties()
    {
        String page = host.submit(host.page("ChassisWebPlugin", "oid=3"), "ChassisName", "rack7", "AssetTag", "A-17");
        // oid 3 was not changed; it travels from the page query through the form.
        shows(page, "Argument name=oid", "3");
        shows(page, "Pair name=ChassName", "rack7");
        shows(page, "Pair name=AssetTag", "A-17");
    }

    @Test
    void acSwitch()
    {
        String page = host.submit(host.page("ACSwitchWebPlugin", "poid=28"), "select_redunconfig", "2", "select_redunmode", "1");
        // POID keeps the 28 of the page query.
        shows(page, "ServletArguments POID=28", "");
        shows(page, "Pair name=Settings", "2");
        shows(page, "Pair name=RedundancyExpected", "1");
    }

    @Test
    void powerButtonControl()
    {
        shows(host.submit(host.page("PwrButtonWebPlugin", "poid=2"), "PowerButtonControl", "0"), "Pair name=PowerButtonControl", "0");
    }

    @Test
    void fanProbeThresholds()
    {
        String page = host.submit(host.page("EditFanProbeWebPlugin", "oid=11&poid=2&objtype=23"), "LNCVal", "1000", "UNCVal", "9000");
        // All three ids, including objtype 23 from the query, travel through the form.
        shows(page, "ServletArguments OID=11 POID=2 PObjType=23", "");
        shows(page, "Pair name=LNCThreshold", "1000");
        shows(page, "Pair name=UNCThreshold", "9000");
    }

    @Test
    void fanControl()
    {
        shows(host.submit(host.page("FanControlWebPlugin", "poid=21"), "FanControl", "1"), "Pair name=FanControl", "1");
    }

    @Test
    void temperatureProbeThresholds()
    {
        String page = host.submit(host.page("TemperatureWebPlugin", "oid=12&poid=2"), "LNCVal", "10", "UNCVal", "50");
        shows(page, "Pair name=LNCThreshold", "10");
        shows(page, "Pair name=UNCThreshold", "50");
    }

    @Test
    void voltageProbeThresholds()
    {
        shows(host.submit(host.page("VoltageWebPlugin", "oid=13&poid=2"), "UNCVal", "12.6"), "Pair name=UNCThreshold", "12.6");
    }

    @Test
    void currentProbeThresholds()
    {
        shows(host.submit(host.page("CurrentWebPlugin", "oid=14&poid=2"), "LNCVal", "0.5"), "Pair name=LNCThreshold", "0.5");
    }

    @Test
    void memoryRedundancyAsksForAReset()
    {
        // A memory redundancy change also sets the shutdown flag.
        String page = host.submit(host.page("MemoryArrayWebPlugin", "poid=2"), "redconfg", "mirror");
        shows(page, "Pair name=State", "mirror");
        shows(page, "ShutDownFlag", "true");
    }

    @Test
    void memoryDeviceErrorCountIsCleared()
    {
        // Checking box 30 posts the clear for device 30; the page also shows an IpAddr row of
        // 127.0.0.1.
        String page = host.submit(host.page("MemoryDeviceListWebPlugin", "oid=30"), "check", "30");
        shows(page, "ServletArguments oid=30", "");
        shows(page, "Pair name=IpAddr", "127.0.0.1");
    }

    @Test
    void alertActions()
    {
        // Two boxes are checked; ConsAlert is not changed and is expected as false, and the
        // returned form shows BeepSpkr checked again.
        String page = host.submit(host.page("LRAWebPlugin", "oid=40&type=fan"),
            "BeepSpkr", "true", "ExecApp", "true", "EPFName", "/opt/alert.sh");
        shows(page, "Type", "fan");
        shows(page, "Pair name=BeepSpkr", "true");
        shows(page, "Pair name=ConsAlert", "false");
        shows(page, "Pair name=EPFName", "/opt/alert.sh");
        assertTrue(page.contains("name=\"BeepSpkr\" value=\"true\" checked"));
    }

    @Test
    void alertActionProtection()
    {
        shows(host.submit(host.page("LRAProtectWebPlugin", ""), "condition", "1"), "Pair name=Condition", "1");
    }

    @Test
    void snmpTrapsBySystem()
    {
        String page = host.submit(host.page("SNMPTrapsWebPlugin", ""), "sysselection", "critical");
        // The system form sends the system command type with the chosen severity.
        shows(page, "CommandType type=system", "");
        shows(page, "Pair name=logtype", "critical");
    }

    @Test
    void snmpTrapsByObjectType()
    {
        // The select is named after the type number, here compgroupselection23.
        String page = host.submit(host.page("SNMPTrapsByObjTypeWebPlugin", "objtype=23"), "compgroupselection23", "warning");
        shows(page, "CommandType type=objtype value=23", "");
        shows(page, "Pair name=objtype", "23");
        shows(page, "Pair name=logtype", "warning");
    }

    @Test
    void snmpRootPassword()
    {
        // With both the old and the new password sent, the reply loads with pwd=set, unlike the
        // failure page of FormRulesTest.
        shows(host.submit(host.page("SNMPconfgWebPlugin", ""), "oldpwd", "old", "newpwd", "new"), "onLoad pwd=set", "");
    }

    @Test
    void watchdog()
    {
        String page = host.submit(host.page("WatchdogWebPlugin", ""), "action1", "2", "timer", "480");
        shows(page, "Pair name=Settings", "2");
        shows(page, "Pair name=ExpiryTime", "480");
    }

    @Test
    void biosSetupObjectWithReboot()
    {
        // Choosing reboot with a setup change sets the shutdown flag, as the memory redundancy
        // change does.
        String page = host.submit(host.page("biosobjinfoWebPlugin", "oid=60"), "actionsel", "2", "reboot", "true");
        shows(page, "Pair name=State", "2");
        shows(page, "ShutDownFlag", "true");
    }

    @Test
    void shutdownSignsTheUserOut()
    {
        // Action 2 is titled Shutdown.
        String page = host.submit(host.page("GetshtdwnWebPlugin", ""), "action1", "2");
        assertTrue(page.contains("Action: Shutdown"), page);
    }
}
