/*
 * Fills a log with three commands posted through the submit plugins. It then checks the row order
 * of the alert log and ESM log pages under several sort keys and orders, and that submitting the
 * log page's form clears it. The order checks compare only where each command's first cell
 * appears.
 */
package com.selnenia.hip.webplugins;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.hip.WebHost;

import org.junit.jupiter.api.Test;

/** The alert log and the ESM log list what the agent logged, sorted, and Clear empties them. */
class LogPagesTest
{
    private final WebHost host = new WebHost();

    /** Clears the log, then logs a threshold (Information), a cleared error count (Warning) and a watchdog setting (Information). */
    private void logThreeCommands(String clear)
    {
        host.post(clear);
        host.post("SetTemperatureWebPlugin", "oid", "91", "threshsetting", "custom", "UNCVal", "60", "LNCVal", "5");
        host.post("ClrMemErrCountWebPlugin", "oid", "92", "check", "92");
        host.post("SetWatchdogWebPlugin", "oid", "93", "action1", "1", "timer", "300");
    }

    private static void listsInOrder(String page, String... commands)
    {
        // Each earlier command must appear before the next one; a missing earlier command fails
        // because indexOf gives -1.
        for (int i = 1; i < commands.length; i++)
        {
            int before = page.indexOf("<td>" + commands[i - 1]);
            assertTrue(before >= 0 && before < page.indexOf("<td>" + commands[i]), page);
        }
    }

    @Test
    void alertLogSortedAndCleared()
    {
        logThreeCommands("ClearAlertLogWebPlugin");
        listsInOrder(host.page("AlertLogWebPlugin", ""), "setwdogprops", "clrmemerrcount", "setprobethreshold");
        listsInOrder(host.page("AlertLogWebPlugin", "sortkey=id&order=ascending"), "setprobethreshold", "clrmemerrcount", "setwdogprops");
        // Descending severity puts the Warning row first, and the two Information rows follow.
        listsInOrder(host.page("AlertLogWebPlugin", "sortkey=severity&order=descending"), "clrmemerrcount", "setwdogprops", "setprobethreshold");
        listsInOrder(host.page("AlertLogWebPlugin", "sortkey=description&order=ascending"), "clrmemerrcount", "setprobethreshold", "setwdogprops");
        // A rights 1 session gets no link or form to the clear plugin.
        assertFalse(new WebHost(1).page("AlertLogWebPlugin", "").contains("ClearAlertLogWebPlugin"));
        // submit sends the page's first form, the clear form, unchanged, which empties the log and
        // leaves no cells.
        String cleared = host.submit(host.page("AlertLogWebPlugin", ""));
        assertTrue(cleared.contains("<h1>Alert Log</h1>") && !cleared.contains("<td>"), cleared);
    }

    @Test
    void esmLogSortedAndCleared()
    {
        logThreeCommands("ClearESMLogWebPlugin");
        listsInOrder(host.page("ESMLogWebPlugin", ""), "setwdogprops", "clrmemerrcount", "setprobethreshold");
        // Ascending severity lists the two Information rows first and the Warning row last.
        listsInOrder(host.page("ESMLogWebPlugin", "sortkey=severity&order=ascending"), "setprobethreshold", "setwdogprops", "clrmemerrcount");
        listsInOrder(host.page("ESMLogWebPlugin", "sortkey=date&order=ascending"), "setprobethreshold", "clrmemerrcount", "setwdogprops");
        // Clearing works from a sorted view as well.
        String cleared = host.submit(host.page("ESMLogWebPlugin", "sortkey=description&order=descending"));
        assertTrue(cleared.contains("<h1>ESM Log</h1>") && !cleared.contains("<td>"), cleared);
    }
}
