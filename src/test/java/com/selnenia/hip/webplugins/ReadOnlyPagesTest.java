/*
 * Opens each display page and checks the requests its plugin sent to the agents. These appear as
 * DAReply rows naming the agent and command, with Argument rows passed alongside, most often the
 * oid or poid from the page query. A few tests compare sessions of different rights: the default
 * session sees administrator options that rights 3 or 1 sessions do not, and a rights 1 session is
 * refused some pages with 403.
 */
package com.selnenia.hip.webplugins;

import static com.selnenia.hip.WebHost.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.hip.WebHost;

import org.junit.jupiter.api.Test;

/** Each read-only page shows what its plugin asked of the agent. */
class ReadOnlyPagesTest
{
    private final WebHost host = new WebHost();

    @Test
    void about()
    {
        String page = host.page("AboutWebPlugin", "");
        assertTrue(page.contains("<title>About</title>"));
        shows(page, "DAReply agent=hipda cmd=getsysmgmtinfo", "");
    }

    @Test
    void summary()
    {
        shows(host.page("SummaryWebPlugin", ""), "DAReply agent=hipda cmd=getsummary", "");
    }

    @Test
    void health()
    {
        String page = host.page("EnclHealthWebPlugin", "");
        assertTrue(page.contains("<h1>Health</h1>"));
        shows(page, "DAReply agent=hipda cmd=gethealth", "");
    }

    @Test
    void osInformation()
    {
        String page = host.page("OSInfoWebPlugin", "");
        shows(page, "DAReply agent=hipda cmd=getsysteminfo", "");
        // No poid is in the query, yet the request carries poid 2.
        shows(page, "Argument name=poid", "2");
    }

    @Test
    void biosShowsTheAdministratorOptionToAdministratorsOnly()
    {
        String page = host.page("BIOSViewWebPlugin", "");
        shows(page, "DAReply agent=hipda cmd=getsystembios", "");
        shows(page, "DAReply agent=hipda cmd=getlastbiosupdate", "");
        // The default rights show the administrator option, and a rights 3 session does not get
        // it.
        shows(page, "UserAdmin", "1");
        assertFalse(new WebHost(3).page("BIOSViewWebPlugin", "").contains("UserAdmin"));
    }

    @Test
    void firmware()
    {
        String page = host.page("FWViewWebPlugin", "");
        shows(page, "DAReply agent=hipda cmd=getsystemfirmware", "");
        shows(page, "Argument name=poid", "2");
    }

    @Test
    void updateAsksTheAgentsForTheProgramOfTheSession()
    {
        String page = host.page("UpdateWebPlugin", "");
        // ADMINISTRATOR is 1 for the default session and 0 for a rights 1 session.
        shows(page, "ADMINISTRATOR", "1");
        shows(page, "DAReply agent=csda cmd=getoeminfo", "");
        shows(page, "Argument name=ProductID", "omsa");
        shows(new WebHost(1).page("UpdateWebPlugin", ""), "ADMINISTRATOR", "0");
    }

    @Test
    void cacheAsksForTheListUnderTheOid()
    {
        String page = host.page("CacheWebPlugin", "oid=5");
        shows(page, "ServletArguments oid=5", "");
        shows(page, "DAReply agent=hipda cmd=getcachelist", "");
        // The page's oid is passed to the agent as poid.
        shows(page, "Argument name=poid", "5");
    }

    @Test
    void intrusion()
    {
        String page = host.page("IntrusionWebPlugin", "poid=3");
        shows(page, "DAReply agent=hipda cmd=getintrusionlist", "");
        shows(page, "Argument name=poid", "3");
    }

    @Test
    void processors()
    {
        String page = host.page("ProcessorWebPlugin", "poid=4");
        shows(page, "DAReply agent=hipda cmd=getproclist", "");
        shows(page, "Argument name=poid", "4");
    }

    @Test
    void powerSupplies()
    {
        String page = host.page("PowerSupplyWebPlugin", "poid=6");
        // The query's poid shows both as the page's ServletArguments and as the request argument.
        shows(page, "ServletArguments POID=6", "");
        shows(page, "DAReply agent=hipda cmd=getpwrsupplyprops", "");
        shows(page, "Argument name=poid", "6");
    }

    @Test
    void probeListsAskForTheirObjectType()
    {
        // Each list plugin asks for its own fixed object type under the query's poid, as paired
        // here.
        String[][] lists = {{"FanProbesWebPlugin", "23"}, {"ListTemperatureWebPlugin", "22"},
            {"ListVoltageWebPlugin", "24"}, {"ListCurrentWebPlugin", "25"}};
        for (String[] list : lists)
        {
            String page = host.page(list[0], "poid=8");
            shows(page, "DAReply agent=hipda cmd=getobjlistbytype", "");
            shows(page, "Argument name=poid", "8");
            shows(page, "Argument name=objtype", list[1]);
        }
    }

    @Test
    void nics()
    {
        String page = host.page("NICListWebPlugin", "poid=2");
        shows(page, "DAReply agent=hipda cmd=getniclist", "");
        shows(page, "Argument name=poid", "2");
    }

    @Test
    void nicCard()
    {
        String page = host.page("NICCardWebPlugin", "oid=37");
        shows(page, "DAReply agent=hipda cmd=getniccardinfo", "");
        shows(page, "Argument name=oid", "37");
    }

    @Test
    void portsPortAndPortDevice()
    {
        shows(host.page("PortsWebPlugin", "poid=2"), "Argument name=poid", "2");
        // Without a poid the ports list sends an empty poid, not a default one.
        shows(host.page("PortsWebPlugin", ""), "Argument name=poid", "");
        String port = host.page("PortWebPlugin", "oid=40");
        shows(port, "DAReply agent=hipda cmd=getportinfo", "");
        shows(port, "Argument name=oid", "40");
        shows(port, "DAReply agent=hipda cmd=getportdevice", "");
        // The port page also asks for the port's device, passing its own oid as poid.
        shows(port, "Argument name=poid", "40");
        String device = host.page("PortDeviceWebPlugin", "poid=40&portid=1");
        shows(device, "Argument name=poid", "40");
        // The device page echoes the poid and port id it was opened with.
        shows(device, "Port oid=40 id=1", "");
    }

    @Test
    void slotsSlotAndSlotDevice()
    {
        shows(host.page("SlotsWebPlugin", "poid=2"), "DAReply agent=hipda cmd=getslotslist", "");
        shows(host.page("SlotsWebPlugin", ""), "Argument name=poid", "");
        String slot = host.page("SlotWebPlugin", "oid=50");
        shows(slot, "DAReply agent=hipda cmd=getslotinfo", "");
        shows(slot, "Argument name=oid", "50");
        // As with ports, the slot page passes its own oid as poid for the device request.
        shows(slot, "Argument name=poid", "50");
        String device = host.page("SlotDeviceWebPlugin", "poid=50&slotid=2");
        shows(device, "DAReply agent=hipda cmd=getslotdevice", "");
        shows(device, "Slot oid=50 id=2", "");
    }

    @Test
    void postLog()
    {
        shows(host.page("PostLogWebPlugin", ""), "DAReply agent=hipda cmd=getpostlog", "");
    }

    @Test
    void alertActionsOfATypeOrAll()
    {
        String fan = host.page("ListLRAWebPlugin", "type=fan");
        shows(fan, "Type", "fan");
        // Type fan sends both objtype arguments, 180 and 181.
        shows(fan, "Argument name=objtype", "180");
        shows(fan, "Argument name=objtype", "181");
        String all = host.page("ListLRAWebPlugin", "");
        shows(all, "DAReply agent=hipda cmd=getlraproplist", "");
        // Without a type the whole list is requested and no Type row appears.
        assertFalse(all.contains("<th>Type</th>"));
    }

    @Test
    void performanceNeedsADataType()
    {
        String page = host.page("PerfMgntWebPlugin", "datatype=realdata");
        shows(page, "PerformanceData type=realdata", "");
        shows(page, "DAReply agent=hipda cmd=getperflist", "");
        // A datatype other than realdata is shown as uidata, and with no datatype the list is
        // never requested.
        shows(host.page("PerfMgntWebPlugin", "datatype=other"), "PerformanceData type=uidata", "");
        assertFalse(host.page("PerfMgntWebPlugin", "").contains("getperflist"));
    }

    @Test
    void biosSetupList()
    {
        shows(host.page("biossetupWebPlugin", ""), "DAReply agent=hipda cmd=getbiossetuplist", "");
    }

    @Test
    void message()
    {
        assertTrue(host.page("MessageWebPlugin", "").contains("<h1>Message</h1>"));
    }

    @Test
    void bmcUsersUserEntryNicAndSerialOverLan()
    {
        String users = host.page("BMCUserWebPlugin", "");
        shows(users, "DAReply agent=dceda cmd=getchildlist", "");
        // The BMC pages ask the dceda agent for the children of a fixed object type: 324 for
        // users, 332 for the NIC page and 331 for serial over LAN.
        shows(users, "Argument name=byobjtype", "324");
        String user = host.page("BMCGetUserEntry", "index=3&uname=bob");
        shows(user, "index", "3");
        shows(user, "uname", "bob");
        // A missing uname shows as an empty value.
        shows(host.page("BMCGetUserEntry", "index=3"), "uname", "");
        shows(host.page("BMCNICWebPlugin", ""), "Argument name=byobjtype", "332");
        String sol = host.page("BMCSOLAdvWebPlugin", "threshold=5");
        shows(sol, "threshold", "5");
        shows(sol, "Argument name=byobjtype", "331");
    }

    @Test
    void aUserBelowThePageLevelIsRefused()
    {
        WebHost reader = new WebHost(1);
        // A rights 1 session may read the chassis page but gets 403 from the BIOS setup page.
        assertEquals(200, reader.open("/servlet/DataArea?plugin=com.selnenia.hip.webplugins.ChassisWebPlugin&oid=2").statusCode());
        assertEquals(403, reader.open("/servlet/DataArea?plugin=com.selnenia.hip.webplugins.biossetupWebPlugin").statusCode());
    }
}
